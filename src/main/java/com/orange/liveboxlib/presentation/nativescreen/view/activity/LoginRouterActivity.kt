/*
 * Hosts the router login screen. newIntent saves the KPI callback in a companion field shared by
 * all instances and stores whether the flow came from diagnosis, which onCreate passes to the
 * fragment.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterFragment

class LoginRouterActivity : ParentActivity() {

    companion object {
        var mKpiCallback: KpiCallback? = null
        private var DIAGNOSTIC_ARG = "diagnostic"
        fun newIntent(context: Context, kpiCallback: KpiCallback? = null, isFromDiagnostic: Boolean = false): Intent {
            mKpiCallback = kpiCallback
            val intent = Intent(context, LoginRouterActivity::class.java)
            intent.putExtra(DIAGNOSTIC_ARG, isFromDiagnostic)
            return intent
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras throw through !!, while a missing flag falls back to false, matching
        // newIntent's default.
        replaceFragment(LoginRouterFragment.getInstance(intent.extras!!.getBoolean(DIAGNOSTIC_ARG, false)))
    }
}
