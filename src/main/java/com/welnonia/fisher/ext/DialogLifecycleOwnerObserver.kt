/*
 * Calls the given dismiss callback when the observed lifecycle reaches ON_DESTROY, so a dialog
 * closes with its owner.
 */
package com.welnonia.fisher.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogLifecycleOwnerObserver(private val dismiss: () -> Unit) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss.invoke()
    }
}
