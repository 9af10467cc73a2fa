/*
 * Finds which 2.4 GHz or 5 GHz access point has the connected BSSID and returns its band with its
 * idx.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface

import io.reactivex.functions.BiFunction

internal class ConnectedApDoubleSelector(private val outer: ConnectedApParams) : BiFunction<WlanInterface, WlanInterface, Pair<FreqType, String>> {
	override fun apply(freq24: WlanInterface, freq5: WlanInterface): Pair<FreqType, String> {
		// Only the access point's bssid is lowercased, so connectedBssid must already be lowercase
		// for a match.
		val ghz24 = freq24.accessPoints.find { it.bssid.lowercase() == outer.connectedBssid }
		val ghz5 = freq5.accessPoints.find { it.bssid.lowercase() == outer.connectedBssid }
		// If both bands hold the BSSID, 2.4 GHz wins; if neither does, the thrown
		// ResourceNotFoundException becomes the stream's error.
		return when {
			ghz24 != null -> Pair(FreqType.GHZ_24, ghz24.idx)
			ghz5 != null -> Pair(FreqType.GHZ_5, ghz5.idx)
			else -> throw ResourceNotFoundException()
		}
	}
}
