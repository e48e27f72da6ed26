package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a store [subscription] to the lifecycle of [owner]: the subscription is resumed on start,
 * paused on stop and disposed on destroy.
 */
class SubscriptionLifecycleObserver<S : StoreState, A : Action>(
        val owner: LifecycleOwner,
        val subscription: Store.Subscription<S, A>) : DefaultLifecycleObserver,
        Store.Subscription.UnsubscribeListener {

    /**
     * Removing the observer here keeps later lifecycle events from resuming or pausing a
     * subscription that has already ended.
     */
    override fun onUnsubscribe() {
        // Stop observing the owner's lifecycle once unsubscribed
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        subscription.resume()
    }

    override fun onStop(owner: LifecycleOwner) {
        subscription.pause()
    }

    /**
     * Destroy is final, so the subscription is disposed rather than paused.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        subscription.dispose()
    }
}
