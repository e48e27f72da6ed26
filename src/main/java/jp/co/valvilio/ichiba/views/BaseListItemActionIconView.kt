/*
 * Base for list rows that carry an optional action icon and a padded title container. Construction
 * reads the showLowerLine flag and an icon resource id from XML attributes into fields. The int
 * overload of setActionIcon resolves a drawable and passes it to the drawable overload, which
 * shows or hides the icon.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

abstract class BaseListItemActionIconView @JvmOverloads constructor(context: Context,
                                                                    attrs: AttributeSet? = null,
                                                                    defStyle: Int = 0) : ListItemView(context, attrs, defStyle) {

    abstract val actionIcon: ImageView
    abstract val titleContainer: View

    var showLowerLine: Boolean = false
    var actionResId: Int? = null

    init {
        if (attrs != null) {
            // defStyle is passed as the default style attribute, with no default style resource.
            val array = context.obtainStyledAttributes(attrs, R.styleable.BaseListItemActionIconView, defStyle, 0)
            showLowerLine = array.getBoolean(R.styleable.BaseListItemActionIconView_showLowerLine, false)
            // An absent attribute yields -1, not null, which matches the sentinel that
            // setActionIcon(Int) skips.
            actionResId = array.getResourceId(R.styleable.BaseListItemActionIconView_actionIcon, -1)
            array.recycle()
        }
    }

    fun setTitleContainerPaddingLeft(titleContainerPaddingLeft: Int) {
        titleContainer.setPadding(titleContainerPaddingLeft, titleContainer.paddingTop, titleContainer.paddingRight, titleContainer.paddingBottom)
    }

    fun setActionIcon(@DrawableRes iconId: Int) {
        // Passing -1 leaves the current icon and its visibility untouched rather than hiding it.
        if (iconId != -1) {
            setActionIcon(ContextCompat.getDrawable(context, iconId))
        }
    }

    fun setActionIcon(drawable: Drawable?) {
        if (drawable != null) {
            actionIcon.setImageDrawable(drawable)
            actionIcon.visibility = View.VISIBLE
        } else {
            // A null drawable uses GONE, so the icon takes no layout space.
            actionIcon.visibility = View.GONE
        }
    }
}
