/*
 * Sends a notification email address to the router. with() stores the trimmed address on the
 * instance, and buildUseCase later checks it. An empty or invalid address returns a 400 Response
 * at once. Otherwise the repository is called, and its result or a known exception is mapped to a
 * Response with a status code.
 */
package com.orange.liveboxlib.domain.router.usecase.notification

import com.orange.liveboxlib.data.router.model.AdminConnectionLostException
import com.orange.liveboxlib.data.router.model.NotImplementedException
import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.domain.router.model.Response
import com.orange.liveboxlib.domain.router.model.ResponseCode.*
import com.orange.liveboxlib.domain.router.repository.IRouterRepository
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase
import com.orange.liveboxlib.router.util.isValidEmail

import io.reactivex.Single

import javax.inject.Inject

class SetNotificationEmailCase @Inject constructor() : SingleThreadUseCase<Response>() {

	@Inject
	lateinit var repository: IRouterRepository

	/**
	 * Starts empty, so building without calling with() yields the 400 response.
	 */
	private var email = ""

	fun with(email: String): SetNotificationEmailCase {
		this.email = email.trim()
		return this
	}

	override fun buildUseCase(): Single<Response> {
		if (email.isEmpty()) return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
		// Addresses that fail isValidEmail never reach the repository.
		if (!email.isValidEmail()) return Single.just(Response(false, BAD_REQUEST_400.value, BAD_REQUEST_400.message))
		return repository.setNotificationEmail(email).map {
			Response(true, SUCCESS_200.value, it.serialize())
		}.onErrorReturn { error ->
			when (error) {
				is AdminConnectionLostException -> Response(false, ADMIN_CONNECTION_LOST_461.value, ADMIN_CONNECTION_LOST_461.message)
				is UnauthorizedException -> Response(false, UNAUTHORIZED_401.value, UNAUTHORIZED_401.message)
				is NotImplementedException -> Response(false, NOT_IMPLEMENTED_501.value, NOT_IMPLEMENTED_501.message)
				else -> Response(false, INTERNAL_ERROR_500.value, INTERNAL_ERROR_500.message)
			}
		}
	}
}
