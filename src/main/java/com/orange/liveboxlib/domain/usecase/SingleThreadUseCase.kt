/*
 * Runs a Single built by the subclass on RxJava's single shared background thread, so work from
 * every instance using that scheduler runs one at a time, and hands the result to callbacks on the
 * Android main thread. execute cancels any earlier run, lets the caller's block store the
 * onComplete, onError and finally handlers, and then subscribes a fresh observer that reads those
 * handlers when the result or error arrives. isInProgress is raised when the Single is built and
 * lowered before the callbacks run.
 */
package com.orange.liveboxlib.domain.usecase

import com.orange.liveboxlib.domain.router.model.Response
import com.vicpinm.autosubscription.UnsubscribeListener
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class SingleThreadUseCase<T> : UnsubscribeListener {

    private val TAG = "miliveboxSDK"

    private var subscriber: DisposableSingleObserver<T>? = null
    private var onError: ((e: Throwable) -> Unit)? = null
    private var onComplete: ((T) -> Unit)? = null
    private var finally: (() -> Unit)? = null
    var isInProgress: Boolean = false
        private set

    open fun getSingleThread(): Scheduler {
        return Schedulers.single()
    }

    fun execute(closure: (SingleThreadUseCase<T>.() -> Unit)) {

        // Unsubscribe and dispose
        if (subscriber != null) {
            unsubscribe()
        }

        closure.invoke(this)

        Single.defer {
            // This is raised on the single thread when subscription starts, not on the caller's
            // thread, so right after execute returns it can still read false.
            isInProgress = true
            buildUseCase()
        }
                .subscribeOn(getSingleThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    try {
                        // The cast only succeeds when T is Response. For any other type it throws
                        // and the empty catch skips logging, leaving the result untouched.
                        response as Response
                        Timber.tag(TAG).d("SUCCESS: ${response.success} - CODE: ${response.code} - DATA: ${response.data }")
                    } catch (exception: Exception) {
                    }
                }
                .doOnError { e ->
                    e.printStackTrace()
                    Timber.tag(TAG).d("ERROR: ${e.message}")
                }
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
                    // The flag is cleared before the handlers run, so onComplete and finally
                    // already see isInProgress as false.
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
