/*
 * Reads the router WAN data from the injected repository and reports it as a Response, with
 * failures turned into failed Responses by exception type. The success payload uses toString
 * rather than serialize, so the message text is whatever that type's toString returns.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetWanCase @Inject constructor(): SingleThreadUseCase<Response>() {

  @Inject lateinit var repository: IRouterRepository


  override fun buildUseCase(): Single<Response> {

    return this.repository.getWan()
        .map { Response(true, ResponseCode.SUCCESS_200.value, it.toString()) }
        .onErrorReturn {
          // A lost admin connection gives 461 and an unauthorized error gives 401. Any other
          // throwable gives 500, so the returned Single does not pass repository errors on.
          return@onErrorReturn when (it) {
            is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
            is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
            else ->  Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
          }
        }
  }
}
