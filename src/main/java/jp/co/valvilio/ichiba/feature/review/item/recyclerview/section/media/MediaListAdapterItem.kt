/*
 * Wraps one optional MediaInfoData per media row as a parcelable adapter item. Item is the only
 * row kind declared.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview.section.media

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal sealed class MediaListAdapterItem : Parcelable, Indexable {
    @Parcelize
    data class Item(val data: MediaInfoData? = null) : MediaListAdapterItem()
}
