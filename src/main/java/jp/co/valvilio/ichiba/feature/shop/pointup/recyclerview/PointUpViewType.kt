package jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Represents any kind of [Parcelable] view item.
 */
sealed class PointUpViewType(val viewType: Int) : Parcelable, Indexable {
    /**
     * Maps the int from getItemViewType back to a subclass, so each subclass must pass a distinct
     * viewType to the constructor.
     */
    companion object Factory {
        /**
         * Builds throwaway default instances only to read their viewType constants. Any value
         * other than 0 or 1, including unknown ones, falls back to Entry. The result carries no
         * item data and serves only for dispatch.
         */
        fun fromViewType(value: Int): PointUpViewType = when (value) {
            PointUpViewType.Top().viewType -> PointUpViewType.Top()
            PointUpViewType.Header().viewType -> PointUpViewType.Header()
            else -> PointUpViewType.Entry()
        }
    }

    /**
     * View item representing the Pointup top section
     *
     * @property campaignEndDate Campaign end date (nullable).
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class Top(
        val campaignEndDate: String? = null
    ) : PointUpViewType(0)

    /**
     * View item representing the Pointup header
     *
     * @property headerId string resource identifier (nullable).
     * @property campaignEndDate Campaign end date (nullable).
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class Header(
        @StringRes val headerId: Int? = null,
        val campaignEndDate: String? = null
    ) : PointUpViewType(1)

    /**
     * View item representing shop pointup entry
     *
     * @property rankStringId Rank string resource identifier (nullable).
     * @property pointsForRank Number of points associated with this rank (nullable)
     * @property isHighlighted Flag indicating whether this pointup item is user's current rank or not
     * @property isDisabled Flag indicating whether this pointup item is disabled
     * @property isLastOfGroup Flag indicating whether this item is last item of its type (Silver, Gold...)
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class Entry(
        @StringRes val rankStringId: Int? = null,
        val pointsForRank: Int? = null,
        val isHighlighted: Boolean = false,
        val isDisabled: Boolean = false,
        var isLastOfGroup: Boolean = false
    ) : PointUpViewType(2)
}
