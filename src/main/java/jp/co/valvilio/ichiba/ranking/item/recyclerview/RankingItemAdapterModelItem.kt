/*
 * Row model wrapping one ranked product for list or grid display.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem

class RankingItemAdapterModelItem(val data: RankingItem) :

    RankingItemAdapterModel(RankingItemAdapterModelType.Item)
