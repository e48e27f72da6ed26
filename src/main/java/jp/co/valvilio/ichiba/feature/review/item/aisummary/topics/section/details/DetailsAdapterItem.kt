/*
 * Wraps one detail string as a parcelable, indexable list item, so a details list can hold it and
 * save it across state changes.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.section.details

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DetailsAdapterItem(
    val detail: String
) : Parcelable, Indexable
