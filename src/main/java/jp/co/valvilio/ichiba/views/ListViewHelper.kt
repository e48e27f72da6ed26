/*
 * Groups view extensions as members of an object, so callers bring them into scope with
 * with(ListViewHelper) before calling them on a view.
 */
package jp.co.valvilio.ichiba.views

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

object ListViewHelper {
    fun ImageView.setIconResource(iconId: Int) {
        // -1 is the no-icon default from ListItemView.Attributes, so the view is left as it was.
        if (iconId == -1) return
        setIconDrawable(ContextCompat.getDrawable(context, iconId))
    }

    fun ImageView.setIconDrawable(drawable: Drawable?) {
        // A null drawable takes the gone() branch.
        drawable?.let {
            setImageDrawable(it)
            show()
        } ?: gone()
    }

    fun View.setShowing(isShowing: Boolean) {
        setVisibleOrInvisible(isShowing)
    }

    fun TextView.setSubtitle(subtitle: CharSequence?) {
        // Null and empty text both take the gone() branch.
        if (!TextUtils.isEmpty(subtitle)) {
            text = subtitle
            show()
        } else {
            gone()
        }
    }

    fun TextView.setSubtitleId(subtitleId: Int?) {
        subtitleId ?: return
        if (subtitleId > 0) {
            setSubtitle(context.getString(subtitleId))
        }
    }
}
