/*
 * Searches the 2.4, 5 and 6 GHz interfaces for the access point with the connected BSSID and
 * returns its band and idx.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface

import io.reactivex.functions.Function3

internal class ConnectedApTripleSelector(private val outer: ConnectedApParams) : Function3<WlanInterface, WlanInterface, WlanInterface, Pair<FreqType, String>> {
	override fun apply(freq24: WlanInterface, freq5: WlanInterface, freq6: WlanInterface): Pair<FreqType, String> {
		// Only the access point's bssid is lowercased, so connectedBssid needs to be lowercase
		// already.
		val ghz24 = freq24.accessPoints.find { it.bssid.lowercase() == outer.connectedBssid }
		val ghz5 = freq5.accessPoints.find { it.bssid.lowercase() == outer.connectedBssid }
		val ghz6 = freq6.accessPoints.find { it.bssid.lowercase() == outer.connectedBssid }

		// Checks follow band order, so a BSSID found on several bands reports the lowest one; no
		// match throws ResourceNotFoundException.
		return when {
			ghz24 != null -> Pair(FreqType.GHZ_24, ghz24.idx)
			ghz5 != null -> Pair(FreqType.GHZ_5, ghz5.idx)
			ghz6 != null -> Pair(FreqType.GHZ_6, ghz6.idx)
			else -> throw ResourceNotFoundException()
		}
	}
}
