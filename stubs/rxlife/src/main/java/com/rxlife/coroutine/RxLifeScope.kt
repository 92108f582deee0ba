// Stand-in for the RxLife coroutine library (com.rxlife.coroutine, not served by any registry here):
// only the members this project calls.
package com.rxlife.coroutine

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A coroutine scope on the main thread. Its coroutines are cancelled by [close], which the owner calls:
 * the given lifecycle event for a LifecycleOwner, ViewModel.onCleared for a ViewModel.
 */
class RxLifeScope() : Closeable {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Closes this scope when [owner] reaches [event] (ON_DESTROY by default). */
    constructor(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : this() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            close()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    source.lifecycle.removeObserver(this)
                    close()
                }
            }
        })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null, null, null)

    /** Also called as `launch({ ... }) { error -> ... }`. */
    fun launch(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?): Job =
        launch(block, onError, null, null)

    /**
     * Runs [block] on the main thread: [onStart] first, [onError] with any failure of the block
     * (not with the cancellation of this scope or of the returned job), [onFinally] at the end in every case.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?,
        onStart: (() -> Unit)?,
        onFinally: (() -> Unit)?
    ): Job = coroutineScope.launch {
        try {
            onStart?.invoke()
            // A failing child (async) surfaces as its own error, not as this job's cancellation.
            kotlinx.coroutines.coroutineScope { block() }
        } catch (e: Throwable) {
            if (e is CancellationException && !isActive) throw e
            if (onError != null) onError(e) else Log.e("RxLifeScope", "uncaught error in launch", e)
        } finally {
            onFinally?.invoke()
        }
    }

    override fun close() {
        coroutineScope.cancel()
    }
}
