/*
 * Renders the parent breadcrumb as one line of text whose title part asks the contract to clear
 * its stack when tapped. The data argument is never read: the title comes from a string resource
 * and is followed by a fixed separator.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.breadcrumb

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.BreadcrumbItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.CategoryListBaseViewHelper

class BreadcrumbsViewHelper : CategoryListBaseViewHelper<BreadcrumbItemBinding>() {

    /**
     * Set from outside; while it is null, taps on the title do nothing because the call is
     * null-safe.
     */
    var contract: BreadcrumbContract? = null
    override fun bindData(binding: BreadcrumbItemBinding, data: CategoryTreeInfo?) {
        val context = binding.root.context
        val text = context.getString(R.string.category_list_parent_breadcrumb_title)
        with(binding.breadcrumbTitle) {
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // so onClick would never run.
            movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString(text + "＞")
            // Only the title part is clickable, the trailing separator is not
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        contract?.clearStack()
                    }

                    // Replaces the default link look, so the title is drawn underlined in the
                    // black color resource instead of the theme's link color.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(context, R.color.black)
                    }
                },
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannableString)
        }
    }
}
