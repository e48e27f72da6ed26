/*
 * Shows a shop reply with its date and comment text. The comment is cut to a line count taken from
 * resources, with an expand button, and the inquiry button appears only when expanded. setData
 * fills the fields, wires both callbacks and applies the caller's expanded flag. The expand button
 * only ever expands, then reports true so the caller can pass that flag back on the next setData.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class ShopCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction from resources; used as the collapsed line limit.
     */
    private val collapseMaxLines = context.resources.getInteger(R.integer.shop_collapse_max_lines)
    private val container = LayoutInflater.from(context).inflate(R.layout.shop_comment_container, this)

    fun setData(date: String,
                comment: String,
                expanded: Boolean,
                inquiryCallback: () -> Unit,
                expandedListener: (isExpanded: Boolean) -> Unit) {
        // container is this view itself, as inflate with a root returns the root, so the whole
        // view becomes visible.
        container.visibility = View.VISIBLE
        container.findViewById<TextView>(R.id.shop_reply_date).text = date
        container.findViewById<TextView>(R.id.shop_comment).text = comment
        container.findViewById<AutoResizeTextView>(R.id.shop_inquiry_button).setOnClickListener { inquiryCallback() }
        container.findViewById<TextView>(R.id.expand_button).setOnClickListener {
            applyExpanded(true)
            expandedListener(true)
        }

        applyExpanded(expanded)
    }

    private fun applyExpanded(isExpanded: Boolean) {
        val shopComment = container.findViewById<TextView>(R.id.shop_comment)
        // Int.MAX_VALUE removes the line limit when expanded.
        shopComment.maxLines = if (isExpanded) Int.MAX_VALUE else collapseMaxLines

        val inquiryButton = container.findViewById<AutoResizeTextView>(R.id.shop_inquiry_button)
        inquiryButton.setVisibleOrGone(isExpanded)

        val expandButton = container.findViewById<TextView>(R.id.expand_button)
        expandButton.setVisibleOrGone(!isExpanded)
    }
}
