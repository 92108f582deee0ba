// Stand-in for the RxLife coroutine library (its extensions in package androidx.lifecycle, not served by any
// registry here): only the members this project calls.
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope
import java.util.WeakHashMap

private const val JOB_KEY = "com.rxlife.coroutine.RxLifeScope.JOB_KEY"

/**
 * One scope per ViewModel, kept in the ViewModel's tag map: ViewModel.clear() (before onCleared) closes it.
 */
val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag<RxLifeScope>(JOB_KEY) ?: setTagIfAbsent(JOB_KEY, RxLifeScope())

/** The same scope as [rxLifeScope], called as a function. */
@JvmName("rxLifeScopeOf")
fun ViewModel.getRxLifeScope(): RxLifeScope = rxLifeScope

private val ownerScopes = WeakHashMap<Lifecycle, RxLifeScope>()

/** One scope per lifecycle, closed at ON_DESTROY (a destroyed owner keeps its closed scope). Call on the main thread. */
val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(ownerScopes) {
        ownerScopes.getOrPut(lifecycle) { RxLifeScope(this, Lifecycle.Event.ON_DESTROY) }
    }
