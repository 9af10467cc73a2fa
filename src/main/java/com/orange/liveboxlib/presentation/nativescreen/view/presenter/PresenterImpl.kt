/*
 * Base presenter that keeps the bound view in mView, set by setView and cleared by destroy; the
 * other lifecycle calls do nothing.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

abstract class PresenterImpl<T> : Presenter<T> {
    var mView: T? = null

    override fun setView(view: T) {
        mView = view
    }

    override fun create() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun fromBackground() {
    }

    override fun destroy() {
        mView = null
    }
}
