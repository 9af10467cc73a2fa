/*
 * Follows the same launch pattern as LoginRouterActivity but hosts the QR-capable login fragment:
 * the companion keeps the KPI callback for getKpiCallback, and the intent carries the diagnosis
 * flag.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.LoginRouterWithQrFragment

class LoginRouterWithQrActivity : ParentActivity() {

    companion object {
        var mKpiCallback: KpiCallback? = null
        private var DIAGNOSTIC_ARG = "diagnostic"
        fun newIntent(context: Context, kpiCallback: KpiCallback? = null, isFromDiagnostic: Boolean = false): Intent {
            // The callback is stored statically rather than in the intent, so a later newIntent
            // call replaces it for instances already open.
            mKpiCallback = kpiCallback
            val intent = Intent(context, LoginRouterWithQrActivity::class.java)
            intent.putExtra(DIAGNOSTIC_ARG, isFromDiagnostic)
            return intent
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(LoginRouterWithQrFragment.getInstance(intent.extras!!.getBoolean(DIAGNOSTIC_ARG, false)))
    }
}
