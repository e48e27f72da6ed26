package com.valvilio.gap.ads.mission_core.ui.consent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.databinding.ConsentBannerBinding
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

/**
 * UserConsentBanner UI class. Provides access to user consent banner
 */
@ExcludeJacocoGeneratedReport
class UserConsentBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    // Listener notified when the banner is clicked or closed
    lateinit var consentBannerListener: ConsentBannerListener

    /**
     * Initialization:
     * 1.Inflate Binding and set layout param
     * 2.Bind text label
     * 3.Close button and banner click listeners
     * 4.Start the slide-in animation
     */
    init {
        // Layout params: full width, content height, pinned to the bottom edge of this
        // RelativeLayout.
        val binding: ConsentBannerBinding = ConsentBannerBinding.inflate(LayoutInflater.from(context), this)
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        }

        binding.description.text = context.getRemoteResources().getString("user_consent_banner_description")
        addView(binding.root)
        // Close button: sends the close event and dismisses the banner
        binding.closeButton.setOnClickListener {
            SdkModuleApi.sendEvent(
                EventItem.createItem(
                    "closeConsentBanner"
                )
            )
            dismiss()
        }
        // Banner click: notifies the listener and dismisses the banner
        binding.root.setOnClickListener {
            // consentBannerListener is lateinit, so it must be assigned before the banner is
            // tapped or closed; reading it unset throws.
            consentBannerListener.onConsentBannerClick()
            dismiss()
        }
        animateIn()
    }

    /**
     * Dismiss the banner and callback
     */
    fun dismiss() {
        // Stops a slide-in still running. If the banner has no ViewGroup parent, removal is
        // skipped but the listener is still told it closed.
        clearAnimation()
        (parent as? ViewGroup)?.removeView(this)
        consentBannerListener.onConsentBannerClosed()
    }

    /**
     *  Animate banner to come from the bottom of the page
     */
    fun animateIn() {
        // Y runs from 1.0 to 0.0 of the parent's height and X stays at 0. The banner starts one
        // full parent height below its resting place and slides up over 1000 ms.
        val animate = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT,
            0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            0.0f
        )
        animate.duration = 1000
        startAnimation(animate)
    }

    /**
     * Callback Listener class
     */
    interface ConsentBannerListener {
        fun onConsentBannerClosed()
        fun onConsentBannerClick()
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
