/*
 * Reads the router's notification configuration through the injected repository and turns it into
 * a Response. On success the Response carries the config's string form. Any failure becomes a
 * failed Response with a status code: 461, 501 or 401 for the known exceptions and 500 for
 * anything else. The returned Single therefore emits a value rather than signalling an error.
 */
package com.orange.liveboxlib.domain.router.usecase.notification

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetNotificationConfigCase @Inject constructor() : SingleThreadUseCase<Response>() {

	/**
	 * Field-injected, so reading it before injection throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var repository: IRouterRepository

	override fun buildUseCase(): Single<Response> {
		return repository.getNotificationConfig().map {
			Response(true, SUCCESS_200.value, it.toString())
		}.onErrorReturn { error ->
			when (error) {
				is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
				is NotImplementedException -> Response(false, NOT_IMPLEMENTED_501.value, NOT_IMPLEMENTED_501.message)
				is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
				else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
			}
		}
	}
}
