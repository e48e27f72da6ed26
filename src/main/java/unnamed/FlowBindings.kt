/*
 * Lets a fragment collect a store's lifecycle-bound state flow in a scope created from its view,
 * wrapping it in ViewFlow so that emissions are dropped while the fragment lacks an activity or
 * view.
 */
@file:JvmName("FlowBindings")

package unnamed

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@MainThread
fun <S : StoreState, A : Action> Fragment.collectWhenViewReady(
    from: Store<S, A>,
    owner: LifecycleOwner? = this,
    block: suspend (Flow<S>) -> Unit
) {
    // This must be called after the view exists, because the scope is built from it.
    val view = this.view
        ?: throw IllegalStateException("Fragment has no view yet. Call from onViewCreated().")

    val flow = from.lifecycleFlow(owner)

    val viewScope = view.createViewScope()
    viewScope.launch {
        block(ViewFlow(flow, this@collectWhenViewReady))
    }
}
