/*
 * Hosts the dynamic help screen. newIntent stores the KPI callback in a companion field shared by
 * every instance and puts the start mode's value into the intent, and onCreate reads that value
 * back to build the fragment.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.DynamicHelpFragment

class DynamicHelpActivity : ParentActivity() {

    companion object {
        var START_MODE_ARG = "start_mode"
            private set
        var mKpiCallback: KpiCallback? = null

        fun newIntent(context: Context, kpiCallback: KpiCallback? = null, startMode: StartDiagnosisMode): Intent {
            // Each call replaces the callback that getKpiCallback returns in every instance of
            // this activity.
            mKpiCallback = kpiCallback
            val intent = Intent(context, DynamicHelpActivity::class.java)
            intent.putExtra(START_MODE_ARG, startMode.value)
            return intent
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // extras!! throws if the activity was started without extras, but newIntent always
        // supplies them.
        replaceFragment(DynamicHelpFragment.getInstance(intent.extras!!.getString(START_MODE_ARG)))
    }
}
