/*
 * Asks the router, through the injected repository, to reboot and reports the outcome as a
 * Response. A success ignores the value the repository emits and passes only the success flag and
 * code 204, with no message argument. Errors are mapped by type into failed Responses, so the
 * returned Single does not fail on repository errors.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class RebootCase @Inject constructor(): SingleThreadUseCase<Response>() {

  @Inject lateinit var repository: IRouterRepository


  override fun buildUseCase(): Single<Response> {
    return this.repository.reboot()
        .map { Response(true, ResponseCode.EXECUTED_204.value) }
        .onErrorReturn {
          // An ExecutedButConnectionLostException still gives a failed Response, with code 471,
          // which is kept apart from 461 for a lost admin connection. An unauthorized error gives
          // 401 and anything else gives 500.
          return@onErrorReturn when (it) {
            is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
            is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
            is ExecutedButConnectionLostException ->Response(false, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.value, ResponseCode.EXECUTED_BUT_CONNECTION_LOST_471.message)
            else -> Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
          }
        }
  }
}
