package jp.co.valvilio.lib.architecture.repository

/**
 * Different types of data source.
 * @property isCache Whether this data source is a cache
 */
sealed class DataSource(val isCache: Boolean) {
    /**
     * Defines that the data are fetched from the cache.
     */
    object Cache : DataSource(true)

    /**
     * Defines that the data are fetched from the local storage.
     */
    object Local : DataSource(false)

    /**
     * Defines that the data are fetched from the network.
     */
    object Network : DataSource(false)
}
