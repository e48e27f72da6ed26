/*
 * Inflates a list row with a title, a leading icon, an action icon and a bottom separator into
 * itself, then applies values held by BaseListItemActionIconView. The separator, the icon and the
 * title padding are set only when attributes were given; the action icon and the title are set in
 * every case.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemActionIconViewBinding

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
        // Attaches the inflated layout to this view, so the row's children live inside it.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_action_icon_view, this, true)!!
        titleView = binding.titleText
        iconView = binding.iconImage
        separatorView = binding.bottomSeparator
        if (attrs != null) {
            setIsSeparatorShowing(showLowerLine)
            with(ListViewHelper) { iconView.setIconResource(attributes.iconId) }
            // Without an icon drawable the title gets spacing_large of left padding in its place;
            // with one, none.
            setTitleContainerPaddingLeft(if (iconView.drawable == null) resources.getDimensionPixelSize(R.dimen.spacing_large) else 0)
        }
        // The action icon is applied only when the base class holds a resource id.
        actionResId?.let { setActionIcon(it) }
        setTitle(attributes.title)
    }

    override fun getTitle(): TextView = titleView

    override val actionIcon: ImageView
        get() = binding.actionIcon

    override val titleContainer: View
        get() = binding.titleContainer

    val view: View
        get() = this

    override fun getBinding(): ListItemActionIconViewBinding = binding

    /**
     * Shows or hides the bottom separator through ListViewHelper.
     */
    fun setIsSeparatorShowing(flag: Boolean) {
        with(ListViewHelper) { separatorView.setShowing(flag) }
    }

    /**
     * A null title is ignored, so the current title stays.
     */
    fun setTitle(title: String?) {
        if (title == null) {
            return
        }
        super.setTitle(title)
    }

    fun setTitle(id: Int?) {
        super.setTitleId(id)
    }
}
