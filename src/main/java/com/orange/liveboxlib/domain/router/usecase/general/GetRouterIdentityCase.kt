/*
 * Fetches the router identity through the injected repository and wraps it in a Response: the
 * serialized value with code 200 on success, or code 500 with its message on any failure.
 */
package com.orange.liveboxlib.domain.router.usecase.general

import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetRouterIdentityCase  @Inject constructor(): SingleThreadUseCase<Response>() {

  @Inject lateinit var repository: IRouterRepository


  override fun buildUseCase(): Single<Response> {

    // Errors are not told apart here, so an unauthorized or lost-connection failure also reports
    // 500.
    return repository.getRouterIdentity()
        .map { Response(true, ResponseCode.SUCCESS_200.value, it.serialize()) }
        .onErrorReturn { Response(false, ResponseCode.INTERNAL_ERROR_500.value, ResponseCode.INTERNAL_ERROR_500.message) }
  }
}
