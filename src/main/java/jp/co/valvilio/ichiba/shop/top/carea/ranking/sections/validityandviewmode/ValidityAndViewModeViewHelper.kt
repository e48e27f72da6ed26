/*
 * Binds the ranking header row, which holds a list/grid view-mode button and an optional ranking
 * period line. bindData reads the saved view mode for the shop top screen and sets it as the
 * button's current option, with List and Grid as the choices. Each change the user makes is saved
 * back to the same preference and then passed to the adapter listener as
 * RankingEvent.UpdateViewModel. The period text is shown only when all three date strings are
 * present. selectOption lets a caller move the button to another mode it already offers.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.validityandviewmode

import androidx.core.content.ContextCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopRankingValidityAndViewModeBinding
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingData
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingEvent
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.RankingBaseViewHelper
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.button.ViewModeButton

class ValidityAndViewModeViewHelper
    : RankingBaseViewHelper<ItemShopRankingValidityAndViewModeBinding>() {

    override fun bindData(
        binding: ItemShopRankingValidityAndViewModeBinding,
        eventTriggerListener: RankingAdapter.EventTriggerListener,
        data: ShopRankingData?
    ) {
        // A null ranking returns before anything is bound, so the button and the period line keep
        // whatever state they already had.
        val ranking = data ?: return

        val viewModeButton = binding.viewModeButton
        val viewModePreference = ViewModePreferences(viewModeButton.context)
        // The saved mode decides which option the button starts on, so the row matches what the
        // user last picked.
        val defaultViewMode = viewModePreference.getViewMode(ViewModePreferences.Screen.SHOP_TOP)

        val defaultViewModeOption =
            ViewModeButton.ViewModeOption(
                ContextCompat.getDrawable(
                    viewModeButton.context,
                    defaultViewMode.imageResources
                )!!,
                defaultViewMode
            )

        viewModeButton.currentOption = defaultViewModeOption

        viewModeButton.defaultOption =
            ViewModeButton.ViewModeOption(
                ContextCompat.getDrawable(
                    viewModeButton.context,
                    defaultViewMode.imageResources
                )!!,
                ViewMode.List
            )

        // The options are always List then Grid, each using its own mode's drawable; the !! means
        // a drawable that fails to load throws instead of giving an empty icon.
        viewModeButton.options = ArrayList(listOf(ViewMode.List, ViewMode.Grid).map {
            ViewModeButton.ViewModeOption(ContextCompat.getDrawable(viewModeButton.context, it.imageResources)!!, it)
        })

        viewModeButton.listener = object : ViewModeButton.ViewModeChangeListener {
            override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                // The preference is written before the event is sent, so any later bind reads the
                // mode that was just chosen.
                val currentViewMode = viewModeOption.value as ViewMode
                ViewModePreferences(viewModeButton.context)
                    .setViewMode(ViewModePreferences.Screen.SHOP_TOP, currentViewMode)
                eventTriggerListener.onRankingEvent(RankingEvent.UpdateViewModel(currentViewMode))
            }
        }

        // This runs only after the current option, the options and the listener are all set, so
        // the button rebuilds from the finished setup.
        viewModeButton.rebuildOptions()

        val updateDate = ranking.rankingUpdateDate
        val startDateValidity = ranking.rankingValidityStartDate
        val endDateValidity = ranking.rankingValidityEndDate
        // All three dates must be non-null and non-blank; for example, a blank end date hides the
        // whole period line.
        val isValidDate =
            !updateDate.isNullOrBlank()
        &&
                !startDateValidity.isNullOrBlank()
            &&
                !endDateValidity.isNullOrBlank()

        if (isValidDate) {
            with(binding.rankingTimeInterval) {
                // The three dates fill shop_ranking_period in this order: update date, validity
                // start, validity end.
                setTextAndVisible(
                    this,
                    binding.root.context.getString(
                        R.string.shop_ranking_period,
                        updateDate,
                        startDateValidity,
                        endDateValidity
                    )
                )
            }
        } else {
            // Hiding the line here stops a period from an earlier bind staying on screen when the
            // dates are missing.
            binding.rankingTimeInterval.gone()
        }
    }

    // Does nothing if the mode is already current or is not among the options; otherwise it
    // selects the matching option and rebuilds the button.
    fun selectOption(viewModeButton: ViewModeButton, viewMode: ViewMode) {
        if (viewModeButton.currentOption?.value != viewMode) {
            viewModeButton.options.find { it.value == viewMode }?.let {
                viewModeButton.currentOption = it
                viewModeButton.rebuildOptions()
            }
        }
    }
}
