/*
 * Abstract popup menu item whose parcelable Metadata carries optional referrer, section and page
 * strings plus a benefits calculation request type. Its companion holds page names for two entry
 * points.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import kotlinx.parcelize.Parcelize

abstract class ViewPointDetailPopupMenuItem : PopupMenuItem() {

    /**
     * Every field defaults to null, so any subset can be given.
     */
    @Parcelize
    data class Metadata(
        val referrer: String? = null,
        val section: String? = null,
        val page: String? = null,
        val benefitsCalculationRequestType: BenefitsCalculationRequestType? = null
    ) : Parcelable

    companion object {
        /**
         * Page name for opening from a bookmarked item.
         */
        const val PAGE_NAME_VIEW_FROM_BOOKMARK_ITEM =
            "bookmark_pointamountdisplay"
        /**
         * Page name for opening from search results.
         */
        const val PAGE_NAME_VIEW_FROM_SEARCH_RESULT =
            "search_pointamountdisplay"
    }
}
