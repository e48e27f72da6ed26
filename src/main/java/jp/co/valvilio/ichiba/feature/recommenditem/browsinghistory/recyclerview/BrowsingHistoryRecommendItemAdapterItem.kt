package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

/**
 * One recommended item of the browsing-history recommendation list.
 */
@Parcelize
data class BrowsingHistoryRecommendItemAdapterItem(val data: BrowsingHistoryRecommendItem) : Indexable, Parcelable
