/*
 * Shows a breadcrumb trail in a RecyclerView, one text row for each BreadcrumbModel.
 * onCreateViewHolder inflates a data-bound row for body view types and passes every other type to
 * the base adapter. onBindViewHolder hands the item to BreadcrumbViewHolder.update, which picks
 * the title and the tap action from the model's subtype. Taps on a link go to the contract or to
 * the expansion listener, while the row's own click listener forwards the bound model to
 * clickListener.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryBreadcrumbItemBinding
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class BreadcrumbListAdapter : SimpleAdapter<BreadcrumbModel>() {

    /**
     * Receives the navigation requests raised by link taps; while it is null, those taps do
     * nothing.
     */
    var contract: BreadcrumbContract? = null
    /**
     * Called only when the collapsed "..." item's link is tapped; if it is null, that tap does
     * nothing.
     */
    var expansionClickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter built for non-body types are not updated here.
        if (holder is BreadcrumbViewHolder) {
            holder.update(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val inflater = LayoutInflater.from(parent.context)
                BreadcrumbViewHolder(DataBindingUtil.inflate(inflater, R.layout.category_breadcrumb_item, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BreadcrumbViewHolder(val binding: CategoryBreadcrumbItemBinding) :
        BaseViewHolder<BreadcrumbModel>(binding.root) {

        init {
            binding.root.setOnClickListener { view ->
                handleItemClick(this, this@BreadcrumbListAdapter, view)
            }
        }

        /**
         * Adds a full-width ＞ separator after the title and makes only the range from start up to
         * end clickable, so the separator stays plain text; end must not go past the title length
         * plus one. LinkMovementMethod is needed, or the ClickableSpan never receives taps.
         */
        fun setupBreadcrumb(breadcrumb: TextView, title: String, start: Int, end: Int, onBreadcrumbClicked: () -> Unit) {
            val appCombatActivity: Context = breadcrumb.context
            breadcrumb.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableString("$title＞")
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) = onBreadcrumbClicked()
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    // Replaces the default link color, so the link is drawn underlined in black.
                    ds.color = ContextCompat.getColor(appCombatActivity, R.color.black)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            breadcrumb.text = spannableString
        }

        /**
         * bindData runs first so that hasData and data match this item before any click. Each
         * subtype calls a different contract method: the top item clears the stack, a set pops up
         * to its id, and a category pops up to and including its id.
         */
        fun update(data: BreadcrumbModel) {
            super.bindData(data)
            val context = binding.root.context
            when (data) {
                is CategoryTopBreadcrumb -> {
                    val string = context.getString(R.string.category_list_parent_breadcrumb_title)
                    setupBreadcrumb(binding.breadcrumbTitle, string, 0, string.length, onBreadcrumbClicked = { contract?.clearStack() })
                }
                is CategorySetBreadcrumb -> {
                    val title = data.title
                    // If the title is null, setupBreadcrumb is skipped and breadcrumbTitle keeps
                    // whatever text it already had.
                    title?.let {
                        setupBreadcrumb(binding.breadcrumbTitle, it, 0, it.length, onBreadcrumbClicked = { contract?.popUpTo(data.id) })
                    }
                }
                is CategoryBreadcrumb -> {
                    // The title comes from metaData, not from the model itself; a null at either
                    // level skips setup in the same way.
                    data.metaData?.title?.let {
                        setupBreadcrumb(binding.breadcrumbTitle, it, 0, it.length, onBreadcrumbClicked = { contract?.popUpToInclusive(data.id) })
                    }
                }
                is BreadcrumbExpansionItem -> {
                    setupBreadcrumb(binding.breadcrumbTitle, EXPANSION_TITLE, EXPANSION_START, EXPANSION_END, onBreadcrumbClicked = { expansionClickListener?.invoke() })
                }
            }
        }
    }

    private fun handleItemClick(holder: BreadcrumbViewHolder, adapter: BreadcrumbListAdapter, view: View) {
        // Ignores clicks that arrive before any item has been bound.
        if (!holder.hasData()) {
            return
        }
        adapter.clickListener?.onItemClick(holder.data)
    }

    companion object {
        /**
         * Four spaces, three dots, four spaces: the range 4 to 7 covers only the dots, so the
         * padding widens the row without being clickable.
         */
        const val EXPANSION_TITLE = "    ...    "
        const val EXPANSION_START = 4
        const val EXPANSION_END = 7
    }
}
