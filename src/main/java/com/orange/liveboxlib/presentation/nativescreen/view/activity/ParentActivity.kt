package com.orange.liveboxlib.presentation.nativescreen.view.activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.orange.liveboxlib.R
import com.orange.liveboxlib.domain.nativescreen.interfaces.KpiCallback
import com.orange.liveboxlib.domain.nativescreen.util.NetworkChangedReceiver
import com.orange.liveboxlib.presentation.nativescreen.interfaces.BackListenerFragment
import com.orange.liveboxlib.presentation.nativescreen.interfaces.NetworkListener

/**
 * Base of the native screens: one fragment container (R.id.container), the KPI callback of the
 * screen, Wi-Fi and network changes passed on to the shown fragment when it is a NetworkListener,
 * and Back passed on to it when it is a BackListenerFragment.
 */
abstract class ParentActivity : AppCompatActivity() {

    /**
     * Registered while the activity is resumed.
     */
    private val networkReceiver = object : NetworkChangedReceiver(ConnectivityManager.TYPE_WIFI) {
        override fun networkConnected() {
            networkListener()?.onNetworkConnected()
        }

        override fun networkConnecting() {
            networkListener()?.onNetworkConnecting()
        }

        override fun networkDisconnected() {
            networkListener()?.onNetworkDisconnected()
        }

        override fun wifiConnected() {
            networkListener()?.onWifiConnected()
        }

        override fun wifiConnecting() {
            //Nothing
        }

        override fun wifiDisconnected() {
            networkListener()?.onWifiDisconnected()
        }
    }

    open fun getKpiCallback(): KpiCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(networkReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkReceiver)
    }

    /**
     * Shows the fragment in the container, in place of the current one and without back stack.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = currentFragment()
        if (fragment is BackListenerFragment) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.container)

    private fun networkListener(): NetworkListener? = currentFragment() as? NetworkListener
}
