/*
 * Lists the action kinds, each tied to a private integer code that this file never reads.
 */
package com.orange.liveboxlib.data.nativescreen.model

enum class ActionType(private val value: Int) {
    WaitTime(0),
    WaitResync(1),
    AskUser(10),
    ShowScreen(15),
    GetCpeInfo(20),
    CpeInfo(25),
    GetDeviceInfo(30),
    DeviceInfo(35),
    LoginRequired(40),
    NoSession(45),
    EndDiag(50),
}
