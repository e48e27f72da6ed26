/*
 * Closed set of row kinds; indexOfItem and isEndOfRow count only Item rows.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

sealed class RankingItemAdapterModelType {
    object Header: RankingItemAdapterModelType()
    object Item: RankingItemAdapterModelType()
    object RunaAd: RankingItemAdapterModelType()
}
