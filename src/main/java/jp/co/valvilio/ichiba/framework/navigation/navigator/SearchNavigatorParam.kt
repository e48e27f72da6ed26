/*
 * Describes the ways a search screen can be opened, as a sealed Parcelable family of four data
 * classes that can be written to a Parcel and matched exhaustively with when. Callers read
 * fallbackAppLink and transitionParam on the base type without knowing the variant. Each variant
 * overrides only the properties it can supply, and the others stay null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SearchNavigatorParam : Parcelable {

    /**
     * Null unless overridden. Only DeepLinkParam supplies a value, taken from its deepLink, so a
     * null deepLink also gives null here.
     */
    open val fallbackAppLink: String? get() = null

    /**
     * Null by default. DataParam, DeepLinkParam and HistoryParam return their
     * transitionTrackingParam, while StoreUUIDParam keeps null.
     */
    open val transitionParam: TrackingParam? get() = null

    @Parcelize
    data class DataParam(
        val keyword: String? = null,
        val genreId: Int? = null,
        val genreName: String? = null,
        val shopIdentifier: ShopIdentifier? = null,
        val shopName: String? = null,
        val shopUrl: String? = null,
        val prefecture: Prefecture? = null,
        val imageSearch: ImageSearchParams? = null,
        val rancode: String? = null,
        val entryPoint: SearchNavigator.EntryPoint,
        val isSearchSourceAppended: Boolean = false,
        private val transitionTrackingParam: TrackingParam? = null
    ) : SearchNavigatorParam() {
        /**
         * The constructor field is private, so outside code can read it only through this
         * override.
         */
        override val transitionParam: TrackingParam?
            @IgnoreTestReportGenerated(reason = "This is just wrapper")
            get() = transitionTrackingParam
    }

    @Parcelize
    data class DeepLinkParam(
        val keyword: String? = null,
        val genreId: Int? = null,
        val deepLink: String? = null,
        val entryPoint: SearchNavigator.EntryPoint,
        val prefectureCode: Int? = null,
        val transitionTrackingParam: TrackingParam? = null
    ) : SearchNavigatorParam() {
        /**
         * A deep-link request offers its raw link as the fallback: DeepLinkParam(deepLink = link,
         * entryPoint = e).fallbackAppLink returns link.
         */
        override val fallbackAppLink: String?
            @IgnoreTestReportGenerated(reason = "This is just wrapper")
            get() = deepLink
        override val transitionParam: TrackingParam?
            @IgnoreTestReportGenerated(reason = "This is just wrapper")
            get() = transitionTrackingParam
    }

    @Parcelize
    data class HistoryParam(
        val historyRecord: SearchHistory? = null,
        val entryPoint: SearchNavigator.EntryPoint,
        val isSearchSourceAppended: Boolean = false,
        private val transitionTrackingParam: TrackingParam? = null
    ) : SearchNavigatorParam() {
        override val transitionParam: TrackingParam?
            @IgnoreTestReportGenerated(reason = "This is just wrapper")
            get() = transitionTrackingParam
    }

    /**
     * Overrides neither base property, so fallbackAppLink and transitionParam are both null.
     * Unlike the other variants, both of its fields are required and it has no entryPoint.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class StoreUUIDParam(
        val value: String,
        val reuse: Boolean
    ) : SearchNavigatorParam()
}
