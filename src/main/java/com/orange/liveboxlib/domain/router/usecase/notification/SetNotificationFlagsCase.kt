/*
 * Sends the router which notification events are enabled. with() stores three required flags and
 * an optional one on the instance, and buildUseCase passes them unchanged to the repository. A
 * result is serialized into a success Response. Known exceptions map to 461, 401 or 501, and any
 * other error maps to 500.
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

class SetNotificationFlagsCase @Inject constructor() : SingleThreadUseCase<Response>() {

	@Inject
	lateinit var repository: IRouterRepository

	/**
	 * These default to false and newLoginGui to null, so building before with() sends that
	 * combination.
	 */
	private var lostCalls = false
	private var ipChanged = false
	private var newLanDevice = false
	/**
	 * Null is passed through unchanged to the repository rather than replaced by false.
	 */
	private var newLoginGui: Boolean? = null

	fun with(lostCalls: Boolean, ipChanged: Boolean, newLanDevice: Boolean, newLoginGui: Boolean? = null): SetNotificationFlagsCase {
		this.lostCalls = lostCalls
		this.ipChanged = ipChanged
		this.newLanDevice = newLanDevice
		this.newLoginGui = newLoginGui
		return this
	}

	override fun buildUseCase(): Single<Response> {
		return repository.setNotificationFlags(lostCalls, ipChanged, newLanDevice, newLoginGui).map {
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
