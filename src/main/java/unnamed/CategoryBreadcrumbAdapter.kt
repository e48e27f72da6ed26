/*
 * Shows category breadcrumbs in a RecyclerView, each as an underlined black link followed by a
 * full-width ＞ sign. Body view types get a BreadcrumbViewHolder, and the SimpleAdapter parent
 * builds every other type. When a holder is bound, the item's concrete type decides both the label
 * and the tap action. The parent crumb calls popAll, placeholder and section crumbs pop to their
 * id, and the ellipsis crumb calls ellipsisClickListener. Tapping the row itself sends the item to
 * the inherited itemClickListener.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class CategoryBreadcrumbAdapter :
    SimpleAdapter<IdentifiedItem>() {

    /**
     * Receives the pop navigation for parent, placeholder and section crumbs. While it is null,
     * taps on those crumbs do nothing.
     */
    var listener: PopUpNavigator? = null
    /**
     * Called when the dots of an UnspecifiedIdModel crumb are tapped. A null value makes that tap
     * a no-op.
     */
    var ellipsisClickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BreadcrumbViewHolder) {
            holder.update(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Only Body views use the breadcrumb layout. Holders of any other type come from the
        // parent, and onBindViewHolder skips them because they are not BreadcrumbViewHolder.
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = BreadcrumbItemBinding.inflate(layoutInflater, parent, false)
            BreadcrumbViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BreadcrumbViewHolder(
        private val binding: BreadcrumbItemBinding
    ) : BaseAdapter.BaseViewHolder<IdentifiedItem>(binding.root) {

        init {
            // The listener is set once, when the holder is created, and reads the holder's data at
            // tap time, so a recycled holder reports the item it last bound.
            binding.root.setOnClickListener { handleClick(this, this@CategoryBreadcrumbAdapter, it) }
        }

        private fun handleClick(holder: BreadcrumbViewHolder, adapter: CategoryBreadcrumbAdapter, view: View) {
            // Skips taps that arrive before any data has been bound to this holder.
            if (!holder.isDataInitialized()) {
                return
            }

            adapter.itemClickListener?.onItemClick(holder.data)
        }

        fun bindBreadcrumb(
            breadcrumb: TextView,
            title: String,
            start: Int,
            end: Int,
            onBreadcrumbClicked: () -> Unit
        ) {
            val context = breadcrumb.context
            // LinkMovementMethod routes touches on the text to the ClickableSpan. Without it the
            // span is drawn but never receives clicks.
            breadcrumb.movementMethod = LinkMovementMethod.getInstance()
            // The ＞ is appended after the title, so a span from 0 to title.length covers only the
            // title. For example, "Books" gives 6 characters with the span on 0..5, which leaves
            // the ＞ unclickable.
            val text = SpannableString("${title}＞")
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onBreadcrumbClicked()
                    }

                    // Replaces the default link styling so that every crumb is drawn black and
                    // underlined.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.color = ContextCompat.getColor(context, android.R.color.black)
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            breadcrumb.text = text
        }

        override fun update(data: IdentifiedItem?) {
            super.update(data)

            val context = binding.root.context
            // An item of no listed type, or a placeholder or section whose title is null, sets no
            // text here.
            when {
                data is ParentBreadcrumb -> {
                    val title = context.getString(
                        StringResources11.category_list_parent_breadcrumb_title
                    )

                    bindBreadcrumb(
                        binding.breadcrumbTitle,
                        title,
                        0,
                        title.length
                    ) { listener?.popAll() }
                }
                data is PlaceholderItem -> {
                    data.title?.let {
                        bindBreadcrumb(binding.breadcrumbTitle, it, 0, it.length) {
                            // The tap is dropped when the placeholder has no id.
                            data.id?.let { id -> listener?.popUpTo(id) }
                        }
                    }
                }

                data is BreadcrumbSection -> {
                    data.breadcrumbMetadata?.title?.let {
                        bindBreadcrumb(
                            binding.breadcrumbTitle,
                            it,
                            0,
                            it.length
                        ) {
                            // A section crumb calls popUpToInclusive, whereas a placeholder crumb
                            // calls popUpTo.
                            data.id?.let { id -> listener?.popUpToInclusive(id) }
                        }
                    }
                }
                // The label has four spaces on each side of the three dots, 11 characters in all
                // and 12 with the ＞. Offsets 4..7 therefore select exactly the dots.
                data is UnspecifiedIdModel -> {
                    // Only the dots in the middle of the padded text are clickable
                    bindBreadcrumb(
                        binding.breadcrumbTitle,
                        "    ...    ",
                        4,
                        7
                    ) {
                        ellipsisClickListener?.invoke()
                    }
                }
            }
        }
    }

    companion object
}
