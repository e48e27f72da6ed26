/*
 * Binds a breadcrumb row as the localized parent-category title followed by a trailing separator
 * character. Only the title part is clickable, through a CategoryBreadcrumbSpan that reports to
 * the adapter's event listener.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetEntry
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CategoryBreadcrumbBinder :
    BaseBindingDelegate<BreadcrumbItemBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: BreadcrumbItemBinding,
        data: CategorySetEntry?,
        eventTriggerListener: CategorySetAdapter.EventListener
    ) {
        // Rows of any other entry type return early and leave the view untouched.
        if (data !is CategorySetEntry.BreadcrumbItem) return
        val context = binding.root.context

        val category =
            context.getString(R.string.category_set_parent_breadcrumb_title)
        // The movement method is what lets the TextView pass taps on to the ClickableSpan; without
        // it the span draws but never fires.
        binding.breadcrumbTitle.movementMethod = LinkMovementMethod.getInstance()
        val spannableString =
            SpannableString("$category\uff1e")
        val span = CategoryBreadcrumbSpan(eventTriggerListener, context)
        // The span covers 0 until the title length, so the separator is excluded. For example, a
        // 4-character title gets a span over indices 0..3, and the separator at index 4 stays
        // plain text.
        spannableString.setSpan(
            span,
            0,
            category.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.breadcrumbTitle.text = spannableString
    }
}
