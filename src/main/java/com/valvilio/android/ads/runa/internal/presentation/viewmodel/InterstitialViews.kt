/*
 * Builds and launches the full-screen interstitial screen. startRunaActivity puts a bundle and a
 * serializable payload into a RunaActivity intent under prefixed keys, and getSerializableExtra
 * reads the payload back on the receiving side. createInterstitialView uses these to lay out a
 * dimmed container with a centered AdView and a close button in the top corner. Pressing that
 * button finishes the activity and then tells the AdStateListener that the ad closed.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import com.valvilio.android.ads.runa.R
import com.valvilio.android.ads.runa.RunaActivity
import com.valvilio.android.ads.runa.internal.domain.delegate.AdSpotType
import java.io.Serializable

internal object InterstitialViews {

    /**
     * startRunaActivity stores extras under "com.valvilio.android.ads.runa.RunaActivity" plus the
     * pair's key. Callers must pass ":1" and ":2" so the keys match these.
     */
    const val INTENT_EXTRA_RUNA_BUNDLE_DATA: String = "com.valvilio.android.ads.runa.RunaActivity:1"
    const val INTENT_EXTRA_RUNA_SERIAL_DATA: String = "com.valvilio.android.ads.runa.RunaActivity:2"

    internal fun createInterstitialView(
        activity: Activity,
        data: InterstitialAdSpotData,
        listener: AdStateListener,
        serialData: Serializable
    ): View {
        return RelativeLayout(activity).apply {
            // An alpha of 0x7F over black gives a half-transparent dim. It is set on the window
            // and also serves as the fallback container color.
            val customBackground = Color.parseColor("#7F000000")
            activity.window.setBackgroundDrawable(ColorDrawable(customBackground))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // A backgroundColor of 0 selects the default dim, and any other value is used as
            // given.
            setBackgroundColor(
                if (data.backgroundColor != 0) {
                    data.backgroundColor
                } else {
                    customBackground
                }
            )

            // Only AdSize.CUSTOM fixes the ad to its own width and height, and every other size
            // wraps its content.
            val polledWidth = if (data.adSize == AdSize.CUSTOM) {
                data.adSize.width
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            val polledHeight = if (data.adSize == AdSize.CUSTOM) {
                data.adSize.height
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }

            addView(
                AdView(activity).apply {
                    // A blank id or code leaves the AdView's existing value untouched.
                    if (data.adSpotId.isNotBlank()) {
                        adSpotId = data.adSpotId
                    }
                    if (data.adSpotCode.isNotBlank()) {
                        adSpotCode = data.adSpotCode
                    }
                    adViewSize = data.adSize
                    adStateListener = listener
                    gravity = Gravity.CENTER
                    adType = AdSpotType.INTERSTITIAL
                    // Runs after the size, listener and type are set, so the serialized payload is
                    // applied to a fully configured view.
                    apply(serialData)
                },
                RelativeLayout.LayoutParams(polledWidth, polledHeight)
                    .also {
                        // Inside also, the unqualified gravity belongs to the enclosing
                        // RelativeLayout and not to the params. The ad is actually centered by the
                        // CENTER_IN_PARENT rule.
                        gravity = Gravity.CENTER
                        it.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    }
            )
            addView(
                ImageView(activity).apply {
                    setImageDrawable(
                        if (data.closeButtonDrawable != 0) {
                            resources.loadDrawable(data.closeButtonDrawable)
                        } else {
                            resources.loadDrawable(R.drawable.close_ad)
                        }
                    )
                    setOnClickListener { view ->
                        onCloseClicked(activity, listener, view)
                    }
                },
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // This gravity also resolves to the enclosing RelativeLayout and replaces the
                    // CENTER set earlier. The button is positioned by the two ALIGN_PARENT rules.
                    gravity = Gravity.TOP
                    addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                    // Margins are in pixels, giving 30 from the top edge and 30 from the right
                    // edge.
                    setMargins(0, 30, 30, 0)
                }
            )
        }
    }

    @Suppress("DEPRECATION")
    internal fun getSerializableExtra(activity: Activity, name: String): Serializable? {
        // From API 33 the typed overload is used, and older versions use the deprecated untyped
        // call. Both return null when the extra is absent.
        return if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
            activity.intent.getSerializableExtra(name, Serializable::class.java)
        } else {
            activity.intent.getSerializableExtra(name)
        }
    }

    internal fun startRunaActivity(
        activity: Activity,
        runaData: Pair<String, Bundle>,
        serialData: Pair<String, Serializable>
    ) {
        // Each key is the class name followed by the pair's first value. SINGLE_TOP reuses a
        // RunaActivity that is already at the top of the task instead of stacking another one.
        activity.startActivity(
            Intent(activity, RunaActivity::class.java)
                .putExtra(
                    "com.valvilio.android.ads.runa.RunaActivity" + runaData.first,
                    runaData.second
                ).putExtra(
                    "com.valvilio.android.ads.runa.RunaActivity" + serialData.first,
                    serialData.second
                )
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }

    internal fun onCloseClicked(activity: Activity, listener: AdStateListener, view: View?) {
        // The activity finishes before the listener hears onAdClosed.
        activity.finish()
        listener.onAdClosed()
    }

    /**
     * Loads with a null theme, so theme attributes in the drawable are not resolved. An unknown id
     * throws Resources.NotFoundException.
     */
    private fun Resources.loadDrawable(@DrawableRes drawableId: Int): Drawable {
        return getDrawable(
            drawableId, null
        )
    }
}
