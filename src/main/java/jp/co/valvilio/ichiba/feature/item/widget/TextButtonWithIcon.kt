/*
 * A button made of an optional left icon and a text label. The constructor reads text, color,
 * size, font and icon settings from the TextButtonWithIcon styleable attributes. After
 * construction, the public setters forward the same kinds of settings directly to the inflated
 * binding views, and they can override what XML set.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

import unnamed.FontResourceIds2
import unnamed.R
import unnamed.TextButtonWithIconBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class TextButtonWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = TextButtonWithIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is built from code, attrs is null and this whole block is skipped. The
        // icon then stays visible, and the font and size are left as the layout defines them.
        attrs?.let {
            // The TypedArray is recycled at the end of this block, so every read from it must
            // happen before that.
            val a = context.obtainStyledAttributes(it, R.styleable.TextButtonWithIcon, defStyleAttr, 0)

            // An unset textColor or textSize keeps the layout's value.
            if (a.hasValue(R.styleable.TextButtonWithIcon_textColor)) {
                setTextColor(a.getColor(R.styleable.TextButtonWithIcon_textColor, android.graphics.Color.TRANSPARENT))
            }
            if (a.hasValue(R.styleable.TextButtonWithIcon_textSize)) {
                setTextSize(a.getDimensionPixelSize(R.styleable.TextButtonWithIcon_textSize, 0))
            }
            a.getText(R.styleable.TextButtonWithIcon_android_text)?.let { text -> setText(text) }
            // The font is always applied, even when the attribute is absent; in that case
            // FontResourceIds2.m_1r_regular is used.
            setFontFamily(a.getResourceId(R.styleable.TextButtonWithIcon_android_fontFamily, FontResourceIds2.m_1r_regular))

            // Without drawableLeft the icon is set to gone so it takes no space. A later setIcon
            // does not show it again; setIconVisible(true) does.
            a.getDrawable(R.styleable.TextButtonWithIcon_drawableLeft)?.let {
                binding.buttonLeftIcon.setImageDrawable(it)
            } ?: run {
                binding.buttonLeftIcon.gone()
            }

            val lp = binding.buttonLeftIcon.layoutParams
            // A missing width or height falls back to WRAP_CONTENT, which replaces any size the
            // layout gave the icon.
            lp.width = a.getDimensionPixelSize(R.styleable.TextButtonWithIcon_drawableWidth, LayoutParams.WRAP_CONTENT)
            lp.height = a.getDimensionPixelSize(R.styleable.TextButtonWithIcon_drawableHeight, LayoutParams.WRAP_CONTENT)
            binding.buttonLeftIcon.layoutParams = lp

            // -1 marks the margin as unset. That means a margin of exactly -1px cannot be
            // requested from XML.
            a.getDimensionPixelSize(R.styleable.TextButtonWithIcon_drawable_marginRight, -1).takeIf { that -> that != -1 }?.apply {
                setIconMargin(this)
            }

            a.recycle()
        }

        // Set outside the attrs block, so it applies both when inflated from XML and when created
        // in code.
        binding.buttonLeftIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    fun setText(@StringRes textId: Int) {
        binding.labelText.setText(textId)
    }

    fun setText(text: CharSequence) {
        binding.labelText.text = text
    }

    fun setIconVisible(show: Boolean) {
        binding.buttonLeftIcon.visibleElseGone(show)
    }

    /**
     * Only this override hides the divider. Setting a background by color or by drawable object
     * leaves the divider visible.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        binding.dividerView.visibility = View.GONE
    }

    /**
     * The same pixel value sets the minimum width of one helper view and the minimum height of
     * another. A height of 48 therefore also sets a 48px minimum width.
     */
    fun setButtonHeight(@Px height: Int) {
        binding.minWidthView.minimumWidth = height
        binding.minHeightView.minimumHeight = height
    }

    fun setFontFamily(@FontRes fontFamily: Int) {
        // If no font comes back, the label keeps its current typeface.
        val font = ResourcesCompat.getFont(context, fontFamily)
        font?.let {
            binding.labelText.typeface = font
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        binding.buttonLeftIcon.setImageDrawable(ResourcesCompat.getDrawable(binding.root.resources, iconId, null))
    }

    fun setIconMargin(@Px iconMargin: Int) {
        (binding.buttonLeftIcon.layoutParams as LinearLayout.LayoutParams).apply {
            marginEnd = iconMargin
            binding.buttonLeftIcon.layoutParams = this
        }
    }

    fun setIconSize(@Px width: Int, @Px height: Int) {
        // The existing params are changed in place and then assigned back so the new size is laid
        // out.
        val lp = binding.buttonLeftIcon.layoutParams
        lp.width = width
        lp.height = height
        binding.buttonLeftIcon.layoutParams = lp
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.labelText.setTextColor(color)
    }

    fun setTextGravity(gravity: Int) {
        binding.labelText.gravity = gravity
    }

    fun setTextSize(@Px size: Int) {
        // The size is taken as raw pixels, not sp. A value of 32 gives 32px text whatever the
        // user's font scale is.
        binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }
}
