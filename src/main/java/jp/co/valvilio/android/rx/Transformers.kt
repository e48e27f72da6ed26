package jp.co.valvilio.android.rx

import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.valvilio.ichiba.logger.Logger
import kotlin.jvm.JvmStatic

/**
 * Default Transformers used for each type
 *
 * Use the composeX methods to choose which scheduler to use.
 */
@Suppress("unused")
object Transformers {
    /**
     * @return default [CompletableTransformer] used for Completables
     */
    @JvmStatic
    fun <E> defaultCompletable(): CompletableTransformer {
        // With no lifecycle observable, nothing is bound; the completable simply runs and is
        // observed on io threads.
        return completableWithLifecycle<E>(null, null)
    }

    /**
     * Compose a completable source with an lifecycle observable
     *
     * @param observable the observable which will be used to cancel the
     *     completable chain
     * @param event the event which will cancel the chain on
     * @param <E> the data type of observable
     */
    @JvmStatic
    fun <E> completableWithLifecycle(observable: Observable<E>?,
                                            event: E?): CompletableTransformer {
        // The arguments are captured here and reused for every completable this transformer is
        // applied to.
        return CompletableTransformer { completableObs ->
            composeCompletable(observable, event, completableObs)
        }
    }

    /**
     * Composes the given completable source.
     *
     *
     * By default, composes using [Schedulers.io].
     *
     * @param observable Used to cancel the chain, can be null
     * @param event Used alongside [observable] to finish the chain
     * @param completableObservable Observed on and subscribed on respectively.
     *
     * @param <E> Type of observable / event which will end the chain.
     * @return composed source
     */
    fun <E> composeCompletable(observable: Observable<E>?, event: E?,
                                       completableObservable: Completable): CompletableSource {
        // Both subscription and downstream callbacks stay on io, so callers must not touch views
        // from this chain. doOnError sits upstream of the lifecycle step, so it logs only errors
        // from the source, not termination signals raised by the lifecycle binding.
        return completableObservable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError(Consumer<Throwable> { this.logCompletableError(it) })
            .let { if (observable != null) it.compose(lifecycleTransformer<Any, E>(observable, event)) else it }
    }

    /**
     * Logs the completable errors.
     *
     * @param e Exception to log.
     */
    fun logCompletableError(e: Throwable) {
        // Only logs; the error still reaches the subscriber.
        Logger.error(e)
    }

    /**
     * @return default [SingleTransformer] used for Singles
     */
    @JvmStatic
    fun <T> defaultSingle(): SingleTransformer<T, T> {
        // Any fills the event type, since no observable is given.
        return singleWithLifecycle<T, Any>(null, null)
    }

    /**
     * Transform a single with lifecycle bind on/off logic.
     *
     * @param observable An optional observable, if given the subscribe will auto unsubscribe.
     * @param event An optional event to finish listening, if an observable is given. For example
     * onPause.
     */
    @JvmStatic
    fun <T, E> singleWithLifecycle(
        observable: Observable<E>?,
        event: E?
    ): SingleTransformer<T, T> {
        // The observable and event are captured once and shared by every single composed through
        // this transformer.
        return SingleTransformer { singleObs ->
            composeSingle(observable, event, singleObs)
        }
    }

    /**
     * Composes the given single observable.
     *
     * @param observable Used to cancel the chain, can be null
     * @param event Used alongside [observable] to finish the chain
     * @param singleObservable Observed on and subscribed on respectively.
     * @param <E> Type of observable / event which will end the chain.
     * @param <T> Type of single.
     *
     * @return composed source
     */
    fun <T, E> composeSingle(observable: Observable<E>?, event: E?,
                                     singleObservable: Single<T>): SingleSource<T> {
        // Same order as composeCompletable: io for work and callbacks, logging before the
        // lifecycle binding, which is applied last so it can end the whole chain.
        return singleObservable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError(Consumer<Throwable> { this.logSingleError(it) })
            .let { if (observable != null) it.compose(lifecycleTransformer<T, E>(observable, event)) else it }
    }

    /**
     * Logs the error of the given exception.
     *
     * @param e Exception to log.
     */
    fun logSingleError(e: Throwable) {
        Logger.error(e)
    }

    /**
     * @return default [CompletableTransformer] used for Completables on the Android main thread.
     */
    @JvmStatic
    fun <E> defaultAndroidCompletable(): CompletableTransformer {
        // No lifecycle binding; work runs on io and completion is delivered on the main thread.
        return androidCompletableWithLifecycle<E>(null, null)
    }

    /**
     * Completable transformer which after subscribed execute it on main thread.
     *
     * @param observable An optional observable, if given the subscribe will auto unsubscribe.
     * @param event An optional event to finish listening, if an observable is given. For example
     * onPause.
     */
    @JvmStatic
    fun <E> androidCompletableWithLifecycle(observable: Observable<E>?,
                                                   event: E?): CompletableTransformer {
        return CompletableTransformer { completableObs ->
            composeAndroidCompletable(observable, event, completableObs)
        }
    }

