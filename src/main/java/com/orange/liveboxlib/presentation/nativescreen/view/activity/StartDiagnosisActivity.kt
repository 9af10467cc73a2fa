/*
 * Shows the welcome fragment that starts diagnosis. The KPI callback given to newIntent lives in a
 * companion field read by getKpiCallback, so starting the activity another way leaves whatever
 * callback was last stored, or null.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment

class StartDiagnosisActivity : ParentActivity() {

    companion object {
        var mKpiCallback: KpiCallback? = null

        fun newIntent(context: Context, kpiCallback: KpiCallback? = null): Intent {
            mKpiCallback = kpiCallback
            return Intent(context, StartDiagnosisActivity::class.java)
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(WelcomeFragment())
    }
}
