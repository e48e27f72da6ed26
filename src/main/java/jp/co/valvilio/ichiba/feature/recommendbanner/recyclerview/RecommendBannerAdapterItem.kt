package jp.co.valvilio.ichiba.feature.recommendbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Item of the recommend banner list.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RecommendBannerAdapterItem(
    val data: Banner
) : Indexable, Parcelable
