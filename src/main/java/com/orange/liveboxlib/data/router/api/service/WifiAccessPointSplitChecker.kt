/*
 * Passes an access point on unchanged when its manner is SPLIT; for any other manner it emits an
 * error Single carrying ExecutedButConnectionLostException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ExecutedButConnectionLostException
import com.orange.liveboxlib.data.router.model.legacy.Manner
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint

import io.reactivex.Single
import io.reactivex.functions.Function

internal object WifiAccessPointSplitChecker: Function<WlanAccessPoint, Single<WlanAccessPoint>> {
	override fun apply(it: WlanAccessPoint): Single<WlanAccessPoint> {
		return if (it.manner == Manner.SPLIT) {
			Single.just(it)
		} else {
			// Every manner other than SPLIT takes this branch, so a new Manner value also ends up
			// as this error.
			Single.error(ExecutedButConnectionLostException())
		}
	}
}
