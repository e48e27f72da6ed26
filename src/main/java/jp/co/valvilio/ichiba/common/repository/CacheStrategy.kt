package jp.co.valvilio.ichiba.common.repository

/**
 * The order in which a repository asks its data sources. A result found in a later source is
 * written to the earlier cache sources; a source marked skipped is written to but not read.
 */
sealed class CacheStrategy(vararg val dataSourceEntries: Pair<DataSource, Boolean>) {

    /** Read the cache only. */
    object CacheOnly : CacheStrategy(DataSource.Cache to false)

    /** Read the local database only. */
    object Database : CacheStrategy(DataSource.Database to false)

    /** Read local data only. */
    object Local : CacheStrategy(DataSource.Local to false)

    /** Read the network only. */
    object NetworkOnly : CacheStrategy(DataSource.Network to false)

    /** Read the network and replace the cache with the result. */
    object NetworkReplaceCache : CacheStrategy(DataSource.Cache to true, DataSource.Network to false)

    /** Read the cache; when it has nothing, read the network and cache the result. */
    object Standard : CacheStrategy(DataSource.Cache to false, DataSource.Network to false)
}
