/*
 * Answers a native screen data request with an ActionResult, either by forwarding it through the
 * proxy repository or by serving it from the diagnosis repository. The caller sets the request
 * with with() and then runs the use case. buildUseCase fetches the router identity and then checks
 * the cached router type to pick a path. On the diagnosis path, validateOperation gates the
 * operation type for each resource before checkResource picks one repository call and its mapper.
 * Successes become ok CpeInfo results, and errors become KO_501 results.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.data.nativescreen.model.ActionType
import com.orange.liveboxlib.data.nativescreen.model.DataRequest
import com.orange.liveboxlib.data.router.cache.RouterCache
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.RouterType
import com.orange.liveboxlib.data.router.model.legacy.OperationType
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.domain.nativescreen.repository.IDiagnosisRepository
import com.orange.liveboxlib.domain.nativescreen.repository.IProxyRepository
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

import kotlin.Pair

class CommunicatorRouterCase @Inject constructor() : SingleUseCase<ActionResult>() {
    @Inject
    lateinit var proxyRepository: IProxyRepository
    @Inject
    lateinit var routerRepository: IRouterRepository
    @Inject
    lateinit var diagnosisRepository: IDiagnosisRepository
    @Inject
    lateinit var cache: RouterCache
    /**
     * Set by with(), and it must be assigned before the use case runs, since both paths read it.
     */
    private lateinit var dataRequest: DataRequest

    /**
     * Returns this, so the request can be set and the use case run in one chain.
     */
    fun with(dataRequest: DataRequest): CommunicatorRouterCase {
        this.dataRequest = dataRequest
        return this
    }

    /**
     * The value from getRouterIdentity is not used; only its success lets the type check run. Any
     * error from identity, proxy, validation or repository ends as the KO_501 result rather than
     * as an error signal.
     */
    override fun buildUseCase(): Single<ActionResult> =
            routerRepository.getRouterIdentity()
                .flatMap { if (isApiRouter(cache.routerType)) proxyRepository.request(dataRequest).map(this::toActionResult) else checkResource().map(this::toActionResult) }
                .onErrorReturn { toActionResultError() }

    internal fun checkResource(): Single<Pair<ActionResult.Code, String>> =
            validateOperation().flatMap {

                // Resource.obtain turns the request's resource string into a Resource, and a null
                // or unlisted one falls to else and so to KO_501. Example: WIFI with WRITE and
                // requestData "6" calls writeChannel(6, frequency), which is mapped to (OK,
                // "true") or (OK, "false").
                return@flatMap when (Resource.obtain(dataRequest.resource)) {
                    Resource.CAPABILITIES_ROUTER, Resource.CAPABILITIES -> diagnosisRepository.getCapabilities().map(CapabilitiesRouterMapper)
                    Resource.GENERAL_INFO_ROUTER -> diagnosisRepository.getGeneralInfo().map(GeneralInfoMapper)
                    Resource.WAN -> diagnosisRepository.getWan().map(WanMapper)
                    Resource.WAN_DSL -> diagnosisRepository.getDsl().map(DslMapper)
                    Resource.LAN -> diagnosisRepository.getLan().map(LanMapper)
                    Resource.VOIP -> diagnosisRepository.getVoIp().map(VoipMapper)
                    // For writes, requestData must parse as an integer; a NumberFormatException
                    // thrown inside this flatMap becomes a stream error and so KO_501.
                    Resource.WIFI -> if (dataRequest.operationType == OperationType.WRITE) diagnosisRepository.writeChannel(Integer.parseInt(dataRequest.requestData), Resource.obtain(dataRequest.resource)!!.frequency).map(WifiWriteChannelMapper) else diagnosisRepository.getWifi().map(WifiInterfaceListMapper)
                    Resource.WIFI_SUPPORTED -> diagnosisRepository.getWifiSupported().map(WifiSupportedMapper)
                    Resource.WLAN_INTERFACE -> diagnosisRepository.getWifiInterface(Resource.obtain(dataRequest.resource)!!.frequency).map(WifiInterfaceDetailMapper)
                    Resource.WLAN_ACCESS_POINT -> if (dataRequest.operationType == OperationType.WRITE) diagnosisRepository.writeChannel(Integer.parseInt(dataRequest.requestData), Resource.obtain(dataRequest.resource)!!.frequency).map(WlanAccessPointWriteChannelMapper) else diagnosisRepository.getWifiAccessPoint(Resource.obtain(dataRequest.resource)!!.frequency, Resource.obtain(dataRequest.resource)!!.mac).map(AccessPointDetailMapper)
                    Resource.WLAN_SUPPORTED -> diagnosisRepository.getWlanSupported(Resource.obtain(dataRequest.resource)!!.frequency).map(WlanSupportedMapper)
                    // The device index comes from Resource.getParam on the resource string and
                    // must also parse as an integer.
                    Resource.LAN_CONNECTED_DEVICE -> diagnosisRepository.getConnectedDevice(Integer.parseInt(Resource.getParam(dataRequest.resource))).map(ConnectedDeviceMapper)
                    Resource.GENERAL_INFO_REBOOT -> diagnosisRepository.reboot().map(RebootMapper)
                    else -> Single.error(NotImplementedException())
                }
            }

    /**
     * Emits true when the operation type is allowed for the resource and NotImplementedException
     * otherwise. Reboot needs INVOQUE, WIFI and WLAN_ACCESS_POINT take READ or WRITE, and all
     * other resources take only READ.
     */
    private fun validateOperation(): Single<Boolean> {
        val resource = dataRequest.resource
        if (resource == Resource.GENERAL_INFO_REBOOT.value) {
            if (dataRequest.operationType != OperationType.INVOQUE) {
                return Single.error(NotImplementedException())
            }
            return Single.just(true)
        }
        // WIFI and WLAN_ACCESS_POINT accept both reads and channel writes
        if (resource == Resource.WIFI.value) {
            if (dataRequest.operationType != OperationType.READ) {
                if (dataRequest.operationType != OperationType.WRITE) {
                    return Single.error(NotImplementedException())
                }
            }
            return Single.just(true)
        }
        if (resource == Resource.WLAN_ACCESS_POINT.value) {
            if (dataRequest.operationType != OperationType.READ) {
                if (dataRequest.operationType != OperationType.WRITE) {
                    return Single.error(NotImplementedException())
                }
            }
            return Single.just(true)
        }

        return if (dataRequest.operationType != OperationType.READ) {
            Single.error(NotImplementedException())
        } else Single.just(true)

    }


    /**
     * ok is set to true for whatever code the pair carries, including codes that come back on the
     * proxy path.
     */
    internal fun toActionResult(response: Pair<ActionResult.Code, String>): ActionResult {
        return ActionResult.Builder()
                .setActionType(ActionType.CpeInfo)
                .setCode(response.first)
                .setData(response.second)
                .setOk(true)
                .build()

    }

    /**
     * No data is set, so the caller sees only ok=false and KO_501, whatever caused the error.
     */
    private fun toActionResultError(): ActionResult {
        return ActionResult.Builder()
                .setActionType(ActionType.CpeInfo)
                .setCode(ActionResult.Code.KO_501)
                .setOk(false)
                .build()

    }

    /**
     * Only LIVEBOX_API routers go through the proxy; every other type is served from the diagnosis
     * repository.
     */
    internal fun isApiRouter(routerType: RouterType): Boolean {
        return routerType == RouterType.LIVEBOX_API
    }

}
