/*
 * Adapts the router's API to the RouterDataSource contract. Most methods send one request through
 * LiveboxApiService and turn the reply into a domain model with one of the mapper objects; the
 * public IP lookup is the only call that goes to PublicIpService. Methods that address a Wi-Fi
 * interface by id first pass through checkWifiInterfaceParams, so an unknown id fails before any
 * request is made. A few schedule methods give a fixed value or error without contacting the
 * router. Both services are injected into fields after construction, so they must be set before
 * any method is called.
 */
package com.orange.liveboxlib.data.router.repository.datasource

import com.orange.liveboxlib.data.router.api.service.LiveboxApiService
import com.orange.liveboxlib.data.router.api.service.PublicIpService
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.mapper.DevicesMapper
import com.orange.liveboxlib.data.router.model.mapper.GeneralMapper
import com.orange.liveboxlib.data.router.model.mapper.NotificationMapper
import com.orange.liveboxlib.data.router.model.mapper.OntMapper
import com.orange.liveboxlib.data.router.model.mapper.PhoneMapper
import com.orange.liveboxlib.data.router.model.mapper.UsbMapper
import com.orange.liveboxlib.data.router.model.mapper.WifiMapper
import com.orange.liveboxlib.data.router.model.mapper.WifiScheduleMapper
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.AccessPointDetail
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import com.orange.liveboxlib.domain.router.model.Day
import com.orange.liveboxlib.domain.router.model.Device
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatusObject
import com.orange.liveboxlib.domain.router.model.DeviceUsb
import com.orange.liveboxlib.domain.router.model.GeneralInfo
import com.orange.liveboxlib.domain.router.model.NotificationConfig
import com.orange.liveboxlib.domain.router.model.Ont
import com.orange.liveboxlib.domain.router.model.Phones
import com.orange.liveboxlib.domain.router.model.RouterConnectivity
import com.orange.liveboxlib.domain.router.model.SmartWifi
import com.orange.liveboxlib.domain.router.model.UsbPort
import com.orange.liveboxlib.domain.router.model.Wan
import com.orange.liveboxlib.domain.router.model.WifiDevice
import com.orange.liveboxlib.domain.router.model.WifiInterface
import com.orange.liveboxlib.domain.router.model.WifiInterfaceDetail
import com.orange.liveboxlib.domain.router.model.WifiRule
import com.orange.liveboxlib.domain.router.model.WifiSchedule
import com.orange.liveboxlib.domain.router.model.WifiScheduleActivationRule
import com.orange.liveboxlib.domain.router.model.WifiSupported

import io.reactivex.Single

import javax.inject.Inject

/**
 * The constructor is empty and only marks the class for injection. The real dependencies arrive
 * through the lateinit fields below, so calling a method on an instance built without field
 * injection throws UninitializedPropertyAccessException.
 */
class LiveboxApiDataSource @Inject constructor() : RouterDataSource {

    /**
     * Used only by getRouterConnectivity. getWan depends on it too, because getWan calls
     * getRouterConnectivity.
     */
    @Inject
    lateinit var publicIpService: PublicIpService

    /**
     * Backs every other remote call in this class.
     */
    @Inject
    lateinit var service: LiveboxApiService

    override fun getVersion(): Single<String> {
        return service.getVersion()
    }

    override fun login(user: String, password: String): Single<Boolean> {
        return service.login(user, password)
    }

    override fun reboot(): Single<Boolean> {
        return service.reboot()
    }

    /**
     * The router type is not sent to the service. It only reaches the mapper, which can shape the
     * GeneralInfo differently per router.
     */
    override fun getGeneralInfo(routerType : RouterType): Single<GeneralInfo> {
        return service.getGeneralInfo()
            .map {
                GeneralMapper.toGeneralInfo(it,routerType)
            }
    }

    /**
     * Makes two requests in sequence, WAN data first and then the public IP, and merges the
     * results. If either request fails, the returned Single fails and no partial Wan is emitted.
     */
    override fun getWan(): Single<Wan> {
        // Needed because flatMap replaces the stream's value with the connectivity result.
        // doOnSuccess stores the mapped Wan here before flatMap runs, so the final map can read it
        // without hitting an uninitialized lateinit.
        lateinit var wan : Wan
        return service.getWan()
            .map {
                GeneralMapper.toWan(it)
            }.doOnSuccess {
                wan = it
            }.flatMap {
                getRouterConnectivity()
            }.map {
                GeneralMapper.toWanWithConnectivity(it,wan)
            }
    }

