package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.HomeMenuIconViewBinding

class ToolbarMenuIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated in a property initializer so the binding exists before init reads attributes into
     * it.
     */
    private val binding: HomeMenuIconViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_menu_icon_view, this, true)

    init {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarMenuIconView, defStyle, 0)
        // A missing src attribute yields null and leaves the icon empty.
        setIconDrawable(ta.getDrawable(R.styleable.ToolbarMenuIconView_src))

        // The title is set only when text is present, so otherwise the layout's own title text
        // stays.
        if (!TextUtils.isEmpty(ta.getText(R.styleable.ToolbarMenuIconView_android_text))) {
            setIconTitle(ta.getText(R.styleable.ToolbarMenuIconView_android_text))
        }
        ta.recycle()
    }

    /**
     * Change the background of the icon view.
     *
     * @param id the drawable id to background
     */
    fun setIconBackground(id: Int) {
        binding.menuIconLayout.setBackgroundResource(id)
    }

    /**
     * Change the image of the icon view.
     *
     * @param drawable Drawable to image background
     */
    fun setIconDrawable(drawable: Drawable?) {
        binding.iconImage.setImageDrawable(drawable)
    }

    /**
     * Change the title of the icon view.
     *
     * @param titleResource the resourceId of the text
     */
    fun setIconTitle(titleResource: Int) {
        // Resolved with getText, so any styling in the string resource is kept.
        setIconTitle(context.getText(titleResource))
    }

    /**
     * Change the image of the icon view.
     *
     * @param drawableId the drawable id to image background
     */
    fun setIconDrawable(drawableId: Int) = binding.iconImage.setImageResource(drawableId)

    /**
     * Change the title of the icon view.
     *
     * @param title the text of the title
     */
    fun setIconTitle(title: CharSequence) {
        binding.iconTitle.text = title
    }

    /**
     * Interface to callbacks to widget clicks.
     */
    interface OnIconTextClickedListener

}
