package jp.co.valvilio.ichiba.common.repository.coroutine

import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.ServiceRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository helper for the coroutine repositories: [fetch] is a cold flow that emits the first
 * result found along the strategy's data sources; when none had data it fails.
 */
class RepositoryHelper<Service> : ServiceRegistry<Service>() {

    fun <Data : Any> fetch(
        cacheStrategy: CacheStrategy,
        remoteFetch: suspend (Service) -> Data?,
        localStore: suspend (Service, Data) -> Unit
    ): Flow<Data> = flow {
        emit(
            retrieve(cacheStrategy, { remoteFetch(it) }, { service, data -> localStore(service, data) })
                ?: throw NoSuchElementException("No data source of ${cacheStrategy::class.java.simpleName} gave data")
        )
    }
}
