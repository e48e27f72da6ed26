/*
 * Wires the help, settings and app-review buttons so that each tap sends its own navigation event
 * to the listener; with a null listener, taps do nothing. shouldShow returns true, so
 * createTrackingParam always returns the settings tracking param and never reaches the null
 * branch.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MenuSection : TrackableViewItem<MenuBinding>() {

    override fun createTrackingParam(binding: MenuBinding): TrackingParam? {
        if (!shouldShow(binding)) {
            return null
        }

        return AppTopTracking.SettingsTracking.trackingParam
    }

    open fun shouldShow(binding: MenuBinding): Boolean {
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: MenuBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        binding.helpButton.onClick {
            listener?.onEvent(NavigationAction.OpenHelpScreen)
        }

        binding.settingsButton.onClick {
            listener?.onEvent(NavigationAction.OpenSettingScreen)
        }

        binding.appReviewButton.onClick {
            listener?.onEvent(NavigationAction.OpenAppReviewScreen)
        }
    }
}
