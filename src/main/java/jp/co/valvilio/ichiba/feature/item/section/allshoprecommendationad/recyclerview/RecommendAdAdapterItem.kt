/*
 * Wraps a recommended item as a parcelable list entry that can also be used as an ad item.
 */
package jp.co.valvilio.ichiba.feature.item.section.allshoprecommendationad.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendAdAdapterItem(val item: RecommendItem) : IchibaAdItem, Parcelable, Indexable {
    /**
     * An item without a URL yields an empty advertising URL.
     */
    override val advertisingUrl: String
        get() = item.itemUrl.orEmpty()
}
