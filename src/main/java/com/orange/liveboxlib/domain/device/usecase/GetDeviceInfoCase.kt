/*
 * Turns a device-info request into an ActionResult of type DeviceInfo. The caller first sets the
 * request with with(). buildUseCase then maps the requested resource to one repository call and
 * turns the emitted model into a string. That string is wrapped in an OK result. Any error,
 * including an unsupported resource, becomes a failed KO_501 result instead.
 */
package com.orange.liveboxlib.domain.device.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.data.nativescreen.model.ActionType
import com.orange.liveboxlib.data.nativescreen.model.DataRequest
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.legacy.Resource
import com.orange.liveboxlib.domain.device.repository.IDeviceRepository
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetDeviceInfoCase @Inject constructor() : SingleUseCase<ActionResult>() {

    @Inject
    lateinit var deviceRepository: IDeviceRepository

    private lateinit var dataRequest: DataRequest

    /**
     * Must be called before buildUseCase, which reads dataRequest. It returns this so calls can be
     * chained, and a later call replaces the stored request.
     */
    fun with(dataRequest: DataRequest): GetDeviceInfoCase {
        this.dataRequest = dataRequest
        return this
    }

    public override fun buildUseCase(): Single<ActionResult> {
        // The lookup runs while the Single is being built, so an unset dataRequest throws here
        // rather than reaching onErrorReturn.
        val resource = Resource.obtain(dataRequest.resource)
        return checkResource(resource)
            .map { r -> toActionResult(r)
            }
            .onErrorReturn { toActionResultError() }
    }

    private fun checkResource(resource: Resource): Single<Pair<ActionResult.Code, String>> {
        return when (resource) {
            Resource.CAPABILITIES -> {
                // Capabilities are turned into a string with getJsonValue(null), while the other
                // three resources use serialize().
                deviceRepository.getCapabilities().map { info ->
                    Pair(ActionResult.Code.OK, info.getJsonValue(null))
                }
            }

            Resource.GENERAL_INFO_DEVICE -> {
                deviceRepository.getGeneralInfo().map { info ->
                    Pair(ActionResult.Code.OK, info.serialize())
                }
            }

            Resource.WIFI_DEVICE -> {
                deviceRepository.getWifi().map { info ->
                    Pair(ActionResult.Code.OK, info.serialize())
                }
            }

            Resource.CONNECTION_MODE -> {
                deviceRepository.getConnectionMode().map { info ->
                    Pair(ActionResult.Code.OK, info.serialize())
                }
            }

            else -> {
                // This is returned as an error Single, so it reaches onErrorReturn in buildUseCase
                // and ends as a KO_501 result.
                return Single.error(NotImplementedException())
            }
        }
    }

    private fun toActionResult(response: Pair<ActionResult.Code, String>): ActionResult {

        return ActionResult.Builder()
            .setActionType(ActionType.DeviceInfo)
            .setCode(response.first)
            .setData(response.second)
            .setOk(true)
            .build()
    }

    /**
     * A failed result carries no data, and its code is KO_501 whatever the cause.
     */
    private fun toActionResultError() = ActionResult.Builder()
        .setActionType(ActionType.DeviceInfo)
        .setCode(ActionResult.Code.KO_501)
        .setOk(false)
        .build()
}
