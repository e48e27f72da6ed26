/*
 * Base row model, tagged with its RankingItemAdapterModelType kind.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

open class RankingItemAdapterModel(val type: RankingItemAdapterModelType)
