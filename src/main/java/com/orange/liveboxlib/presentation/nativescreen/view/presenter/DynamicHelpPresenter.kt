/*
 * Drives a help screen that first fetches a session from GetSessionIdCase and then asks the view
 * to start help with that session and the start mode given to init. init shows a waiting dialog.
 * The use case's completion callback stores the session, hides the dialog and calls startHelp,
 * while its error callback shows an unknown-server error. A communication error reported through
 * notifyComunicationError is kept as a flag and shown again on each later resume.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter

import com.orange.liveboxlib.R
import com.orange.liveboxlib.domain.hal.usecase.GetSessionIdCase
import com.orange.liveboxlib.domain.nativescreen.model.Session
import javax.inject.Inject

class DynamicHelpPresenter @Inject constructor() : PresenterImpl<DynamicHelpPresenter.View>() {

    interface View {

        fun showWaitDialog(waitingMsgRes: Int)
        fun showSuccessDialog(msgRes: Int)
        fun showErrorDialog(msgRes: Int)
        fun hideWaitDialog()
        fun startHelp(sessionId: Session, mStartMode: String)
    }

    @Inject
    lateinit var mGetSessionId: GetSessionIdCase
    /**
     * Set only by the completion callback in init, so calling startHelp before that callback has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var mSession: Session
    /**
     * Never reset to false, so once it is set every later resume shows the error again.
     */
    private var mComunicationErrorProduced: Boolean = false
    lateinit var mStartMode: String

    fun init(startMode: String) {
        this.mStartMode = startMode
        mView?.showWaitDialog(R.string.server_connecting)
        mGetSessionId.execute({ val useCase = this

            useCase.onComplete { session ->

                mSession = session
                hideWaitDialog()
                startHelp()
            }
            useCase.onError {
                showError(R.string.error_server_unknow)
            }
        })
    }

    override fun resume() {
        super.resume()
        if (mComunicationErrorProduced) {
            showError(R.string.error_server_unknow)
        }
    }

    fun notifyComunicationError() {
        mComunicationErrorProduced = true
    }

    internal fun startHelp() {
        mView?.startHelp(mSession, mStartMode)
    }

    private fun showWaitDialog(messageRes: Int) {
        mView?.let {
            it.hideWaitDialog()
            it.showWaitDialog(messageRes)
        }
    }

    internal fun hideWaitDialog() {
        mView?.hideWaitDialog()
    }

    private fun showSuccess(messageRes: Int) {
        mView?.run {
            hideWaitDialog()
            showSuccessDialog(messageRes)
        }
    }

    internal fun showError(messageRes: Int) {
        mView?.let {
            it.hideWaitDialog()
            it.showErrorDialog(messageRes)
        }
    }
}
