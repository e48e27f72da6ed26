package jp.co.valvilio.ichiba.common.repository.rx

import io.reactivex.Observable
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.ServiceRegistry

/**
 * Repository helper for the RxJava repositories: [execute] emits the first result found along the
 * strategy's data sources, then completes (empty when none had data); a failure of the last
 * source is the error.
 */
class RepositoryHelper<Service> : ServiceRegistry<Service>() {

    fun <Data : Any> execute(
        cacheStrategy: CacheStrategy,
        retrievalAction: (Service) -> Data?,
        cacheAction: (Service, Data) -> Unit
    ): Observable<Data> = Observable.create { emitter ->
        try {
            retrieve(cacheStrategy, retrievalAction, cacheAction)?.let { emitter.onNext(it) }
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.tryOnError(exception)
        }
    }
}
