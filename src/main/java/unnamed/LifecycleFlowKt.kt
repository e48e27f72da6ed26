/*
 * Exposes a store's state updates as a flow tied to an optional lifecycle owner, plus a helper
 * that collects it in a new main scope. A destroy observer is registered at call time; on
 * collection the store is subscribed, each state is forwarded into the channel, and the
 * subscription is disposed when the flow closes. The conflated buffer keeps only the latest state
 * for a slow collector.
 */
package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

@MainThread
fun <S : StoreState, A : Action> Store<S, A>.lifecycleFlow(owner: LifecycleOwner?): Flow<S> {
    var destroyed = owner?.lifecycle?.currentState === Lifecycle.State.DESTROYED
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            destroyed = true
        }
    }
    owner?.lifecycle?.addObserver(observer)
    return channelFlow {
        // If the owner was destroyed before collection starts, the flow completes empty without
        // subscribing.
        if (destroyed) return@channelFlow
        owner?.lifecycle?.removeObserver(observer)
        val subscription = subscribe {
            // runBlocking lets the non-suspending subscriber callback call the suspending send;
            // cancellation during send is swallowed.
            runBlocking {
                try {
                    send(it)
                } catch (e: CancellationException) {} // no-op
            }
        }

        if (owner == null) {
            subscription.resume()
        } else {
            val listener = SubscriptionLifecycleObserver(owner, subscription)
            owner.lifecycle.addObserver(listener)
            subscription.setUnsubscribeListener(listener)
        }
        awaitClose { subscription.dispose() }
    }.buffer(Channel.CONFLATED)
}

@MainThread
fun <S : StoreState, A : Action> Store<S, A>.collectInScope(
    owner: LifecycleOwner? = null,
    block: suspend (Flow<S>) -> Unit
): CoroutineScope {
    val scope = MainScope()
    scope.launch { block(lifecycleFlow(owner)) }
    return scope
}
