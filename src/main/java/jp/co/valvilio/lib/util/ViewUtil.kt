/*
 * Converts between pixels and density-independent pixels using the system display density, and
 * picks an image size from a view's fixed layout dimensions.
 */
package jp.co.valvilio.lib.util

import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.math.max

object ViewUtil {

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    fun pxToDp(px: Int): Int {
        // The Int result is truncated toward zero: 5 px at density 2.0 gives 2 dp.
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    fun dpToPx(dp: Int): Int {
        // At density 1.5, 3 dp gives 4.5, which truncates to 4 px. The Float and Double overloads
        // keep the fraction.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    fun dpToPx(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    fun dpToPx(dp: Double): Double {
        return dp * Resources.getSystem().displayMetrics.density
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun getPreferredImageSize(imageView: View): Int {
        val width = imageView.layoutParams.width
        val height = imageView.layoutParams.height
        // Throws IllegalArgumentException if either dimension is WRAP_CONTENT or MATCH_PARENT,
        // because those are negative sentinel values rather than sizes.
        require(
            !(width == LinearLayout.LayoutParams.WRAP_CONTENT
                || width == LinearLayout.LayoutParams.MATCH_PARENT ||
                height == LinearLayout.LayoutParams.WRAP_CONTENT || height == LinearLayout.LayoutParams.MATCH_PARENT)
        ) { "image view width/height layout parameter should be fixed size." }
        // The larger side is returned, so 120 by 80 gives 120.
        return max(width, height)
    }
}
