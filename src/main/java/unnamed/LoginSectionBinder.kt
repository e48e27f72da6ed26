/*
 * Binds the top screen's login section. onBind hides the point-club button on tablets. bindItem
 * switches between a progress indicator and the login content according to the loading flag, and
 * sets coupon and notification badge counts. It also routes each button to a navigation event
 * through the listener and binds a mini-app banner. The banner shows only when it is flagged for
 * display and has a non-empty description and a landing URL.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfig
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class LoginSectionBinder : TrackableViewItem<LoginBinding>() {

    @IgnoreTestReportGenerated("It is UI related")
    override fun onBind(binding: LoginBinding) {
        super.onBind(binding)
        val context = binding.root.context
        // The button is visible only when the isTablet boolean resource is false.
        binding.pointClubButton.visibleElseGone(!context.resources.getBoolean(R.bool.isTablet))
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindItem(binding: LoginBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // Null data counts as not loading, so the login content is shown.
        if (data?.isLoginLoading == true) {
            binding.loginProgress.visible()
            binding.loginContainer.gone()
        } else {
            binding.loginProgress.gone()
            binding.loginContainer.visible()
        }

        // The message and the login button both send a new OpenLogin event on each click.
        binding.loginMessage.onClick {
            listener?.onEvent(NavigationAction.OpenLogin())
        }

        binding.loginButton.onClick {
            listener?.onEvent(NavigationAction.OpenLogin())
        }

        binding.pointClubButton.onClick {
            listener?.onEvent(NavigationAction.OpenPointServices)
        }

        binding.myCouponButton.onClick {
            listener?.onEvent(NavigationAction.OpenMyCoupon)
        }

        binding.notificationButton.onClick {
            listener?.onEvent(NavigationAction.OpenNotification)
        }
        // Counts that are missing fall back to 0.
        binding.myCouponButton.count = data?.couponCount ?: 0
        binding.notificationButton.count = data?.notificationCount ?: 0
        binding.miniApp.bindData(data?.sokuhaiMiniAppConfigResponse?.data?.sokuhai, listener)
    }

    private fun SokuhaiMiniAppLayoutBinding.bindData(sokuhaiMiniApp: SokuhaiMiniAppConfig?, listener: TopAdapter.Listener?) {
        val context = root.context
        val isDisplay = sokuhaiMiniApp?.isDisplayed == true
        val label = sokuhaiMiniApp?.label?.getForLocale(context)
        val description = sokuhaiMiniApp?.description?.getForLocale(context)
        val landingUrl = sokuhaiMiniApp?.landingUrl
        // With isDisplayed true, a landing URL and an empty description, the banner stays hidden.
        val isDisplayMiniApp = isDisplay && !description.isNullOrEmpty() && landingUrl != null

        root.visibleElseGone(isDisplayMiniApp)
        // The label is optional: it is hidden when null or empty, while the banner itself may
        // still show.
        miniappLabel.visibleElseGone(label.isNotNullOrEmpty())
        miniappLabel.text = label
        miniapDescription.text = description

        // With a null URL the banner is already gone, so no click handler is set.
        if (landingUrl != null) {
            root.onClick {
                listener?.onEvent(NavigationAction.OpenLink(landingUrl))
            }
        }
    }
}