    /**
     * Composes the given completable observable.
     *
     * @param observable Used to cancel the chain, can be null
     * @param event Used alongside [observable] to finish the chain
     * @param completableObservable Observed on and subscribed on respectively.
     * @param <E> Type of observable / event which will end the chain.
     *
     * @return composed source
     */
    fun <E> composeAndroidCompletable(observable: Observable<E>?, event: E?,
                                              completableObservable: Completable): CompletableSource {
        // Only observeOn differs from composeCompletable: callbacks run on the Android main thread
        // while the work stays on io.
        return completableObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(Consumer<Throwable> { this.logAndroidCompletableError(it) })
            .let { if (observable != null) it.compose(lifecycleTransformer<Any, E>(observable, event)) else it }
    }

    /**
     * Logs the error of the given exception.
     *
     * @param e Exception to log.
     */
    fun logAndroidCompletableError(e: Throwable) {
        Logger.error(e)
    }

    /**
     * @return default [ObservableTransformer] used for Observables
     */
    @JvmStatic
    fun <T> defaultObservable(): ObservableTransformer<T, T> {
        // Any fills the event type, since no observable is given.
        return observableWithLifecycle<T, Any>(null, null)
    }

    /**
     * Transform a observable with lifecycle bind on/off logic.
     *
     * @param observable An optional observable, if given the subscribe will be unsubscribed upon
     * reaching the event.
     * @param event An optional event to finish listening, if an observable is given. For example
     * onPause.
     */
    @JvmStatic
    fun <T, E> observableWithLifecycle(
        observable: Observable<E>?,
        event: E?
    ): ObservableTransformer<T, T> {
        return ObservableTransformer { observableObs ->
            composeObservable(observable, event, observableObs)
        }
    }

    /**
     * Composes the given observable observable.
     *
     * @param observable Used to cancel the chain, can be null
     * @param event Used alongside [observable] to finish the chain
     * @param observableObservable Observed on and subscribed on respectively.
     * @param <E> Type of observable / event which will end the chain.
     * @param <T> Type of this observable.
     *
     * @return composed source
     */
    fun <T, E> composeObservable(observable: Observable<E>?, event: E?,
                                         observableObservable: Observable<T>): ObservableSource<T> {
        // Unlike composeSingle and composeCompletable, this observes on the main thread even
        // though its name carries no Android prefix.
        return observableObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(Consumer<Throwable> { this.logObservableError(it) })
            .let { if (observable != null) it.compose(lifecycleTransformer<T, E>(observable, event)) else it }
    }

    /**
     * Logs the error of the given exception.
     *
     * @param e Exception to log.
     */
    fun logObservableError(e: Throwable) {
        Logger.error(e)
    }

    /**
     * @return default [SingleTransformer] used for Singles on the Android main thread.
     */
    @JvmStatic
    fun <T> defaultAndroidSingle(): SingleTransformer<T, T> {
        // No lifecycle binding; results arrive on the main thread.
        return androidSingleWithLifecycle<T, Any>(null, null)
    }

    /**
     * Transform a single with lifecycle bind on/off logic.
     *
     * @param observable An optional observable, if given the subscribe will be unsubscribed upon
     * reaching the event.
     * @param event An optional event to finish listening, if an observable is given. For example
     * onPause.
     */
    @JvmStatic
    fun <T, E> androidSingleWithLifecycle(
        observable: Observable<E>?,
        event: E?
    ): SingleTransformer<T, T> {
        return SingleTransformer { singleObs ->
            composeAndroidSingle(observable, event, singleObs)
        }
    }

    /**
     * Composes the given single on main thread.
     *
     * @param observable Used to cancel the chain, can be null
     * @param event Used alongside [observable] to finish the chain
     * @param singleObservable Observed on and subscribed on respectively.
     * @param <E> Type of observable / event which will end the chain.
     * @param <T> Type of this single.
     *
     * @return composed source
     */
    fun <T, E> composeAndroidSingle(observable: Observable<E>?, event: E?,
                                            singleObservable: Single<T>): SingleSource<T> {
        // Work on io, result on main thread; errors are logged before the lifecycle binding can
        // end the chain.
        return singleObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(Consumer<Throwable> { this.logAndroidSingleError(it) })
            .let { if (observable != null) it.compose(lifecycleTransformer<T, E>(observable, event)) else it }
    }

    /**
     * Logs the error of the given exception.
     *
     * @param e Exception to log.
     */
    fun logAndroidSingleError(e: Throwable) {
        Logger.error(e)
    }

    /**
     * Helper method for creating a lifecycleTransformer.
     *
     * @param observable The observable which will finish the chain
     * @param event The event which will finish the chain
     * @param <T> Can be anything, will be ignored.
     * @param <E> The data type which the observable and event should be.
     * @return the life cycle transformer used to end the chain
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, E> lifecycleTransformer(observable: Observable<E>,
                                            event: E?): LifecycleTransformer<T> {
        // A null event makes RxLifecycle.bind end the chain on the first item the observable
        // emits; otherwise the chain ends only when an item equal to event is emitted.
        return if (event == null) {
            RxLifecycle.bind(observable)
        } else (
            RxLifecycle.bindUntilEvent(observable, event)
        )
    }

}
