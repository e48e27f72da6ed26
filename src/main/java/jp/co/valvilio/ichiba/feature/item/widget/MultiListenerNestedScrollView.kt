/*
 * A NestedScrollView that exposes a mutable list for holding several scroll-change listeners; this
 * class itself never adds to or calls them.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MultiListenerNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    val scrollListeners = mutableListOf<NestedScrollView.OnScrollChangeListener>()
}
