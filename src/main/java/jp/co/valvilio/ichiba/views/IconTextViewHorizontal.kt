/*
 * Compound view that inflates an icon next to a title into itself and fills both from the src and
 * android:text XML attributes. The bound views are cached in icon and iconTitle, and the setters
 * accept either values or resource IDs.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.HorizontalIconWithTextBinding

class IconTextViewHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        RelativeLayout(context, attrs, defStyle) {

    private val binding : HorizontalIconWithTextBinding

    internal var iconTitle: TextView

    internal var icon: ImageView

    val layoutId: Int
        get() = R.layout.horizontal_icon_with_text

    fun getImageView(): View = icon

    init {
        // Attaching to this makes the inflated layout a child of this RelativeLayout, and the two
        // views are then read from the same binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
        iconTitle = binding.iconTitle
        icon = binding.iconImage

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.IconTextViewHorizontal, defStyle, 0)

        // A missing src gives null, which clears the image. The title is only set when
        // android:text is present; otherwise the layout's own text is kept.
        setIconDrawable(styledAttrs.getDrawable(R.styleable.IconTextViewHorizontal_src))
        styledAttrs.getText(R.styleable.IconTextViewHorizontal_android_text)?.let { setIconTitle(it) }
        styledAttrs.recycle()
    }

    fun setIconDrawable(icon: Drawable?) {
        this.icon.setImageDrawable(icon)
    }

    fun setIconTitle(title: Int) {
        // Resolves the string resource through context, so an unknown ID throws
        // Resources.NotFoundException.
        setIconTitle(context.getText(title))
    }

    fun setIconDrawable(iconResource: Int) {
        this.icon.setImageResource(iconResource)
    }

    fun setIconTitle(title: CharSequence) {
        this.iconTitle.text = title
    }

    interface OnIconTextClickedListener {
    }
}
