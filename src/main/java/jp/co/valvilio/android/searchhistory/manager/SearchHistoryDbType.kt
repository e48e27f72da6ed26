/*
 * Defines two constants, QUERY and PRIMARY_KEY, naming search-history database types.
 */
package jp.co.valvilio.android.searchhistory.manager

enum class SearchHistoryDbType {
    QUERY,
    PRIMARY_KEY
}
