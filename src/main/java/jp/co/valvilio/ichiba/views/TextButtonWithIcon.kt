package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.ichiba.views.databinding.TextButtonWithLeftIconBinding

/**
 * This class represents the custom view for text button with icon on left.
 */
class TextButtonWithIcon @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: TextButtonWithLeftIconBinding

    init {
        // attachToRoot is true, so the layout becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.text_button_with_left_icon, this, true)
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs,
                    R.styleable.TextButtonWithIcon, defStyleAttr, 0)

            // Without the attribute, the text color and text size from the layout are kept.
            if (typeArray.hasValue(R.styleable.TextButtonWithIcon_textColor)) {
                setTextColor(typeArray.getColor(R.styleable.TextButtonWithIcon_textColor, 0))
            }

            if (typeArray.hasValue(R.styleable.TextButtonWithIcon_textSize)) {
                setTextSize(typeArray.getDimensionPixelSize(R.styleable.TextButtonWithIcon_textSize, 0))
            }
            typeArray.getText(R.styleable.TextButtonWithIcon_android_text)?.let { text -> setText(text) }

            binding.leftIcon.setImageDrawable(typeArray.getDrawable(R.styleable.TextButtonWithIcon_drawableLeft))

            val mlp = binding.leftIcon.layoutParams
            // A missing width or height attribute keeps WRAP_CONTENT for that axis.
            mlp.width = typeArray.getDimensionPixelSize(R.styleable.TextButtonWithIcon_drawableWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            mlp.height = typeArray.getDimensionPixelSize(R.styleable.TextButtonWithIcon_drawableHeight, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Reassigning the params makes the icon pick up the new size.
            binding.leftIcon.layoutParams = mlp

            typeArray.recycle()
        }

        // Applied after the attributes, so this scale type always wins over one given in XML.
        binding.leftIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * This method sets the text of the button.
     */
    fun setText(text: CharSequence) {
        binding.buttonText.text = text
    }

    /**
     * This method sets the text of the button.
     */
    fun setText(@StringRes textId: Int) {
        binding.buttonText.setText(textId)
    }

    /**
     * This method sets the color of button text.
     */
    fun setTextColor(color: Int) {
        binding.buttonText.setTextColor(color)
    }

    /**
     * This method sets the size of button text.
     */
    fun setTextSize(size: Int) {
        // The size is in raw pixels, matching getDimensionPixelSize above. For example, 24 means
        // 24 px, not 24 sp.
        binding.buttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * This method determines the visibility of icon.
     */
    fun setIconVisible(visible: Boolean) {
        binding.leftIcon.setVisibleOrGone(visible)
    }

    /**
     * This method sets the margin of icon.
     */
    fun setIconMargin(margin: Int) {
        // Assumes the icon sits in a LinearLayout. Any other parent makes this cast throw.
        val mlp = binding.leftIcon.layoutParams as LinearLayout.LayoutParams
        mlp.marginEnd = margin
        binding.leftIcon.layoutParams = mlp
    }

    /**
     * This method sets the icon of button.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.leftIcon.setImageDrawable(ResourcesCompat.getDrawable(binding.root.resources, icon, null))
    }

    fun setIconSize(width: Int, height: Int) {
        val mlp = binding.leftIcon.layoutParams
        mlp.width = width
        mlp.height = height
        binding.leftIcon.layoutParams = mlp
    }

    /**
     * This method sets the gravity of button text.
     */
    fun setTextGravity(gravity: Int) {
        binding.buttonText.gravity = gravity
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // A custom background hides the border view drawn by the inflated layout.
        binding.borderView.visibility = View.GONE
    }

    /**
     * This method sets button height.
     */
    fun setButtonHeight(itemHeight: Int) {
        binding.contentsParent.minimumHeight = itemHeight
        binding.rootLayout.minimumHeight = itemHeight
    }
}
