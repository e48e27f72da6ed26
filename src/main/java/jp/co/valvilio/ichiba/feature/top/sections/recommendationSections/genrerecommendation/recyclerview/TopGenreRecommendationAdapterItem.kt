/*
 * Wraps one Ad as a Parcelable, Indexable list-adapter item. Unlike the recommend-ad wrapper, it
 * defines no getIndex of its own and takes whatever Indexable provides.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.genrerecommendation.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopGenreRecommendationAdapterItem(val data: Ad) : Parcelable, Indexable
