package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Param class used for passing information to RecommendAd Navigator.
 *
 * @property entryPoint The caller screen where the recommended ad was accessed.
 * @property title String for the title field.
 * @property adList List of recommended ad.
 * @property genreId Id of genre.
 * @property position Position of the selected entry.
 * @property transitionTrackingParam Tracking parameters for the transition.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RecommendAdNavigatorParam(
    val entryPoint: RecommendAdNavigator.EntryPoint,
    val title: String,
    val adList: List<Ad>,
    val genreId: Int? = null,
    val position: Int? = null,
    val transitionTrackingParam: TrackingParam? = null
) : Parcelable
