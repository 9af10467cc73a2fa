/*
 * Turns the repository's router connectivity query into one Response: on success it holds the
 * serialized result with code 200, and any error from the repository Single is turned into a
 * failed Response rather than passed to the subscriber.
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

class GetRouterConnectivityCase  @Inject constructor(): SingleThreadUseCase<Response>() {

  /**
   * The field is injected, so it stays uninitialized until injection runs, and calling
   * buildUseCase before then throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var repository: IRouterRepository


  override fun buildUseCase(): Single<Response> {

    return this.repository.getRouterConnectivity()
        .map { Response(true, ResponseCode.SUCCESS_200.value, it.serialize()) }
        .onErrorReturn {
          // A lost admin connection maps to 461 and an unauthorized error to 401, and every other
          // throwable maps to 500.
          return@onErrorReturn when (it) {
            is AdminConnectionLostException -> Response(false, ResponseCode.ADMIN_CONNECTION_LOST_461.value, ResponseCode.ADMIN_CONNECTION_LOST_461.message)
            is UnauthorizedException -> Response(false, ResponseCode.UNAUTHORIZED_401.value, ResponseCode.UNAUTHORIZED_401.message)
            else ->  Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message)
          }
        }
  }
}
