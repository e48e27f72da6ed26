/*
 * Item store actions for view events: UpdateDelivery, ShowTooltip and ShowLoading convert to
 * TopSectionState, while Reset and any other subclass log a warning and yield null.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.logger.Logger

sealed class ViewEventHolder : ItemStoreAction {
    object Reset : ViewEventHolder()
    /**
     * Each event's fields pass unchanged, in declaration order, to the matching TopSectionState
     * constructor.
     */
    fun toViewAction(): TopSectionState? {
        return when (this) {
            is UpdateDelivery -> TopSectionState.Delivery(
                deliveryCaption,
                skuId
            )

            is ShowTooltip -> TopSectionState.ToolTipState(
                message,
                duration,
                targetScreen
            )

            is ShowLoading -> TopSectionState.Loading(isLoading)

            else -> {
                Logger.w("Trying to convert an unhandled UI event! $this")
                return null
            }
        }
    }

    class UpdateDelivery(val deliveryCaption: CharSequence?, val skuId: String?) : ViewEventHolder()

    /**
     * targetScreen defaults to 0 when omitted, and message may be null.
     */
    class ShowTooltip(
            @StringRes val message: Int?,
            val duration: ToolTip.Duration,
            val targetScreen: Int = 0
    ) : ViewEventHolder()

    data class ShowLoading(val isLoading: Boolean) : ViewEventHolder()
}
