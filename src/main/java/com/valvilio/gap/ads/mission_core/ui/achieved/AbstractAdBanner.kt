/*
 * Builds a full-screen ad banner shown when a mission is achieved. It fills a header with texts
 * from remote resources, sends close and claim taps to the listener, hands the subclass's WebView
 * a BannerWebViewClient, and slides in from below. The whole set-up runs in init, which calls the
 * abstract inflateLayout before getHeaderBinding and getWebView. Subclasses must therefore create
 * their binding inside inflateLayout, since their own property initializers have not run yet. An
 * Espresso idling counter is raised at construction and lowered in showContent, so UI tests wait
 * until the close button is shown.
 */
package com.valvilio.gap.ads.mission_core.ui.achieved

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.databinding.AdBannerHeaderBinding
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.helpers.getString
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi

internal abstract class AbstractAdBanner(tag : String, data: MissionAchievementData, listener: MissionAchievedListener, context: Context)
    : AbstractMissionAchievedView(data, listener, context) {

    private val rootLayout : ViewGroup
    private val headerBinding : AdBannerHeaderBinding

    init {
        //Important to enable IdlingResources here!
        EspressoIdlingResource.increment()

        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // Must come before getHeaderBinding and getWebView, which read the binding this call
        // creates.
        rootLayout = inflateLayout()

        headerBinding = getHeaderBinding()
        headerBinding.apply {
            rakutenrewardAdBannerMissionComplete.text =
                getString(getRemoteResources(), "mission_achieved_banner_complete")
            rakutenrewardAdBannerClaim.text =
                getString(getRemoteResources(), "mission_achieved_banner_get_points")
            rakutenrewardAdBannerClose.visibility = INVISIBLE
        }

        addView(rootLayout)

        // Insets can only be applied to an attached view, so when the root is not yet in a window
        // the listener is installed on attach.
        if(ViewCompat.isAttachedToWindow(rootLayout)){
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, WindowInsetsHolder.windowInsetsListener())

            ViewCompat.requestApplyInsets(rootLayout)
        }else{
            rootLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(v: View?) {
                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, WindowInsetsHolder.windowInsetsListener())

                    ViewCompat.requestApplyInsets(rootLayout)
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    //Do nothing;
                }
            })
        }

        headerBinding.rakutenrewardAdBannerClose.setOnClickListener {
            // "Banner50" maps to closeSmallAdBanner; every other tag, such as "Banner250", maps to
            // closeBigAdBanner.
            val eventAction = if(tag == "Banner50") {
                "closeSmallAdBanner"
            } else {
                "closeBigAdBanner"
            }
            SdkModuleApi.sendEvent(EventItem.createItem(eventAction))

            listener.missionNotificationClose()
        }

        // Tapping anywhere on the header claims the mission with the data given at construction.
        headerBinding.root.setOnClickListener {
            listener.missionClaim(data)
        }

        // The client receives this banner and its tag, so web loading events can reach this view.
        getWebView().webViewClient = BannerWebViewClient(this, tag, context)

        slideIn()
    }

    fun slideIn() {
        // The Y offset goes from 1.0 to 0.0 of the view's own height, so the banner starts one
        // full height below its place and ends in place, with X unchanged.
        val slideIn = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        slideIn.duration = 1000
        // The end listener is handed this banner, so it can act on it once the 1000 ms slide
        // finishes.
        slideIn.setAnimationListener(AnimationEndListener(this))

        this.startAnimation(slideIn)
    }

    final override fun detach() {
        // Stops a running slide-in before the base class clears the listener and removes the view
        // from its parent.
        clearAnimation()
        super.detach()
    }

    /**
     * Shows the banner's close button.
     */
    internal fun showContent(){
        // The fade only runs while the close button is still hidden, so repeat calls do not replay
        // it.
        if(headerBinding.rakutenrewardAdBannerClose.visibility != VISIBLE){
            TransitionManager.beginDelayedTransition(rootLayout, Fade(Fade.IN))
            headerBinding.rakutenrewardAdBannerClose.visibility = VISIBLE
        }

        //Free IdlingResource
        EspressoIdlingResource.decrement()
    }

    /**
     * Must return the header inside the layout made by inflateLayout, because init calls it right
     * after.
     */
    abstract fun getHeaderBinding(): AdBannerHeaderBinding

    abstract fun inflateLayout(): ConstraintLayout

    abstract fun getWebView(): WebView

    /**
     * Not called from this class; subclasses or outside callers decide when to load the banner.
     */
    abstract fun loadBannerUrl()

    abstract fun showBannerState()
}
