/*
 * Wraps a view for visibility tracking: each subclass only tags the kind of view, while the base
 * exposes the view's id and on-screen rectangle.
 */
package jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking

import android.graphics.Rect
import android.view.View

sealed class ViewTracking(val view: View) {
    val viewId: Int
        get() = view.id

    /**
     * A new Rect is built on every read, so the value follows the view's current global position.
     */
    val visibleRect: Rect
        get() = Rect().apply {
            view.getGlobalVisibleRect(this)
        }

    class NativeBanner(view: View) : ViewTracking(view)
    class VisualizedBanner(view: View) : ViewTracking(view)
    class KeywordBanner(view: View) : ViewTracking(view)
    class CPFBanner(view: View) : ViewTracking(view)
    class RakumaWidget(view: View) : ViewTracking(view)
}
