/*
 * Picks data from the first provider in a cache strategy that returns a value and writes it back
 * into the cache sources listed before that provider. repositoryHelperOf registers one provider
 * per DataSource in a shared map; a later pair for the same source replaces the earlier one. Both
 * execute and executeAsFlow walk the strategy's entries in order, skip entries flagged
 * isIgnoredOnRetrieval, and skip sources with no registered provider. execute returns the data or
 * null, while executeAsFlow emits it once from a cold flow and throws if nothing was found.
 */
package jp.co.valvilio.lib.architecture.repository

import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Factory method to create a repository base on a set of data providers groups
 * by their data source.
 */
fun <DataProvider> repositoryHelperOf(
    vararg pairs: Pair<DataSource, DataProvider>
): RepositoryHelper<DataProvider> {
    return RepositoryHelper<DataProvider>().apply {
        // Pairs are applied in argument order, so for duplicate data sources the last pair wins.
        pairs.forEach { (dataSource: DataSource, dataProvider: DataProvider) ->
            setDataSource(dataSource = dataSource, dataProvider = dataProvider)
        }
    }
}

/**
 *  Flexible Helper to assist Repository to perform data retrieval and caching logics
 */
class RepositoryHelper<DataProvider> {

    /**
     * Holds one provider per DataSource object; both execute functions only read this map, and
     * providers are looked up at call time rather than captured.
     */
    private val dataSourceMap = mutableMapOf<DataSource, DataProvider>()

    /**
     * Setting up source with [dataProvider].
     * Once [DataProvider] being set, this helper is ready to use
     * @return same instance of [this] for chaining other operations
     */
    fun setDataSource(dataSource: DataSource, dataProvider: DataProvider) = apply {
        dataSourceMap[dataSource] = dataProvider
    }

    /**
     * Deregister data source [dataSource] from its provider
     */
    fun removeDataSource(dataSource: DataSource) = apply {
        dataSourceMap.remove(dataSource)
    }

    /**
     * Convenient function for executing [retrievalAction] in sequence order
     * with [CacheStrategy], returns null if no data found.
     * @param retrievalAction just perform retrieval, propagates its output in the chain of action
     * @param cacheAction duties is caching, but won't propagate output in the chain of action
     */
    suspend fun <Data> execute(
        cacheStrategy: CacheStrategy,
        retrievalAction: suspend (dataProvider: DataProvider) -> Data?,
        cacheAction: suspend (dataProvider: DataProvider, Data?) -> Unit
    ): Data? {
        // Builds a log tag from stack frames 4 (file and line) and 3 (method name); it is null
        // when the stack is shorter, and the logs then show "null".
        val caller = Thread.currentThread().stackTrace.getOrNull(4)?.let { caller ->
            Thread.currentThread().stackTrace.getOrNull(3)?.let {
                "${caller.fileName}.${it.methodName}: ${caller.lineNumber}"
            }
        }
        // Example: for NetworkReplaceCache, index 0 (Cache) is skipped as ignored, and Network at
        // index 1 is queried first.
        cacheStrategy.dataSourceEntries.forEachIndexed { index, dataSourceEntry ->
            if (!dataSourceEntry.isIgnoredOnRetrieval) {
                val dataSource = dataSourceEntry.dataSource
                val dataProvider = dataSourceMap[dataSource]
                if (dataProvider == null) {
                    Logger.w("$caller\nDataProvider is not set for DataSource: ${dataSource::class.java.simpleName}")
                    // Acts as a continue, moving on to the next entry.
                    return@forEachIndexed
                }
                try {
                    // A null result is not an error here; the loop just moves on to the next
                    // entry.
                    retrievalAction(dataProvider)?.let { data ->
                        for (i in index - 1 downTo 0) {
                            // A failing cacheAction is swallowed, so a cache write error never
                            // prevents returning data already retrieved.
                            runCatching {
                                cacheStrategy.dataSourceEntries[i].dataSource.let { dataSource ->
                                    if (dataSource.isCache) {
                                        dataSourceMap[dataSource]?.let {
                                            cacheAction(it, data)
                                        }
                                    }
                                }
                            }
                        }
                        // Non-local return from execute, which ends the walk at the first non-null
                        // result.
                        return data
                    }
                } catch (exception: Exception) {
                    Logger.e("$caller\nData not found in DataSource: ${dataSource::class.java.simpleName}, DataProvider: ${dataProvider::class.java.simpleName}")
                    Logger.e(exception)
                    // Only the last entry's exception reaches the caller; an earlier failure, such
                    // as a Cache error under Standard, falls through to the next entry.
                    if (index == cacheStrategy.dataSourceEntries.size - 1) {
                        throw exception
                    }
                }
            }
        }
        // Reached when every entry was skipped, returned null, or threw before the last entry.
        Logger.w("$caller\nLast DataSource retrieval failed and never get any data.")
        return null
    }

