/*
 * Runs a Single built by the subclass on the io scheduler and delivers its one result or error to
 * callbacks on the Android main thread. execute first disposes any previous run, lets the caller's
 * block store the onComplete, onError and finally handlers, and subscribes a fresh observer that
 * reads those handlers when the Single ends. finally follows either onComplete or onError.
 */
package com.orange.liveboxlib.domain.usecase

import com.vicpinm.autosubscription.UnsubscribeListener
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase<T> : UnsubscribeListener {

    private var subscriber: DisposableSingleObserver<T>? = null
    private var onError: ((e: Throwable) -> Unit)? = null
    private var onComplete: ((T) -> Unit)? = null
    private var finally: (() -> Unit)? = null
    var isInProgress: Boolean = false
        private set

    open fun getSubscriptionThread(): Scheduler {
        return Schedulers.io()
    }

    fun execute(closure: (SingleUseCase<T>.() -> Unit)) {

        // Unsubscribe and dispose
        if (subscriber != null) {
            unsubscribe()
        }

        closure.invoke(this)

        Single.defer {
            // The flag is raised inside defer, so it turns true only once the subscription reaches
            // the io scheduler, and onSuccess or onError clears it.
            isInProgress = true
            buildUseCase()
        }
                .subscribeOn(getSubscriptionThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> e.printStackTrace() }
                .subscribe(getSubscriber())
    }

    fun onError(closure: ((e: Throwable) -> Unit)) {
        this.onError = closure
    }

    fun onComplete(closure: ((data: T) -> Unit)) {
        this.onComplete = closure
    }

    fun finally(closure: (() -> Unit)) {
        this.finally = closure
    }

    abstract fun buildUseCase(): Single<T>

    /**
     * Disposable subscriber.
     */
    private fun getSubscriber(): DisposableSingleObserver<T> {

        if (subscriber != null && subscriber!!.isDisposed) {
            subscriber = null
        }

        if (subscriber == null) {
            subscriber = object : DisposableSingleObserver<T>() {
                override fun onSuccess(item: T & Any) {
                    isInProgress = false
                    onComplete?.invoke(item)
                    finally?.invoke()
                }

                override fun onError(e: Throwable) {
                    isInProgress = false
                    onError?.invoke(e)
                    finally?.invoke()
                }
            }
        }

        return subscriber!!
    }

    /**
     * This is public so callers can cancel a run. The field stays null until the next execute
     * creates a new observer, and isInProgress is left as it was.
     */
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
