/*
 * Describes how to open a video player either as its own screen through createIntent or as an
 * embedded widget through createEmbeddedView, both driven by one MovieNavigatorParam. The param
 * and its marker types are Parcelable so they can be carried in an Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

interface VideoPlayerNavigator : Navigator {
    companion object {
        /**
         * Shared constants so the player and its callers agree on one result code and on these key
         * names.
         */
        const val ITEM_MOVIE_RESULT_CODE = 5001

        const val ITEM_MOVIE_MIN_ELAPSED = "item_movie_min_elapsed"
        const val ITEM_MOVIE_AUTOPLAY = "item_movie_auto_play"
        const val ITEM_MOVIE_IS_MUTED = "item_movie_is_muted"
        const val PLAYED_MOVIE_ID = "played_movie_id"
    }

    /**
     * Sealed, so a when over the id type can be exhaustive without an else branch.
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class VideoIdType : Parcelable {
        data object MovieId : VideoIdType()
        data object ReferenceId : VideoIdType()
    }

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class EntryPoint : Parcelable {
        data object DirectEntry : EntryPoint()
        data object ReviewGalleryViewEntry : EntryPoint()
        data object VideoViewEntry : EntryPoint()
    }

    /**
     * lastPlayedTime, isAutoPlay and isMuted are var, so a holder of this param can update
     * playback state in place; entryPoint defaults to DirectEntry and movieId to null.
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class MovieNavigatorParam(
        val entryPoint: EntryPoint = EntryPoint.DirectEntry,
        val accountId: String,
        val policyId: String,
        val totalTime: Float?,
        var lastPlayedTime: Int,
        val movieOrRefId: String,
        val movieId: String? = null,
        var isAutoPlay: Boolean,
        val videoIdType: VideoIdType,
        val pageName: String?,
        var isMuted: Boolean?,
        val pageAppearTrackingParam: TrackingParam?,
        val videoPlayTrackingParam: TrackingParam?
    ) : Parcelable

    fun createIntent(
        context: Context,
        param: MovieNavigatorParam
    ): Intent

    /**
     * Unlike createIntent, this also takes a LifecycleOwner, and the widget reports back through
     * videoEventCallback.
     */
    fun createEmbeddedView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        param: MovieNavigatorParam,
        videoEventCallback: VideoEventListener
    ): VideoPlayerWidget

    interface VideoEventListener {
        fun videoExpanded()
        fun videoDisplayed()
        fun videoPlayed()
    }
}
