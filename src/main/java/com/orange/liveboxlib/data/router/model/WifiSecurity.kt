package com.orange.liveboxlib.data.router.model

/**
 * Constant names are the QR "T:" values that QrScannerPresenter passes to valueOf.
 */
enum class WifiSecurity {
    WPA,
    WEP,
    NONE
}
