package com.orange.liveboxlib.domain.nativescreen.model

/**
 * Mode a remote diagnosis starts in. The value is sent to the diagnosis server as the DiagItem of
 * Start.
 *
 * - **WIFI_DIAGNOSIS** Help after the guided Wi-Fi diagnosis
 * - **CONNECTION_HELP** Help with the connection
 */
enum class StartDiagnosisMode(val value: String) {
    WIFI_DIAGNOSIS("WifiDiagnosis"),
    CONNECTION_HELP("ConnectionHelp")
}
