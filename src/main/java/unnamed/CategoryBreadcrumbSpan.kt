/*
 * Acts as a clickable text span: a tap sends CategorySetAction.Idle to the adapter's listener. It
 * draws its text underlined in black instead of the default link styling.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetAction
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter

class CategoryBreadcrumbSpan(private val eventListener: CategorySetAdapter.EventListener, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        eventListener.onEvent(CategorySetAction.Idle)
    }

    /**
     * The context is needed here only to resolve the colour resource; underline and colour replace
     * what ClickableSpan would otherwise apply.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(context, android.R.color.black)
    }
}
