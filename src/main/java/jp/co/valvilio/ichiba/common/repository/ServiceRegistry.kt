package jp.co.valvilio.ichiba.common.repository

/**
 * The services of a repository by data source, asked in the order a [CacheStrategy] gives.
 */
open class ServiceRegistry<Service> {

    @PublishedApi
    internal val services = mutableMapOf<DataSource, Service>()

    /** Registers the service of a data source, replacing any registered before. */
    fun register(dataSource: DataSource, service: Service) {
        services[dataSource] = service
    }

    fun registerService(dataSource: DataSource, service: Service) = register(dataSource, service)

    /**
     * Asks each source of the strategy in turn and returns the first non-null result, after
     * handing it to [cacheAction] with each earlier cache source. A failure of the last source is
     * thrown; earlier failures move on to the next source. Null when no source gave data.
     */
    inline fun <Data> retrieve(
        cacheStrategy: CacheStrategy,
        retrievalAction: (Service) -> Data?,
        cacheAction: (Service, Data) -> Unit
    ): Data? {
        val entries = cacheStrategy.dataSourceEntries
        entries.forEachIndexed { index, (dataSource, skipped) ->
            if (skipped) return@forEachIndexed
            val service = services[dataSource] ?: return@forEachIndexed
            try {
                val data = retrievalAction(service)
                if (data != null) {
                    for (i in index - 1 downTo 0) {
                        val earlier = entries[i].first
                        if (earlier.isCache) {
                            services[earlier]?.let { cacheService ->
                                runCatching { cacheAction(cacheService, data) }
                            }
                        }
                    }
                    return data
                }
            } catch (exception: Exception) {
                if (index == entries.size - 1) throw exception
            }
        }
        return null
    }
}
