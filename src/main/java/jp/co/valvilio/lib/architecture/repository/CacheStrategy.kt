package jp.co.valvilio.lib.architecture.repository

/**
 * The possible strategies to fetch a Data through the data layer.
 * @property dataSourceEntries The list of data source provider in order to fetch the data
 */
sealed class CacheStrategy(vararg val dataSourceEntries: DataSourceEntry) {

    /**
     * Cache strategy just cache data if it exists.
     */
    object Cache : CacheStrategy(DataSourceEntry(dataSource = DataSource.Cache))

    /**
     * Local strategy just get local data.
     */
    object Local : CacheStrategy(DataSourceEntry(dataSource = DataSource.Local))

    /**
     * Network strategy just get network data.
     */
    object Network : CacheStrategy(DataSourceEntry(dataSource = DataSource.Network))

    /**
     * classic strategy approach to get the data. Get cache data. If cache is not available
     * get network data.
     */
    object Standard :
        CacheStrategy(
            DataSourceEntry(dataSource = DataSource.Cache),
            DataSourceEntry(dataSource = DataSource.Network)
        )

    /**
     * Get network data. In case of a success replace the cache.
     */
    object NetworkReplaceCache :
        CacheStrategy(
            DataSourceEntry(dataSource = DataSource.Cache, isIgnoredOnRetrieval = true),
            DataSourceEntry(dataSource = DataSource.Network)
        )
}
