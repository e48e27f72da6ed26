/*
 * Header row model carrying optional last-update text.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

class RankingItemAdapterModelHeader(val lastUpdate: String?) :
    RankingItemAdapterModel(RankingItemAdapterModelType.Header)
