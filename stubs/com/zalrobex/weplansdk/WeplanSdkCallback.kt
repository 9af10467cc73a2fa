/* Stand-in for the Weplan SDK's WeplanSdkCallback (network-measurement SDK, not served): told when the SDK has started. */
package com.zalrobex.weplansdk

interface WeplanSdkCallback {
    fun onSdkInit()
}
