/*
 * Holds a search result row's list position and its offsets, and derives positions with the header
 * and sandwich rows taken out.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

data class ItemTrackingInfo(
    val viewType: SearchResultViewTypes.ViewType,
    val adapterPosition: Int,
    val offsetSandwich: Int,
    val offsetHeader: Int,
    val pageName: String,
    val storeUUID: StoreUUID
) {
    /**
     * With adapterPosition 10, offsetSandwich 2 and offsetHeader 1, remainingAfter(4) is 4,
     * getAdjustedPosition is 7, getTotalOffset is 3 and getPositionAfterHeader is 10.
     */
    fun remainingAfter(offsetRPP: Int) = adapterPosition - offsetRPP - offsetSandwich - offsetHeader + 1

    fun getAdjustedPosition() = adapterPosition - offsetSandwich - offsetHeader

    fun getTotalOffset() = offsetSandwich + offsetHeader

    fun getPositionAfterHeader() = adapterPosition - offsetHeader + 1

    /**
     * Reads the view mode from the search state for storeUUID.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun getViewMode(): ViewMode = storeUUID.toSearchState().viewMode.getEffectiveMode()
}
