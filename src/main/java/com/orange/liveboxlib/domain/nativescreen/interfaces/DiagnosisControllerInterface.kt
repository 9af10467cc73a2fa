/*
 * Lets diagnosis screens ask their host to swap fragments, show a sized web dialog, or launch
 * intents.
 */
package com.orange.liveboxlib.domain.nativescreen.interfaces

import android.content.Intent

import androidx.fragment.app.Fragment

interface DiagnosisControllerInterface {
    fun changeFragment(newFragment: Fragment)
    fun showWebViewDialog(url: String, height: Int)
    fun startActivityForResult(webViewLegalNoticesActivity: Intent, requestCode: Int)
    fun startBrowser(webViewLegalNoticesActivity: Intent)
}
