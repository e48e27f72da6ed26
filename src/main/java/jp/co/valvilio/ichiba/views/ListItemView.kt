/*
 * Serves as the abstract base for list rows: it reads title, icon and subtitle from the
 * ListItemView styleable into attributes, and offers title setters that work on whatever TextView
 * the subclass returns from getTitle. Subclass init blocks run after this one, so they can read
 * attributes, but this class must not call getTitle during construction, before their binding
 * exists.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.StringUtils

@Deprecated("This class and its implementation is made here for referrence. The logic and implementation here may not fulfill future expectations. " +
        "Please consider your implementation with this implementation as a reference")
abstract class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object

    val resource: Resources = context.resources

    /*
    * Abstract
    *
    * All the definitions of the actual view are here
    *
    * */

    abstract fun getTitle(): TextView
    abstract fun getBinding(): ViewDataBinding

    data class Attributes(
        val title: String? = null,
        val iconId: Int = -1,
        val subTitle: String? = null
    )

    /**
     * Stays at the defaults (no title, iconId -1, no subtitle) when the view is created without
     * XML attributes; -1 is the value ListViewHelper.setIconResource skips.
     */
    var attributes: Attributes = Attributes()
        private set

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ListItemView, defStyle, 0
            )
            attributes = Attributes(
                typedArray.getString(R.styleable.ListItemView_title),
                typedArray.getResourceId(R.styleable.ListItemView_icon, -1),
                typedArray.getString(R.styleable.ListItemView_subtitle)
            )
            typedArray.recycle()
        }
    }

    fun setTitle(title: CharSequence) {
        // An empty title throws IllegalArgumentException instead of clearing the text.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("List Item View should at least have a title")
        }
        getTitle().text = title
    }

    fun setTitleColor(@ColorRes color: Int) {
        getTitle().setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * A positive id is resolved to a string and passed to setTitle, so an id whose string is empty
     * throws.
     */
    fun setTitleId(titleId: Int?) {
        titleId ?: return
        if (titleId > 0) {
            setTitle(resource.getString(titleId))
        }
    }

    /**
     * Works on the current title text, so call it after the title is set; the result is stored as
     * a spannable buffer.
     */
    fun setTitleTypeFace(fontType: CustomFontType) {
        val spannableString = SpannableString(getTitle().text)
        getTitle().setText(
            StringUtils.applyFont(context, spannableString, getTitle().text, fontType),
            TextView.BufferType.SPANNABLE
        )
    }
}
