/*
 * Sets a device's alias on the router. with() stores a trimmed MAC and alias in fields.
 * buildUseCase() then checks them, calls the repository and turns the outcome into a Response.
 * with() must run before buildUseCase(), and the values stay on the instance for later runs.
 */
package com.orange.liveboxlib.domain.router.usecase.devices

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class SetDeviceAliasAPICase @Inject constructor(): SingleThreadUseCase<Response>(){

    private var deviceMac = ""
    private var alias = ""

    @Inject
    lateinit var repository: IRouterRepository

    fun with(deviceMac:String,alias:String): SetDeviceAliasAPICase{
        this.deviceMac = deviceMac.trim()
        this.alias = alias.trim()

        return this
    }

    override fun buildUseCase(): Single<Response> {

        // Because with() trims its input, a blank value such as "  " counts as empty here, and the
        // 400 Response is returned without calling the repository.
        if(deviceMac.isEmpty() || alias.isEmpty()){
            return Single.just(Response(false,ResponseCode.BAD_REQUEST_400.value,ResponseCode.BAD_REQUEST_400.message))
        }

        // The MAC is uppercased with the default locale but keeps its separators, so "
        // aa:bb:cc:dd:ee:ff " is sent as "AA:BB:CC:DD:EE:FF". The alias is sent only trimmed.
        return repository.setDeviceAliasAPI(deviceMac.uppercase(Locale.getDefault()),alias)
            .map { device ->
                Response(true,ResponseCode.SUCCESS_200.value,device.toString())
            }.onErrorReturn { error ->
                when (error) {
                    is AdminConnectionLostException -> {
                        // Errors emitted by the repository Single become a failed Response, so
                        // subscribers get a success signal carrying a code instead of an error.
                        Response(false,ResponseCode.ADMIN_CONNECTION_LOST_461.value,ResponseCode.ADMIN_CONNECTION_LOST_461.message)
                    }
                    is UnauthorizedException -> {
                        Response(false,ResponseCode.UNAUTHORIZED_401.value,ResponseCode.UNAUTHORIZED_401.message)
                    }
                    is ResourceNotFoundException ->{
                        Response(false,ResponseCode.NOT_FOUND_404.value,ResponseCode.NOT_FOUND_404.message)
                    }
                    else -> {
                        Response(false,ResponseCode.INTERNAL_ERROR_500.value,ResponseCode.INTERNAL_ERROR_500.message)
                    }
                }
            }
    }
}
