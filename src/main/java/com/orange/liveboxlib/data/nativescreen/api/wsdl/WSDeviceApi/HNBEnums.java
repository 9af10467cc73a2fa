/*
 * Enums for the service's session states and service types. Each constant carries an integer code,
 * and fromString maps the exact constant name back to the constant.
 */
package com.orange.liveboxlib.data.nativescreen.api.wsdl.WSDeviceApi;

public class HNBEnums {
    public enum SessionState {
        OK(0),
        noAppId(1),
        SessionError(2);

        private int code;

        /**
         * Codes follow declaration order here, so getCode matches ordinal(); ServiceAllowed sends
         * the name via toString, not this code.
         */
        private SessionState(int value) {
            this.code = value;
        }

        public int getCode() {
            return code;
        }

        /**
         * Matching is case-sensitive and exact, so "ok" returns null. A null argument throws
         * NullPointerException from equals.
         */
        public static SessionState fromString(String status) {
            if (status.equals("OK")) {
                return OK;
            }
            if (status.equals("noAppId")) {
                return noAppId;
            }
            if (status.equals("SessionError")) {
                return SessionError;
            }
            return null;
        }
    }
    public enum eServiceType {
        ServiceUsrChat(0),
        ServiceUsrQosTest(1);

        private int code;

        private eServiceType(int value) {
            this.code = value;
        }

        public int getCode() {
            return code;
        }

        /**
         * Same rules as SessionState.fromString: unknown text gives null, and null input throws.
         */
        public static eServiceType fromString(String status) {
            if (status.equals("ServiceUsrChat")) {
                return ServiceUsrChat;
            }
            if (status.equals("ServiceUsrQosTest")) {
                return ServiceUsrQosTest;
            }
            return null;
        }
    }

}
