package com.valvilio.gap.ads.mission_core.ui.achieved

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKAdWebViewClient

/**
 * The string resources of the view's locale, loaded when first read.
 */
internal class RemoteResourcesInitializer(private val context: Context) : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> = context.getRemoteResources()
}

/**
 * Pads a notification above the navigation bar.
 */
internal object InsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, 0, bars.right, bars.bottom)
        return insets
    }
}

internal object WindowInsetsHolder {
    fun windowInsetsListener(): OnApplyWindowInsetsListener = InsetsListener
}

/**
 * Applies the insets to [target] once [view] is attached.
 */
internal class AttachStateListener(private val view: View, private val target: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        ViewCompat.setOnApplyWindowInsetsListener(target, InsetsListener)
        ViewCompat.requestApplyInsets(target)
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Nothing to release.
    }
}

/**
 * Once the banner has slid in, shows its claim button.
 */
internal class EntryAnimationListener(private val banner: BannerStyle) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        banner.claimView.visibility = View.VISIBLE
    }
}

/**
 * Once the ad banner has slid in, loads its page.
 */
internal class AnimationEndListener(private val banner: AbstractAdBanner) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        banner.loadBannerUrl()
    }
}

/**
 * Shows the ad banner's close button when its page is loaded, and its error state when the page
 * fails.
 */
internal class BannerWebViewClient(
    private val banner: AbstractAdBanner,
    tag: String,
    context: Context
) : RewardSDKAdWebViewClient(tag, context) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        banner.showContent()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != false) banner.showBannerState()
    }
}

/**
 * Puts the loaded mission icon into the banner.
 */
internal class DrawableCallback(private val banner: BannerStyle) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        banner.iconView.setImageDrawable(drawable)
    }
}

/**
 * Puts the loaded mission icon into the modal.
 */
internal class ModalDrawableCallback(private val context: Context, private val modal: ModalOverlay) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        modal.missionIcon.setImageDrawable(drawable)
    }
}