    /**
     * Convenient function for executing [retrievalAction] in sequence order
     * with [CacheStrategy], throws [RuntimeException] if no data found.
     *
     * @param retrievalAction function performs data retrieval, propagates its result in the chain of action
     * @param cacheAction function performs caching, won't propagate result
     */
    @Deprecated(
        "This function will be replaced by suspend function",
        ReplaceWith(
            "\n" +
                    "                        suspend fun <Response> execute(\n" +
                    "                                cacheStrategy: CacheStrategy,\n" +
                    "                                retrievalAction: suspend ((dataProvider: DataProvider) -> Response),\n" +
                    "                                cacheAction: suspend ((dataProvider: DataProvider, Response) -> Unit)\n" +
                    "                        ): Response?\n" +
                    "                    ",
            "jp.co.valvilio.lib.architecture.repository.RepositoryHelper"
        )
    )
    fun <Response> executeAsFlow(
        cacheStrategy: CacheStrategy,
        retrievalAction: suspend ((DataProvider) -> Response?),
        cacheAction: suspend ((DataProvider, Response) -> Unit)
    ): Flow<Response?> {
        val caller = Thread.currentThread().stackTrace.getOrNull(4)?.let { caller ->
            Thread.currentThread().stackTrace.getOrNull(3)?.let {
                "${caller.fileName}: ${it.methodName}: ${caller.lineNumber}"
            }
        }
        // The lookup runs on each collection, not when executeAsFlow is called.
        return flow {
            // Becomes true just before emit, so the catch block can tell a downstream failure from
            // a retrieval failure.
            var isDataEmitted = false
            cacheStrategy.dataSourceEntries.forEachIndexed { index, dataSourceEntry ->
                if (!dataSourceEntry.isIgnoredOnRetrieval) {
                    val dataSource = dataSourceEntry.dataSource
                    val dataProvider = dataSourceMap[dataSource]
                    if (dataProvider == null) {
                        Logger.w("$caller\nDataProvider is not set for DataSource: ${dataSource::class.java.simpleName}")
                        return@forEachIndexed
                    }
                    try {
                        // A null result is turned into an exception so it follows the same catch
                        // path as a failing provider.
                        retrievalAction(dataProvider)?.let { data ->
                            Logger.d("$caller\nData found in DataSource: ${dataSource::class.java.simpleName}, DataProvider: ${dataProvider::class.java.simpleName}")

                            // Unlike execute, cacheAction is not wrapped here, so a failing cache
                            // write lands in the catch block with isDataEmitted still false and
                            // counts as a failed retrieval.
                            for (i in index - 1 downTo 0) {
                                cacheStrategy.dataSourceEntries[i].dataSource.let { dataSource ->
                                    if (dataSource.isCache) {
                                        dataSourceMap[dataSource]?.let {
                                            cacheAction(it, data)
                                        }
                                    }
                                }
                            }
                            isDataEmitted = true
                            emit(data)
                            // Ends the flow after a single emission.
                            return@flow
                        }
                            ?: throw NullPointerException("$caller\nData not found in DataSource: ${dataSource::class.java.simpleName}, DataProvider: ${dataProvider::class.java.simpleName}")
                    } catch (exception: Exception) {
                        // Exceptions thrown by emit come from the collector and are rethrown
                        // unchanged instead of trying further sources.
                        if (isDataEmitted) {
                            throw exception
                        }
                        if (index == cacheStrategy.dataSourceEntries.size - 1) {
                            // Wraps the last entry's failure, keeping the original exception as
                            // the cause.
                            throw RuntimeException("$caller\nLast DataSource retrieval failed and never get any data, throw exception to actual caller", exception)
                        }
                    }
                }
            }
            // Reached when no entry emitted data, for example when the last entry has no
            // registered provider or is ignored on retrieval.
            if (!isDataEmitted) {
                Logger.w("$caller\nRegistered DataSource seems less than CacheStrategy DataSource, please double check if your DataSource is registered.")
                throw RuntimeException("$caller\nLast DataSource retrieval failed and never get any data, throw exception to actual caller")
            }
        }
    }
}
