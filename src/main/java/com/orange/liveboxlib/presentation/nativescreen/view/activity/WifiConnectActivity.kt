/*
 * Hosts the Wi-Fi connection fragment and gives the parent class the KPI callback that the
 * companion's newIntent stored before launch.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WifiConnectFragment

class WifiConnectActivity : ParentActivity() {

    /**
     * newIntent stores the callback in this class's static field and returns an Intent targeting
     * this activity.
     */
    companion object {
        var mKpiCallback: KpiCallback? = null

        fun newIntent(context: Context, kpiCallback: KpiCallback? = null): Intent {
            mKpiCallback = kpiCallback
            return Intent(context, WifiConnectActivity::class.java)
        }
    }

    /**
     * Reads the shared static field, so every open instance returns the callback from the most
     * recent newIntent call.
     */
    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new fragment with no arguments is built on each onCreate call.
        replaceFragment(WifiConnectFragment())
    }
}
