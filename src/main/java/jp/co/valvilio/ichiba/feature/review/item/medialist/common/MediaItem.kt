/*
 * Models one review attachment as either an image, with thumbnail and full URL, or a video, with
 * thumbnail and reference id.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.common

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Review MediaItem which can be either Image or Video
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class MediaItem : Indexable, Parcelable {
    @Parcelize
    data class ImageItem(
        val thumbnailUrl: String?,
        val url: String?
    ) : MediaItem()

    /**
     * Filled by MediaInfoMapper from a review's videos.
     */
    @Parcelize
    data class VideoItem(
        val thumbnailUrl: String?,
        val referenceId: String?
    ) : MediaItem()
}
