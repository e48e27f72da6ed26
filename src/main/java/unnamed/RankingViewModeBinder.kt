/*
 * Binds the ranking controls row. The view mode button gets the stored shop-top mode as its
 * current option, list as its default, and list and grid as its choices, and the ranking time text
 * goes through showTextElseGone. Picking a mode writes it back under the same shop-top key and
 * then sends ScreenAction.Hide to the event listener. Only ControlsState data is bound; any other
 * state leaves the row as it was.
 */
package unnamed

import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingState
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RankingViewModeBinder : RankingItemBinder<RankingControlsBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: RankingControlsBinding,
        eventTriggerListener: RankingAdapter.OnEventListener,
        data: RankingState?
    ) {
        if (data !is RankingState.ControlsState) return

        binding.viewModeButton.apply {
            val viewMode = ViewModePreferences(context).getViewMode(ViewModePreferences.Screen.SHOP_TOP)

            // The !! throws if a view mode's drawable resource resolves to null.
            currentOption = (
                ViewModeButton.ViewModeOption(
                    ContextCompat.getDrawable(context, viewMode.imageResources)!!,
                    viewMode
                )
            )

            defaultOption = (
                ViewModeButton.ViewModeOption(
                    ContextCompat.getDrawable(context, ViewMode.List.imageResources)!!,
                    ViewMode.List
                )
            )

            options = (ArrayList(listOf(ViewMode.List, ViewMode.Grid).map {
                ViewModeButton.ViewModeOption(
                    ContextCompat.getDrawable(context, it.imageResources)!!,
                    it
                )
            }))

            listener = (object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    // The cast holds because every option built above carries a ViewMode.
                    val mode = viewModeOption.value as ViewMode
                    ViewModePreferences(context).setViewMode(ViewModePreferences.Screen.SHOP_TOP, mode)
                    eventTriggerListener.onEvent(ScreenAction.Hide)
                }
            })

            // Called only after the current, default, options and listener values have been
            // assigned.
            notifyDataSetChanged()
        }

        binding.rankingTimeInterval.showTextElseGone(data.rankingText)
    }
}
