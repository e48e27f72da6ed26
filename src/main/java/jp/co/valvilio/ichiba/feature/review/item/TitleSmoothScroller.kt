/*
 * Smooth scroller that, on vertical scrolls, aligns the target item's top with the list's top
 * edge.
 */
package jp.co.valvilio.ichiba.feature.review.item

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class TitleSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
