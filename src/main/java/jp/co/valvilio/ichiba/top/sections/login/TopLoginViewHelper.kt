/*
 * Shows the top screen's login section, which sends each button tap to the adapter's event
 * listener as an Event and shows coupon and notification counts. onBindView hides the point club
 * button on tablets. bindData attaches the click handlers, underlines the whole register text and
 * fills in the badge counts from the shared info holder. The companion handlers turn a tap into an
 * Event and send it to the listener. Each handler does nothing when the listener is null.
 */
package jp.co.valvilio.ichiba.top.sections.login

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopLoginBinding
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class TopLoginViewHelper : BaseViewHelper<ItemTopLoginBinding>() {
    companion object {
        /**
         * Each handler builds a new Event per tap, so a listener never gets the same Event
         * instance twice.
         */
        private fun onMyCouponClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.OpenMyCoupon())
        }

        private fun onNotificationClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.OpenNotification())
        }

        private fun onLoginClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.Login())
        }

        /**
         * Both the login message and the login button send the same Event.Login, so the listener
         * cannot tell which one was tapped.
         */
        private fun onLoginAltClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.Login())
        }

        private fun onRegisterClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.Register())
        }

        private fun onRProductClick(listener: TopAdapter.EventTriggerListener?, view: View) {
            listener?.onEvent(Event.OpenRProduct())
        }
    }

    override fun onBindView(binding: ItemTopLoginBinding) {
        super.onBindView(binding)

        val context = binding.root.context
        // The isTablet resource flag controls this button: it is gone (not just invisible) on
        // tablets and visible on other devices.
        binding.pointClubButton.setVisibleOrGone(!context.resources.getBoolean(R.bool.isTablet))
    }

    override fun bindData(
        binding: ItemTopLoginBinding,
        listener: TopAdapter.EventTriggerListener?,
        info: TopFragmentInfoHolder?
    ) {
        // Handlers are set again on every bindData call, and each captures the listener passed in,
        // so a recycled view sends events to the current listener.
        binding.loginMessage.setOnClickListener { view -> onLoginClick(listener, view) }
        binding.loginButton.setOnClickListener { view -> onLoginAltClick(listener, view) }
        binding.registerButton.setOnClickListener { view -> onRegisterClick(listener, view) }
        binding.pointClubButton.setOnClickListener { view -> onRProductClick(listener, view) }
        binding.myCouponButton.setOnClickListener { view -> onMyCouponClick(listener, view) }
        binding.notificationButton.setOnClickListener { view -> onNotificationClick(listener, view) }

        val context = binding.root.context

        val registerString = context.getString(R.string.top_register_here)
        binding.registerButton.apply {
            val spannable = SpannableString(registerString)
            // The span covers index 0 to the full length, so the whole string is underlined. The
            // flags value is 0.
            spannable.setSpan(UnderlineSpan(), 0, registerString.length, 0)
            text = spannable
        }

        // If info is null or the count is null, the badge shows 0.
        binding.myCouponButton.count = info?.couponCount ?: 0
        binding.notificationButton.count = info?.notificationCount ?: 0
    }
}
