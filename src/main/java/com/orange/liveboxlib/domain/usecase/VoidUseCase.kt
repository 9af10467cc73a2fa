/*
 * Runs a subclass's buildUseCase as an RxJava Completable on a background scheduler and reports
 * the outcome on the Android main thread through callbacks the caller supplies. execute first
 * disposes any running observer, then hands the use case to the caller's closure so onError,
 * onComplete and finally_ can be set before subscribing. The observer calls onComplete or onError,
 * then finally_ in both cases. Callback fields persist between runs, so a later execute keeps
 * earlier callbacks unless its closure replaces them.
 */
package com.orange.liveboxlib.domain.usecase

import com.vicpinm.autosubscription.UnsubscribeListener
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class VoidUseCase: UnsubscribeListener {

    private var subscriber: DisposableCompletableObserver? = null
    private var onError: ((Throwable) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var finally_: (() -> Unit)? = null

    fun execute(closure: (VoidUseCase) -> Unit) {
        // Disposing the previous observer first means a new run stops the earlier run's result
        // from being delivered.
        if (subscriber != null) unsubscribe()
        closure(this)
        // defer postpones calling buildUseCase until subscription, so it runs on the subscription
        // scheduler rather than on the calling thread.
        Completable.defer { createCompletable() }
            .subscribeOn(getSubscriptionThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
            .subscribe(getSubscriber())
    }

    abstract fun buildUseCase()

    fun onError(closure: (Throwable) -> Unit) {
        onError = closure
    }

    fun onComplete(closure: () -> Unit) {
        onComplete = closure
    }

    fun finally_(closure: () -> Unit) {
        finally_ = closure
    }
    private fun createCompletable(): Completable {
        return Completable.create {
            try {
                buildUseCase()
                it.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }
    }

    private fun getSubscriber(): DisposableCompletableObserver {
        // A disposed observer no longer receives events, so it is dropped and rebuilt.
        if (subscriber != null && subscriber?.isDisposed == true)
            subscriber = null
        if (subscriber == null) {
            subscriber = object : DisposableCompletableObserver() {
                override fun onComplete() {
                    this@VoidUseCase.onComplete?.invoke()
                    finally_?.invoke()
                }
                override fun onError(e: Throwable) {
                    this@VoidUseCase.onError?.invoke(e)
                    finally_?.invoke()
                }
            }
        }
        return subscriber!!
    }

    fun unsubscribe() {
        try {
            subscriber?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        subscriber = null
    }

    override fun onUnsubscribe() = unsubscribe()

    open fun getSubscriptionThread(): Scheduler = Schedulers.io()

}
