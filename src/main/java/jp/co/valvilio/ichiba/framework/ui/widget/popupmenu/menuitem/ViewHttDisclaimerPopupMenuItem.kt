/*
 * Abstract menu item for viewing the HTT disclaimer. Its Parcelable Metadata holds optional
 * referrer, section, page and request type.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import kotlinx.parcelize.Parcelize

/**
 * Provides data for view HTT disclaimer in Bookmark and Search result page
 */
abstract class ViewHttDisclaimerPopupMenuItem : PopupMenuItem() {

    /**
     * All four fields default to null.
     */
    @Parcelize
    data class Metadata(
        val referrer: String? = null,
        val section: String? = null,
        val page: String? = null,
        val benefitsCalculationRequestType: BenefitsCalculationRequestType? = null
    ) : Parcelable

    /**
     * Page name strings for the bookmark-item and search-result views.
     */
    companion object {
        const val PAGE_NAME_VIEW_FROM_BOOKMARK_ITEM =
            "bookmark_hometowntax_disclaimer"
        const val PAGE_NAME_VIEW_FROM_SEARCH_RESULT =
            "search_hometowntax_disclaimer"
    }
}
