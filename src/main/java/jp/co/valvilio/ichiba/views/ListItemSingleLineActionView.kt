/*
 * Builds a single-line list row by inflating its data-binding layout into itself, then applies the
 * title, icon and lower-line setting from the base class's attributes. The overrides below hand
 * the base class the title, action icon and title container taken from that binding.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemSingleLineActionViewBinding

class ListItemSingleLineActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseListItemActionIconView(context, attrs, defStyle),
    ListViewTitle {

    /**
     * Property initializers run in order, so the binding exists before iconView, bottomSeparator
     * and the init block read from it.
     */
    private val binding: ListItemSingleLineActionViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.list_item_single_line_action_view,
        this,
        true
    )

    val iconView = binding.ichibaListItemIcon
    val bottomSeparator = binding.listItemViewBottomSeparator

    init {
        setTitle(attributes.title)
        with(ListViewHelper) {
            bottomSeparator.setShowing(showLowerLine)
            iconView.setIconResource(attributes.iconId)
        }
    }

    override fun getTitle(): TextView = binding.ichibaListItemTitle
    override val actionIcon: ImageView get() = binding.ichibaListItemActionIcon
    override val titleContainer: View get() = binding.ichibaListItemTitleContainer

    /**
     * A null title is ignored and leaves the current text in place.
     */
    fun setTitle(title: String?) {
        title?.let {
            super.setTitle(it)
        }
    }

    fun setTitle(id: Int?) {
        super.setTitleId(id)
    }

    override fun getBinding(): ListItemSingleLineActionViewBinding = binding

    fun getView(): View = this

    fun setIsSeparatorShowing(flag: Boolean) {
        with(ListViewHelper) {
            bottomSeparator.setShowing(flag)
        }
    }
}
