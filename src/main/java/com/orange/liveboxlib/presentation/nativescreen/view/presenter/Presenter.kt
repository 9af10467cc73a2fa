package com.orange.liveboxlib.presentation.nativescreen.view.presenter

/**
 * T is the view type driven by the presenter. The view forwards its lifecycle events here.
 */
interface Presenter<in T> {
    /** Called when binding view */
    fun setView(view: T)

    /** Called when displaying view */
    fun create()

    /** Called when hiding view */
    fun pause()

    /** Called when displaying view */
    fun resume()

    /** Called when the app is in Foreground */
    fun fromBackground()

    /** Called when unbinding view */
    fun destroy()
}
