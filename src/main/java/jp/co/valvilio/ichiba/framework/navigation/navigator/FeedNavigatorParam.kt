/*
 * Parcelable arguments for FeedNavigator.createFeedFragment, naming one feed item together with
 * its column and row.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedDataItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedNavigatorParam(
    val column: Int,
    val row: Int,
    val pid: String,
    val feedItem: FeedDataItem
) : Parcelable
