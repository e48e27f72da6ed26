package unnamed

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction.Data
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The top feed's app introduction: the introduced app's image, description and name, opening the
 * introduction; a placeholder while loading, a reload prompt on error and the maintenance view.
 */
class AppIntroductionViewHelper : TrackableViewItem<ItemTopAppIntroductionBinding>() {

    private var currentData: Data? = null

    override fun createTrackingParam(binding: ItemTopAppIntroductionBinding): TrackingParam? {
        // Nothing is reported while no introduction is bound.
        if (currentData == null) return null
        return AppTopTracking.AppIntroTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ItemTopAppIntroductionBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val response = data?.homeScreenResponse?.data
        // With no response yet, the placeholder appears only if nothing was bound before.
        if (data?.homeScreenResponse == null) {
            if (currentData == null) showPlaceholder(binding)
            return
        }
        val appIntro = response?.appIntro
        val newData = appIntro?.data
        if (appIntro == null || newData == null) {
            currentData = null
            if (appIntro?.isMaintenance() == true) showMaintenance(binding) else showReload(binding, listener)
            return
        }
        // Neither a description nor a name: the section hides.
        if (newData.alt.isNullOrEmpty() && newData.name.isNullOrEmpty()) {
            currentData = null
            hide(binding)
            return
        }
        showContent(binding)
        // Rebinding equal data keeps the image and texts.
        if (currentData != newData) {
            binding.image.setImageUrl(newData.img)
            binding.description.text = newData.alt
            binding.subdescription.text = newData.name
            currentData = newData
        }
        binding.detailContainer.onClick {
            listener?.onEvent(NavigationAction.OpenAppIntroduction(appIntro))
        }
    }

    private fun showContent(binding: ItemTopAppIntroductionBinding) {
        show(binding)
        binding.loadingContainer.isVisible = false
        binding.maintenanceContainer.isVisible = false
        binding.errorContainer.isVisible = false
        binding.detailContainer.isVisible = true
    }

    private fun showReload(binding: ItemTopAppIntroductionBinding, listener: TopAdapter.Listener?) {
        show(binding)
        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isInvisible = true
        binding.errorContainer.isVisible = true
        binding.detailContainer.isInvisible = true
        binding.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    private fun showPlaceholder(binding: ItemTopAppIntroductionBinding) {
        show(binding)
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
