/*
 * Small UI utilities: converting dip to pixels, detecting a tablet from screen width, and
 * launching the SDK browser activity.
 */
package com.valvilio.gap.ads.mission_core.helpers

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.valvilio.gap.ads.mission_core.activity.RakutenRewardBrowserActivity
import com.valvilio.gap.ads.mission_core.logger.RewardSdkLog
import unnamed.Logger2
import kotlin.jvm.JvmStatic

/**
 * UI helpers for calculating various UI parameters
 */
object UIHelper {
    /**
     * Convert dip to pixels
     */
    @JvmStatic
    fun dipToPixel(res: Resources, dip: Int): Int {
        val pixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(),
                res.displayMetrics
        )
        // This truncates rather than rounds, so 3 dip at density 1.5 gives 4.5 and returns 4.
        return pixel.toInt()
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean {
        val configuration = context.resources.configuration
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp
        // A smallest width of 600dp or more counts as a tablet, whatever the orientation.
        return smallestScreenWidthDp >= 600
    }

    @JvmStatic
    fun openMiniBrowser(context: Context, url: String): Boolean {
        try {
            context.startActivity(RakutenRewardBrowserActivity.newIntent(context, url))
        } catch (e: Exception) {
            RewardSdkLog.w("Not able to open mini browser")
            Logger2.warn("UIHelper", "Not able to open mini browser", e)
        }
        // This returns true even when starting the activity failed, and the failure is only
        // logged.
        return true
    }
}
