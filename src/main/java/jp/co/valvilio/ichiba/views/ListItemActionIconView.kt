package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemActionIconViewBinding

/**
 * List item with an icon, a title, an action icon and a bottom separator, inflated from
 * list_item_action_icon_view.
 */
class ListItemActionIconView : BaseListItemActionIconView, ListViewTitle {
    private val binding: ListItemActionIconViewBinding
    private val titleView: TextView
    private val iconView: ImageView
    private val separatorView: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflation attaches the layout to this view. `!!` throws if no binding is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_icon_view, this, true)!!
        titleView = binding.ichibaListItemTitle
        iconView = binding.ichibaListItemIcon
        separatorView = binding.listItemViewBottomSeparator
        // Separator and icon setup runs only when the view is created from XML attributes.
        if (attrs != null) {
            setIsSeparatorShowing(showLowerLine)
            ListViewHelper.setIconResource(iconView, attributes.icon)
            // With no icon drawable, the title container gets spacing_large left padding instead
            // of sitting flush at 0.
            titleContainerPaddingLeft = if (iconView.drawable == null) resources.getDimensionPixelSize(R.dimen.spacing_large) else 0
        }
        actionResId?.let { setActionIcon(it) }
        setTitle(attributes.title)
    }

    override fun getTitle(): TextView = titleView

    override fun getActionIcon(): ImageView = binding.ichibaListItemActionIcon

    override fun getTitleContainer(): View = binding.ichibaListItemTitleContainer

    override val view: View
        get() = this

    override fun getBinding(): ListItemActionIconViewBinding = binding

    fun setIsSeparatorShowing(flag: Boolean) {
        ListViewHelper.setShowing(separatorView, flag)
    }

    /**
     * A null title is ignored and the current title is kept.
     */
    override fun setTitle(title: String?) {
        if (title == null) {
            return
        }
        super.setTitle(title)
    }

    override fun setTitle(id: Int?) {
        super.setTitleId(id)
    }
}
