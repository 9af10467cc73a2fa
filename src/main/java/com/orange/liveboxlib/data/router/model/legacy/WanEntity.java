/*
 * Gson-mapped WAN connection data: addresses, connection state, technology, protocol, DNS, gateway
 * and link state. Nested enums turn a list position into a profile name for ADSL and FTTH. The
 * capability methods describe the entity by its runtime simple class name in read mode, targeting
 * Resource.WAN or ChatCommand.WAN. serialize writes the public fields to JSON through
 * GsonSingleton.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraFiller;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo;
import com.orange.liveboxlib.data.router.model.legacy.interfaces.Saveable;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

public class WanEntity implements ICapInfoRouter, Saveable, ExtraFiller<String, String> {

    @SerializedName("IPAddress")
    public String ipAddress;

    @SerializedName("MACAddress")
    public String macAddress;

    @SerializedName("ConnectionState")
    public ConnectionState connectionState;

    @SerializedName("Technology")
    public String technology;

    @SerializedName("TechnologyConf")
    public String technologyConf;

    @SerializedName("Protocol")
    public String protocol;

    @SerializedName("ProtocolConf")
    public String protocolConf;

    @SerializedName("DnsPrimary")
    public String dnsPrimary;

    @SerializedName("DnsSecondary")
    public String dnsSecondary;

    @SerializedName("RemoteGateway")
    public String remoteGateway;

    @SerializedName("LinkState")
    public String linkState;

    public enum Domains {
        ORANGE_ADSL,
        ORANGE,
        WANADOO_ADSL,
        ADSL,
        ERESMAS_ADSL,
        FORMULA,
        GRUPOUNI2,
        YACOM_ADSL,
    }

    public enum AdslProfiles {
        AUTO,
        DHCP_8_32,
        PPPoE_8_32,
        PPPoA_8_35;

        /**
         * Positions 0 to 3 map to the constant names in order, for example 2 gives "PPPoE_8_32".
         * Any other position gives "".
         */
        public static String obtain(int position) {
            String profile = "";

            switch (position) {
                case 0:
                    profile = AUTO.toString();
                    break;
                case 1:
                    profile = DHCP_8_32.toString();
                    break;
                case 2:
                    profile = PPPoE_8_32.toString();
                    break;
                case 3:
                    profile = PPPoA_8_35.toString();
                    break;
                default:
                    break;
            }

            return profile;
        }
    }

    public enum FtthProfile {
        AUTO("Auto"),
        DHCP("Dhcp"),
        /**
         * DHCP and DHCP_NEBA share the value "Dhcp", so getValue() cannot tell them apart, while
         * their names differ.
         */
        DHCP_NEBA("Dhcp");

        private String value;

        FtthProfile(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns constant names, not getValue(). 0 gives "DHCP", 2 gives "AUTO" and 3 gives
         * "DHCP_NEBA", while 1 and any other position give "".
         */
        public static String obtain(int position) {
            String profile = "";

            switch (position) {
                case 0:
                    profile = DHCP.toString();
                    break;
                case 2:
                    profile = AUTO.toString();
                    break;
                case 3:
                    profile = DHCP_NEBA.toString();
                    break;
                default:
                    break;
            }

            return profile;
        }
    }

    public WanEntity() {
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        // getSimpleName() is "WanEntity" for a direct instance and the subclass name for a
        // subclass.
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, Resource.WAN);
    }

    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, ChatCommand.WAN);
    }

    /**
     * The body is empty, so the passed ExtraInfo leaves every field unchanged.
     */
    @Override
    public void fillFrom(ExtraInfo<String, String> info) {
    }

    @Override
    public String serialize() {
        return GsonSingleton.getInstance().toJson(this);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

}
