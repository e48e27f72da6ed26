/*
 * Flattens a list of reviews into one MediaInfoData per image or video attachment, so a review
 * with several media yields several entries that repeat its reviewer and text fields. Each entry
 * wraps its media in MediaItem.ImageItem or MediaItem.VideoItem and records the review's position
 * as reviewOrder.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.common

import jp.co.valvilio.ichiba.framework.api.bff.review.Review

/** *
 * Mapper to map the Review list to MediaInfo Item list
 */
object MediaInfoMapper {

    /**
     * toMediaInfoList method.
     * Converts the Review list to media item list
     * @param reviewList as a list of reviews
     * @param latestReviewIndex as latest review index
     * @return Returns the MediaInfo View list
     */
    fun toMediaInfoList(
        reviewList: List<Review>,
        latestReviewIndex: Int? = null
    ): List<MediaInfoData> {
        // Collects into a mutable list and returns a read-only copy through toList; a review whose
        // images and videos are null or empty adds nothing, so it disappears from the result, and
        // an empty input gives an empty list.
        return mutableListOf<MediaInfoData>()
            .apply {
                // reviewOrder is latestReviewIndex (0 when null) plus the review's position in
                // this list, so all media of one review share one value; for example,
                // latestReviewIndex 20 and the third review (i = 2) give 22.
                reviewList.forEachIndexed { i, it ->
                    val index = latestReviewIndex ?: 0
                    // Null image entries are dropped, and images are added before videos, so
                    // within one review every image entry comes ahead of its video entries.
                    it.images?.filterNotNull()?.forEach { image ->
                        add(
                            MediaInfoData(
                                MediaItem.ImageItem(
                                    image.thumbnailUrl,
                                    image.url
                                ),
                                it.ageDisplay,
                                index + i,
                                it.sex,
                                it.nickname,
                                it.body,
                                it.buyFlag,
                                it.regTime,
                                it.userEvaluation,
                                it.theme,
                                it.shopReply

                            )
                        )
                    }
                    // Video entries keep their referenceId in place of a URL.
                    it.videos?.filterNotNull()?.forEach { image ->
                        add(
                            MediaInfoData(
                                MediaItem.VideoItem(
                                    image.thumbnailUrl,
                                    image.referenceId,
                                ),
                                it.ageDisplay,
                                index + i,
                                it.sex,
                                it.nickname,
                                it.body,
                                it.buyFlag,
                                it.regTime,
                                it.userEvaluation,
                                it.theme,
                                it.shopReply
                            )
                        )
                    }
                }
            }.toList()
    }
}