    override fun getPhones(): Single<Phones> {
        return service.getVoipInfo()
            .map {
                PhoneMapper.toPhones(it)
            }
    }

    override fun getWifi(): Single<List<WifiInterface>> {
        return service.getWifi().map {
            WifiMapper.toWifiInterface(it)
        }
    }

    /**
     * routerType is unused here. The interface id is checked first, and service.getWifiInterface
     * is only called when that check emits true; otherwise the caller gets
     * ResourceNotFoundException and no request is sent.
     */
    override fun getWifiInterface(interfaceId: String, routerType: RouterType): Single<WifiInterfaceDetail> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.getWifiInterface(interfaceId)
        }.map {
            WifiMapper.toWifiInterfaceDetail(it)
        }
    }

    /**
     * Same gating as getWifiInterface. Only a known interface id reaches the service.
     */
    override fun getWifiInterfaceSupported(interfaceId: String, routerType: RouterType): Single<WifiSupported> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.getWifiInterfaceSupported(interfaceId)
        }.map {
            WifiMapper.toWifiSupported(it)
        }
    }

    /**
     * accessPointIdx is passed through unchecked. Only interfaceId is validated.
     */
    override fun getWifiAccessPoint(
        interfaceId: String,
        accessPointIdx: String,
        routerType: RouterType
    ): Single<AccessPointDetail> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.getWifiAccessPoint(interfaceId, accessPointIdx)
        }.map {
            WifiMapper.toWifiAccessPointDetail(it)
        }
    }

    override fun editAccessPointCredentials(
        interfaceId: String,
        accessPointIdx: String,
        ssid: String,
        password: String,
        routerType: RouterType
    ): Single<Boolean> {
        // Whatever the service emits is replaced with true, so success means only that the request
        // completed. A service error, or a rejected interface id, still arrives as an error.
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.editWifiAccessPoint(interfaceId, accessPointIdx, ssid, password)
        }.map { true }
    }

    override fun setAccessPointStatus(
        interfaceId: String,
        accessPointIdx: String,
        status: APStatus,
        routerType: RouterType
    ): Single<Boolean> {
        // Uses the same pattern as editAccessPointCredentials: validate the interface, send the
        // request, then report true on any successful reply.
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.setAccessPointStatus(interfaceId, accessPointIdx, status)
        }.map { true }
    }

    override fun setAccessPointChannel(
        interfaceId: String,
        accessPointIdx: String,
        channel: String,
        routerType: RouterType
    ): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.setAccessPointChannel(interfaceId, accessPointIdx, channel)
        }.map { true }
    }

    override fun setAccessPointBandwidth(
        interfaceId: String,
        accessPointIdx: String,
        bandwidth: String,
        routerType: RouterType
    ): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.setAccessPointBandwidth(interfaceId, accessPointIdx, bandwidth)
        }.map { true }
    }

    override fun setAccessPointMode(
        interfaceId: String,
        accessPointIdx: String,
        mode: String,
        routerType: RouterType
    ): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.setAccessPointMode(interfaceId, accessPointIdx, mode)
        }.map { true }
    }

    /**
     * Unlike the setters above, this one passes the service's own Boolean through instead of
     * forcing true.
     */
    override fun autoScanChannel(interfaceId: String): Single<Boolean> {
        return checkWifiInterfaceParams(interfaceId).flatMap {
            service.autoScanChannel(interfaceId)
        }
    }

    override fun getSmartWifi(): Single<SmartWifi> {
        return service.getSmartWifi().map {
            WifiMapper.toSmartWifi(it)
        }
    }

    /**
     * Returns the smart Wi-Fi state as mapped from the service's reply, not an echo of the
     * arguments.
     */
    override fun setSmartWifi(enable: Boolean, steeringStatus: Int): Single<SmartWifi> {
        return service.setSmartWifi(enable, steeringStatus).map {
            WifiMapper.toSmartWifi(it)
        }
    }

    /**
     * This queries the public IP service rather than the router. Its result is also folded into
     * getWan.
     */
    override fun getRouterConnectivity(): Single<RouterConnectivity> {
        return publicIpService.getIp()
            .map {
                GeneralMapper.toRouterConnectiviy(it)
            }
    }

    override fun phoneTest(): Single<Boolean> {
        return service.phoneTest()
    }

    override fun getConnectedAP(): Single<ConnectedAP> {
        return service.getConnectedAP()
            .map {
                GeneralMapper.toConnectedAP(it)
            }
    }

    override fun turnWifiOff(): Single<Boolean> {
        return service.turnWifiOff()
    }


    /**
     * The setters below return this same mapped NotificationConfig built from the reply, so
     * callers get the updated configuration directly.
     */
    override fun getNotificationConfig(): Single<NotificationConfig> {
        return service.getNotificationConfig()
                .map{
                    NotificationMapper.toNotificationConfig(it)
                }
    }

    /**
     * newLoginGui is nullable and is handed to the service unchanged, null included.
     */
    override fun setNotificationFlags(lostCalls: Boolean, ipChanged : Boolean, newLanDevice : Boolean, newLoginGui : Boolean?) : Single<NotificationConfig>{
        return service.setNotificationFlags(lostCalls, ipChanged, newLanDevice, newLoginGui)
                .map {
                    NotificationMapper.toNotificationConfig(it)
                }
    }

    override fun setNotificationEmail(email : String) : Single<NotificationConfig>{
        return service.setNotificationEmail(email)
                .map {
                    NotificationMapper.toNotificationConfig(it)
                }
    }

    /**
     * Only a null duration selects the untimed path. Any non-null value, including 0, is converted
     * with WifiMapper.toDurationMinutes and sent as a temporized activation. routerType does not
     * affect either branch.
     */
    override fun turnGuestWifiOn(routerType : RouterType, duration: Int?): Single<Boolean> {
        return if (duration != null) {
            service.turnGuestWifiOnTemporized(WifiMapper.toDurationMinutes(duration))
        } else {
            service.turnGuestWifi(APStatus.UP)
        }
    }

    /**
     * Uses the same service call as the untimed turn-on, with APStatus.DOWN instead of UP.
     */
    override fun turnGuestWifiOff(routerType : RouterType): Single<Boolean> {
        return service.turnGuestWifi(APStatus.DOWN)
    }

    /**
     * Connected and historical devices come from the same service call. The Boolean argument picks
     * the set, and the reply goes through the same DevicesMapper.toDeviceList.
     */
    override fun getConnectedDevices(): Single<List<Device>> {
        return service.getConnectedDevices(true)
            .map {
                DevicesMapper.toDeviceList(it)
            }
    }

    override fun getHistoricalDevices(): Single<List<Device>> {
        return service.getConnectedDevices(false)
            .map {
                DevicesMapper.toDeviceList(it)
            }
    }

    /**
     * Returns the device as mapped from the service reply after the alias change.
     */
    override fun setDeviceAliasApi(deviceMac: String, alias: String): Single<Device> {
        return service.setDeviceAliasApi(deviceMac, alias)
            .map {
                DevicesMapper.toDevice(it)
            }
    }

    override fun getWifiDeviceList(): Single<List<WifiDevice>> {
        return service.getWifiDeviceList()
            .map {
                DevicesMapper.toWifiDevice(it)
            }
    }

    override fun blockDevice(deviceMac: String): Single<Boolean> {
        return service.blockDevice(deviceMac)
    }

    override fun unblockDevice(deviceMac: String): Single<Boolean> {
        return service.unblockDevice(deviceMac)
    }

    /**
     * The result is the set of rule ids taken from the reply via DevicesMapper.toIdSet, which is
     * not necessarily the set that was sent.
     */
    override fun addDeviceScheduleRule(mac: String, rulesIds: Set<Int>): Single<Set<Int>> {
        return service.addDeviceScheduleRule(mac, rulesIds)
            .map {
                DevicesMapper.toIdSet(it)
            }
    }

    override fun deleteDeviceScheduleRule(mac: String, ruleId: Int): Single<Boolean> {
        return service.deleteDeviceScheduleRule(mac, ruleId)
    }

    override fun deleteMultipleDeviceScheduleRule(mac: String, ruleIds: Set<Int>): Single<Boolean> {
        // The id set is converted with DevicesMapper.toDeviceRuleId before sending. The
        // single-delete method sends a plain Int instead.
        return service.deleteMultipleDeviceScheduleRule(mac, DevicesMapper.toDeviceRuleId(ruleIds))
    }

    override fun getDeviceScheduleRules(mac: String): Single<Set<Int>> {
        return service.getDeviceScheduleRules(mac)
            .map {
                DevicesMapper.toIdSet(it)
            }
    }

    override fun getDeviceScheduleStatus(mac: String): Single<DeviceScheduleStatusObject> {
        return service.getDeviceScheduleStatus(mac)
                .map {
                    DevicesMapper.toObject(it)
                }
    }

    override fun getUsbPorts(): Single<List<UsbPort>> {
        return service.getUsbPorts().map { UsbMapper.usbPortEntityToUsbPort(it) }
    }

    override fun getUsbDevices(portId: String): Single<List<DeviceUsb>> {
        return service.getUsbDevices(portId).map { UsbMapper.toDeviceUsb(it) }
    }

    override fun ejectUsb(portId: String, hid: String): Single<Boolean> {
        return service.ejectUsb(portId, hid)
    }

    /**
     * Answered locally without any request. It always emits a rule built with false.
     */
    override fun getWifiScheduleActivationRule(): Single<WifiScheduleActivationRule> {
        return Single.just(WifiScheduleActivationRule(false))
    }

    /**
     * Emits NotImplementedException without contacting the router. Per-access-point scheduling
     * goes through the methods ending in Api, which take interfaceId and accessPointIdx.
     */
    override fun setWifiScheduleActivationRule(mode: Boolean): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    /**
     * interfaceId and accessPointIdx are handed straight to the service here, without the
     * checkWifiInterfaceParams gate used by the access point methods above.
     */
    override fun getWifiScheduleRulesApi(interfaceId: String, accessPointIdx: String): Single<Set<Int>> {
        return service.getWifiScheduleRules(interfaceId, accessPointIdx).map {
            WifiScheduleMapper.toIdSet(it)
        }
    }

    override fun addWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean> {
        // Ids are converted with WifiScheduleMapper.toWifiRuleId before sending. The service's
        // Boolean is returned unchanged.
        return service.addWifiScheduleRule(interfaceId, accessPointIdx, WifiScheduleMapper.toWifiRuleId(ruleIds))
    }

    override fun deleteWifiScheduleRuleApi(interfaceId: String, accessPointIdx: String, ruleId: Int): Single<Boolean> {
        return service.deleteWifiScheduleRule(interfaceId, accessPointIdx, ruleId)
    }

    override fun deleteMultipleWifiScheduleRuleAPI(interfaceId: String, accessPointIdx: String, ruleIds: Set<Int>): Single<Boolean> {
        return service.deleteMultipleWifiScheduleRuleApi(interfaceId, accessPointIdx, WifiScheduleMapper.toWifiRuleId(ruleIds))
    }

    /**
     * Only the enabled field of the reply is used to build the WifiSchedule. The getter below does
     * the same.
     */
    override fun setWifiScheduleApi(interfaceId: String, accessPointIdx: String, enabled: Boolean): Single<WifiSchedule> {
        return service.setWifiSchedule(interfaceId, accessPointIdx, enabled).map {
            WifiScheduleMapper.toWifiSchedule(it.enabled)
        }
    }

    override fun getWifiScheduleApi(interfaceId: String, accessPointIdx: String): Single<WifiSchedule> {
        return service.getWifiSchedule(interfaceId, accessPointIdx).map {
            WifiScheduleMapper.toWifiSchedule(it.enabled)
        }
    }

    /**
     * The schedule methods without interface and access point ids all emit NotImplementedException
     * and send no request.
     */
    override fun getWifiScheduleRules(): Single<List<WifiRule>> {
        return Single.error(NotImplementedException())
    }

    override fun addWifiScheduleRule(start: String, end: String, days: List<Day>): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun editWifiScheduleRule(ruleId: String, start: String, end: String, days: List<Day>): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun deleteWifiScheduleRule(ruleId: String): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun setWifiSchedule(enabled: Boolean): Single<Boolean> {
        return Single.error(NotImplementedException())
    }

    override fun getWifiSchedule(): Single<WifiSchedule> {
        return Single.error(NotImplementedException())
    }

    /**
     * getOnt and setOnt both map the reply with OntMapper.toOnt, so setOnt returns the ONT state
     * reported after the password change.
     */
    override fun getOnt(): Single<Ont> {
        return service.getOnt().map {
            OntMapper.toOnt(it)
        }
    }

    /**
     * The service method that receives the password is configOntPassword.
     */
    override fun setOnt(ontPassword: String): Single<Ont> {
        return service.configOntPassword(ontPassword).map {
            OntMapper.toOnt(it)
        }
    }

    // Only known WiFi bands are accepted; anything else fails with ResourceNotFoundException
    private fun checkWifiInterfaceParams(interfaceId: String) : Single<Boolean> {
        // when compares with string equality, so an id must match one of the accepted values
        // exactly. A value that differs only in letter case or spacing falls to the else branch.
        return when (interfaceId) {
            FreqType.GHZ_24.value -> Single.just(true)
            FreqType.GHZ_5.value -> Single.just(true)
            FreqType.GHZ_6.value -> Single.just(true)
            "50GHz" -> Single.just(true)
            else -> Single.error(ResourceNotFoundException())
        }
    }
}
