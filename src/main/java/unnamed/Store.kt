package unnamed

import androidx.annotation.CheckResult
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

@Suppress("UseDataClass")
open class Store<S : StoreState, A : Action>(
    initialState: S,
    reducer: (S, A) -> S,
    middleware: List<(MiddlewareContext<S, A>, (A) -> Unit, A) -> Unit> = emptyList(),
    threadNamePrefix: String? = null
) {
    /**
     * The same factory is handed to MiddlewareStore, so its threads share the name prefix.
     */
    private val threadFactory = StoreThreadFactory(threadNamePrefix)

    // dispatcher is set up to allow single threading.
    // This ensures that only one of the actions
    // are run at a time.
    private val dispatcher = Executors.newSingleThreadExecutor(threadFactory).asCoroutineDispatcher()

    private val stateReducer = MiddlewareStore(
        threadFactory, reducer, middleware
    )

    internal val scope = CoroutineScope(dispatcher)

    /**
     * The set is concurrent so that the state setter can iterate while subscriptions are added or
     * removed from other threads.
     */
    private val subscriptions = Collections.newSetFromMap(
        ConcurrentHashMap<Subscription<S, A>, Boolean>()
    )

    private val exceptionHandler = StoreExceptionHandler(this)

    /**
     * Every dispatched action runs on the single store thread with the store's exception handler.
     */
    private val coroutineContext = dispatcher + exceptionHandler

    /**
     * The current state held by this Store. Setting a different state
     * notifies all subscriptions of this Store.
     */
    @Volatile
    var state: S = initialState
        set(newState) {
            // A state equal to the current one by equals() is dropped, and observers are not
            // notified.
            if (newState == field) {
                return
            }

            field = newState

            // Observers are called on whichever thread sets the state.
            subscriptions.forEach { subscription -> subscription.notifyState(newState) }
        }

    /**
     * Creates a new subscription to [state] changes of this Store.
     * The subscription holds a reference to the observer.
     * The subscription starts paused and has to be resumed to receive states.
     * It should be disposed manually to prevent leaks.
     *
     * @observer observer which will be notified when state is changed.
     *
     * @return Object which can be paused or resumed or later disposed
     *
     * @see Subscription
     */
    @Synchronized
    @CheckResult(suggest = "observe")
    fun subscribe(observer: (S) -> Unit): Subscription<S, A> {
        // A new subscription is inactive and gets nothing until resume() is called.
        val subscription = Subscription(observer, this)
        subscriptions.add(subscription)

        return subscription
    }

    /**
     * Stores incoming action into queue and start proceeding with it.
     *
     * @param action which will be passed to the reducer method.
     *
     * @return job of processing action
     */
    fun dispatch(action: A): Job {
        return scope.launch(coroutineContext) {
            // Locking on the store serialises reduction with subscribe(), which uses the same
            // monitor.
            synchronized(this@Store) {
                stateReducer.getOrCreateDispatcher(this@Store).invoke(action)
            }
        }
    }

    /**
     * Removes subscription from this Store.
     *
     * @subscription instance of subscription requested from this store
     *
     * @see Store.subscribe
     * @see Subscription
     */
    private fun removeSubscription(subscription: Subscription<S, A>) {
        subscriptions.remove(subscription)
    }

    /**
     * Class of subscription to Store.
     *
     * @see Store.subscribe
     */
    class Subscription<S : StoreState, A : Action>(
        private val observer: (S) -> Unit,
        store: Store<S, A>
    ) {
        private var active: Boolean = false
        private var unsubscribeListener: UnsubscribeListener? = null
        /**
         * A weak reference, so a subscription that is never disposed does not keep the store
         * alive.
         */
        private val storeRef: WeakReference<Store<S, A>> = WeakReference(store)

        @Synchronized
        fun notifyState(state: S) {
            if (active) {
                observer.invoke(state)
            }
        }

        /**
         * Pauses listening to Store changes.
         *
         */
        @Synchronized
        fun pause() {
            active = false
        }

        /**
         * Resumes listening to Store changes.
         * Also invokes provided observer with newest Store state.
         *
         */
        @Synchronized
        fun resume() {
            active = true
            // Resuming delivers the current state at once. Nothing is delivered if the store has
            // been collected.
            storeRef.get()?.state?.let { observer.invoke(it) }
        }

        /**
         * Stops listening to the Store changes.
         *
         */
        @Synchronized
        fun dispose() {
            active = false
            storeRef.get()?.removeSubscription(this)
            // Clearing the reference means a later resume() delivers no state.
            storeRef.clear()
            unsubscribeListener?.onUnsubscribe()
        }

        /**
         * Sets listener for unsubscribe event.
         *
         * @unsubscribeListener for unsubscribe event
         */
        fun setUnsubscribeListener(unsubscribeListener: UnsubscribeListener) {
            this.unsubscribeListener = unsubscribeListener
        }

        fun interface UnsubscribeListener {
            fun onUnsubscribe()
        }
    }
}
