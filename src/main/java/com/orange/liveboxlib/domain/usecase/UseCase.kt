/*
 * Runs a Flowable built by the subclass on the io scheduler and passes each item, the completion
 * and any error to callbacks on the Android main thread. execute disposes the previous
 * subscription, lets the caller's block store the onNext, onComplete, onError and finally
 * handlers, and subscribes a fresh subscriber that reads them as events arrive. Unlike the Single
 * variants, unsubscribe is private here and only onUnsubscribe reaches it.
 */
package com.orange.liveboxlib.domain.usecase

import com.vicpinm.autosubscription.UnsubscribeListener
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

abstract class UseCase<T>: UnsubscribeListener {

    private var subscriber: DisposableSubscriber<T>? = null
    private var onError: ((e: Throwable) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var onNext: ((data: T) -> Unit)? = null
    private var finally: (() -> Unit)? = null
    var isInProgress: Boolean = false
        private set

    open fun getSubscriptionThread(): Scheduler {
        return Schedulers.io()
    }

    fun execute(closure: (UseCase<T>.() -> Unit)) {

        // Unsubscribe and dispose
        if (subscriber != null) {
            unsubscribe()
        }

        closure.invoke(this)

        Flowable.defer {
            isInProgress = true
            buildUseCase()
        }
                .subscribeOn(getSubscriptionThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> e.printStackTrace() }
                .subscribe(getSubscriber())
    }

    fun onNext(closure: ((data: T) -> Unit)) {
        this.onNext = closure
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

    abstract fun buildUseCase(): Flowable<T>

    /**
     * Disposable subscriber.
     */
    private fun getSubscriber(): DisposableSubscriber<T> {

        if (subscriber != null && subscriber!!.isDisposed) {
            subscriber = null
        }

        if (subscriber == null) {
            // finally runs after every item and again at the end. A stream of two items that then
            // completes calls finally three times, and isInProgress turns false after the first
            // item.
            subscriber = object : DisposableSubscriber<T>() {
                override fun onNext(item: T) {
                    onNext?.invoke(item)
                    finally?.invoke()
                    isInProgress = false
                }

                override fun onComplete() {
                    onComplete?.invoke()
                    finally?.invoke()
                    isInProgress = false
                }

                // Handlers run before isInProgress is cleared, so they still see it as true.
                override fun onError(e: Throwable) {
                    onError?.invoke(e)
                    finally?.invoke()
                    isInProgress = false
                }
            }
        }

        return subscriber!!
    }

    /**
     * Clearing isInProgress here, after dispose, stops a cancelled run from still reporting
     * progress, since no later callback would reset it.
     */
    private fun unsubscribe() {
        try {
            subscriber?.dispose()
            isInProgress = false
        }catch(exception: Exception){
            exception.printStackTrace()
        }
        subscriber = null
    }

    override fun onUnsubscribe(){
        unsubscribe()
    }
}
