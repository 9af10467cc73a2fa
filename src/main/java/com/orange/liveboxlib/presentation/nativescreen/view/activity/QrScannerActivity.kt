/*
 * Hosts the QR scanner fragment. newIntent records the KPI callback in a companion field shared by
 * all instances and returned by getKpiCallback, and the intent carries no extras.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.QRScannerFragment

class QrScannerActivity : ParentActivity() {

    companion object {
        var mKpiCallback: KpiCallback? = null

        fun newIntent(context: Context, kpiCallback: KpiCallback? = null): Intent {
            mKpiCallback = kpiCallback
            return Intent(context, QrScannerActivity::class.java)
        }
    }

    override fun getKpiCallback(): KpiCallback? = mKpiCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is created with no arguments, so no intent data reaches it.
        replaceFragment(QRScannerFragment())
    }
}
