/*
 * States the media list screen can show: Loading while a fetch runs, ShowMediaItems for the
 * initial list from the arguments, LoadMoreMediaItems for each later page, and NetworkError when a
 * fetch fails.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import jp.co.valvilio.ichiba.feature.review.item.medialist.common.MediaInfoData

sealed class MediaListDetailsState {

    data class LoadMoreMediaItems(
        val mediaListItems: List<MediaInfoData>?
    ) : MediaListDetailsState()

    data object Loading : MediaListDetailsState()

    data object NetworkError : MediaListDetailsState()

    data class ShowMediaItems(
        val mediaListItems: List<MediaInfoData>?
    ) : MediaListDetailsState()

}
