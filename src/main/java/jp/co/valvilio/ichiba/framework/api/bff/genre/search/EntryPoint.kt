/*
 * Two sealed singleton markers, Search and Default, that carry no data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

sealed class EntryPoint {

    data object Search : EntryPoint()

    data object Default : EntryPoint()
}
