/*
 * Fills the app-introduction row of the top page from the home screen response. bindData picks one
 * of four states: loading placeholder, maintenance, error with a reload button, or the intro
 * detail. With no response it shows the placeholder only if nothing is bound yet, so earlier
 * content survives a refresh. currentData keeps the last bound intro data. bindAppIntro uses it to
 * skip redrawing unchanged data, and hasData uses it so trackAppear counts the row only once real
 * content exists. Clicks go out through the listener as events.
 */
package jp.co.valvilio.ichiba.top.sections.appintroduction

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import jp.co.valvilio.android.databinding.ItemTopAppIntroductionBinding
import jp.co.valvilio.ichiba.bff.home.getAppIntro
import jp.co.valvilio.ichiba.bff.home.features.appIntroInfo.Data
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper

class TopAppIntroductionViewHelper : BaseViewHelper<ItemTopAppIntroductionBinding>() {

    /**
     * Last bound intro data; null means no content is shown. It is compared by equality in
     * bindAppIntro.
     */
    private var currentData: Data? = null

    override fun bindData(
        binding: ItemTopAppIntroductionBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // A null holder and a holder with a null response both land here.
        if (data?.homeScreenResponse == null) {
            // With content already bound, the existing views stay as they are.
            if (currentData == null) showPlaceholder(binding)
        } else {
            val dataResponse = data.homeScreenResponse?.data

            val appIntro = dataResponse?.getAppIntro()
            // This local shadows the field, so the field is written through this.currentData.
            val currentData = appIntro?.data
            if (currentData == null) {
                this.currentData = null
                // Missing data with the maintenance flag set shows the maintenance view; a false
                // or absent flag shows the error view with a reload button.
                val isMaintenance = dataResponse.getAppIntro()?.isMaintenance ?: false
                if (isMaintenance) showMaintenance(binding)
                else showReload(binding, listener)
            } else {
                // showContent runs first, and bindAppIntro may then hide the whole row if both
                // texts are empty.
                showContent(binding)
                bindAppIntro(binding, listener, data)
            }
        }
    }

    override fun trackAppear(binding: ItemTopAppIntroductionBinding, ratTracker: RatTracker?): Boolean {
        // Returning false leaves the base flag unset, so tracking is retried once data is bound.
        if (!hasData(binding)) return false

        ratTracker?.track(TopAppearTrackerParam.AppIntro.param)

        return true
    }

    private fun bindAppIntro(
        binding: ItemTopAppIntroductionBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val dataResponse = data?.homeScreenResponse?.data
        val appIntro = dataResponse?.getAppIntro()

        val newData = appIntro?.data
        // Data with neither alt nor name counts as empty: the field is cleared and the row hidden,
        // even though showContent just made it visible.
        if (newData == null || (newData.alt.isNullOrEmpty() && newData.name
                .isNullOrEmpty())
        ) {
            this.currentData = null
            hide(binding)
        } else {
            // Views are rewritten only when the data differs. The click listener below is set on
            // every bind so it holds the latest appIntro and listener.
            if (currentData != newData) {
                with(binding) {
                    image.setImageUrl(newData.img)
                    description.text = newData.alt
                    subdescription.text = newData.name
                }
                currentData = newData
            }

            binding.detailContainer.setOnClickListener {
                listener?.onEvent(Event.OpenAppIntroduction(appIntro))
            }
        }
    }

    fun hasData(binding: ItemTopAppIntroductionBinding): Boolean {
        // Only the stored field decides; the binding argument is not read.
        return currentData != null
    }

    private fun showContent(binding: ItemTopAppIntroductionBinding) {
        show(binding)

        // Here the other containers become GONE, while the other states use INVISIBLE, which keeps
        // their layout space.
        binding.loadingContainer.isVisible = false
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
        binding.detailContainer.isVisible = true
    }

    private fun showReload(
        binding: ItemTopAppIntroductionBinding,
        listener: TopAdapter.EventTriggerListener?
    ) {
        show(binding)

        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isInvisible = true
        binding.errorContainer.isVisible = true
        binding.detailContainer.isInvisible = true

        binding.reloadButton.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }
    }

    private fun showPlaceholder(binding: ItemTopAppIntroductionBinding) {
        show(binding)

        // With data already bound, the row is made visible but its containers keep their current
        // state.
        if (hasData(binding)) return

        binding.loadingContainer.isVisible = true
        binding.maintenanceContainer.isInvisible = true
        binding.errorContainer.isInvisible = true
        binding.detailContainer.isInvisible = true
    }

    private fun showMaintenance(binding: ItemTopAppIntroductionBinding) {
        show(binding)

        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isVisible = true
        binding.errorContainer.isInvisible = true
        binding.detailContainer.isInvisible = true
    }
}
