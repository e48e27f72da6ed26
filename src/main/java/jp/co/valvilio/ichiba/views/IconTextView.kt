/*
 * A RelativeLayout that inflates an icon-and-title layout into itself and fills the icon and title
 * from the src and android:text attributes. Subclasses swap the layout through layoutId. init
 * reads layoutId during construction, so an override cannot rely on its own fields. The setters
 * write straight to the three views found in that layout.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.co.valvilio.ichiba.R

open class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {
    lateinit var contentView: View
    lateinit var backgroundView: RelativeLayout
    lateinit var iconTitle: TextView
    lateinit var icon: ImageView

    interface OnIconTextClickedListener {

    }

    init {
        // With this as root, inflate attaches the layout and returns this view. The layout must
        // contain icon_text, tv_icon_title and iv_icon with the cast types, or construction
        // throws.
        contentView = LayoutInflater.from(context).inflate(layoutId, this)
        backgroundView = contentView.findViewById<View>(R.id.icon_text)
            .let { it as RelativeLayout }
        iconTitle = contentView.findViewById<View>(R.id.tv_icon_title)
            .let { it as TextView }
        icon = contentView.findViewById<View>(R.id.iv_icon)
            .let { it as ImageView }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyle, 0)

        // A missing src attribute yields null, which leaves the icon empty.
        setIconDrawable(ta
            .getDrawable(R.styleable.IconTextView_src))

        // The title is set only when non-empty, so otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(ta.getText(R.styleable.IconTextView_android_text))) {
            setIconTitle(ta
                .getText(R.styleable
                    .IconTextView_android_text))
        }

        ta.recycle()
    }

    open val layoutId: Int
        get() = R.layout.icon_with_text

    fun setIconBackground(resId: Int) {
        backgroundView.setBackgroundResource(resId)
    }

    fun setIconDrawable(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setIconDrawable(drawableId: Int) {
        icon.setImageResource(drawableId)
    }

    fun setIconTitle(titleResource: Int) {
        // The resource id is resolved to styled text through the context, then passed to the text
        // overload.
        val title: CharSequence = context.getText(titleResource)
        setIconTitle(title)
    }

    fun setIconTitle(title: CharSequence) {
        iconTitle.text = title
    }


    fun getImageView(): View {
        return icon
    }
}
