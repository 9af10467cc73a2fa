/*
 * Hosts the WPS fragment. newIntent keeps the KPI callback in a companion field shared across
 * instances and returned by getKpiCallback, and builds an intent with no extras.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WpsFragment

class WpsActivity: ParentActivity() {

    companion object {

        var mKpiCallback: KpiCallback? = null

        fun newIntent(context: Context, kpiCallback: KpiCallback? = null): Intent {
            mKpiCallback = kpiCallback
            return Intent(context, WpsActivity::class.java)
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment takes no arguments, so nothing from the intent is passed on.
        replaceFragment(WpsFragment())
    }
}
