/*
 * Runs a Completable built by the subclass on a background scheduler and reports its end through
 * callbacks on the Android main thread. The block passed to execute stores the onError, onComplete
 * and finally handlers in fields, and a new observer reads those fields when the stream ends, so
 * registering a handler again takes effect. The fields are never cleared, so handlers from one run
 * remain for the next unless replaced.
 */
package com.orange.liveboxlib.domain.usecase

import com.vicpinm.autosubscription.UnsubscribeListener
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase: UnsubscribeListener {

    private var subscriber: DisposableCompletableObserver? = null
    private var onError: ((e: Throwable) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var finally: (() -> Unit)? = null

    open fun getSubscriptionThread(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Any earlier run is disposed first, so its callbacks stop. The block then runs before
     * subscribing, so its handlers are set before any event arrives.
     */
    fun execute(closure: (CompletableUseCase.() -> Unit)) {

        // Unsubscribe and dispose
        if (subscriber != null) {
            unsubscribe()
        }

        closure.invoke(this)

        // defer delays buildUseCase until subscription, so it runs on the subscription scheduler.
        Completable.defer { buildUseCase() }
                .subscribeOn(getSubscriptionThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> e.printStackTrace() }
                .subscribe(getSubscriber())
    }

    fun onError(closure: ((e: Throwable) -> Unit)) {
        this.onError = closure
    }

    fun onComplete(closure: (() -> Unit)) {
        this.onComplete = closure
    }

    fun finally(closure: (() -> Unit)) {
        this.finally = closure
    }

    abstract fun buildUseCase(): Completable

    /**
     * Disposable subscriber.
     */
    private fun getSubscriber(): DisposableCompletableObserver {

        if (subscriber != null && subscriber!!.isDisposed) {
            subscriber = null
        }

        if (subscriber == null) {
            subscriber = object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onComplete?.invoke()
                    finally?.invoke()
                }

                override fun onError(e: Throwable) {
                    onError?.invoke(e)
                    finally?.invoke()
                }
            }
        }

        return subscriber!!
    }

    fun unsubscribe() {
        try {
            subscriber?.dispose()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        subscriber = null
    }

    override fun onUnsubscribe(){
        unsubscribe()
    }
}
