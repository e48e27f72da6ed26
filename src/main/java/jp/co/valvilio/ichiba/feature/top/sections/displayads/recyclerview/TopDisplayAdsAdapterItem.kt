/*
 * Wraps one display-ads value as a parcelable, indexable list item; data-class equality compares
 * items by that value, and it adds no members of its own.
 */
package jp.co.valvilio.ichiba.feature.top.sections.displayads.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAds
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TopDisplayAdsAdapterItem(
    val data: DisplayAds
) : Parcelable, Indexable
