package jp.co.valvilio.ichiba.common.repository

/**
 * Where a repository's service reads its data from.
 * @property isCache Whether a result found further on is written back to this source
 */
sealed class DataSource(val isCache: Boolean) {
    object Cache : DataSource(true)
    object Database : DataSource(false)
    object Local : DataSource(false)
    object Network : DataSource(false)
}
