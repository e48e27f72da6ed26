/*
 * Wraps a Banner as a parcelable item for the recommend-banner list. As a plain class it compares
 * by identity and overrides no Indexable member.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class TopRecommendBannerAdapterItem(val data: Banner) : Parcelable, Indexable {
}
