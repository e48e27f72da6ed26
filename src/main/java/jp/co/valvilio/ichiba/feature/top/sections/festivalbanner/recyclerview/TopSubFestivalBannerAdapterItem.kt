/*
 * Wraps one banner as a parcelable, indexable list item; as a plain class rather than a data
 * class, two items are equal only when they are the same object.
 */
package jp.co.valvilio.ichiba.feature.top.sections.festivalbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
internal class TopSubFestivalBannerAdapterItem(
    val banner: Banner
) : Parcelable, Indexable
