/*
 * Turns router Wi-Fi info into a ConnectedAP by matching connectedBssid against the wifiFreq24
 * MAC, then the wifiFreq5 MAC, and fails with ResourceNotFoundException otherwise.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.domain.router.model.ConnectedAP

import io.reactivex.functions.Function

internal class ConnectedApMapper(private val connectedBssid: String)
	: Function<WifiInfo, ConnectedAP> {

	override fun apply(it: WifiInfo): ConnectedAP {
		// Null MACs become empty strings, so the comparisons never see null.
		val currentWifiMacFreq24 = it.wifiFreq24.mac.orEmpty()
		val currentWifiMacFreq5 = it.wifiFreq5.mac.orEmpty()
		if (connectedBssid.isEmpty()) throw ResourceNotFoundException()
		// Matching ignores case, so "AA:BB" matches "aa:bb". If both bands match, wifiFreq24 wins,
		// and the wifiFreq5 band takes getaWifiKey instead of wifikey.
		return when {
			currentWifiMacFreq24.lowercase() == connectedBssid.lowercase() -> ConnectedAP(
				it.wifiFreq24.mac,
				it.wifiFreq24.ssid,
				it.wifikey)
			currentWifiMacFreq5.lowercase() == connectedBssid.lowercase() -> ConnectedAP(
				it.wifiFreq5.mac,
				it.wifiFreq5.ssid,
				it.getaWifiKey())
			else -> throw ResourceNotFoundException()
		}
	}
}
