/*
 * Inflates a list row with a title, a subtitle, an action icon and a bottom separator into itself.
 * With attributes, it reads the action icon and the separator flag from its own styleable, and the
 * title, icon and subtitle from the ListItemView attributes; setters then change each part later.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemTitleSubtitleWithActionViewBinding

class ListItemActionView : ListItemView, ListViewSubTitle {
    private val binding: ListItemTitleSubtitleWithActionViewBinding
    private val iconImage: ImageView
    private val subTitleView: TextView
    private val separatorView: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_title_subtitle_with_action_view, this, true)!!
        iconImage = binding.ichibaListItemActionIcon
        subTitleView = binding.ichibaListItemSubtitle
        separatorView = binding.listItemViewBottomSeparator
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ListItemActionView, defStyle, 0)
            // -1 as the default means no action icon, which setActionIcon(Int) skips.
            setActionIcon(a.getResourceId(R.styleable.ListItemActionView_actionIcon, -1))
            // The separator stays hidden unless the attribute turns it on.
            setIsSeparatorShowing(a.getBoolean(R.styleable.ListItemActionView_showLowerLine, false))
            setTitle(attributes.title)
            with(ListViewHelper) { iconImage.setIconResource(attributes.iconId) }
            with(ListViewHelper) { subTitleView.setSubtitle(attributes.subTitle) }
            // Recycled only after every value has been read from it.
            a.recycle()
        }
    }

    override fun getTitle(): TextView = binding.ichibaListItemTitle

    fun setActionIcon(@DrawableRes iconId: Int) {
        if (iconId != -1) {
            // Loads the drawable and shows it through the Drawable overload.
            setActionIcon(resource.getDrawable(iconId))
        }
    }

    /**
     * Changes visibility only; the current drawable is kept.
     */
    fun setDefaultActionIconShown(isShown: Boolean) {
        if (isShown) {
            iconImage.visibility = VISIBLE
        } else {
            iconImage.visibility = GONE
        }
    }

    override fun setIsSeparatorShowing(flag: Boolean) {
        with(ListViewHelper) { separatorView.setShowing(flag) }
    }

    override fun setSubtitle(subtitle: String?) {
        with(ListViewHelper) { subTitleView.setSubtitle(subtitle) }
    }

    override fun setSubtitle(id: Int?) {
        with(ListViewHelper) { subTitleView.setSubtitleId(id) }
    }

    /**
     * A null title is ignored, keeping the current one.
     */
    override fun setTitle(title: String?) {
        if (title == null) {
            return
        }
        super.setTitle(title)
    }

    /**
     * The id is passed to setTitleId in ListItemView.
     */
    override fun setTitle(id: Int?) {
        super.setTitleId(id)
    }

    /**
     * A null drawable hides the icon and keeps the old image.
     */
    fun setActionIcon(drawable: Drawable?) {
        if (drawable != null) {
            iconImage.setImageDrawable(drawable)
            iconImage.visibility = VISIBLE
        } else {
            iconImage.visibility = GONE
        }
    }

    override fun getView(): View = this

    override fun getBinding(): ListItemTitleSubtitleWithActionViewBinding = binding
}
