/*
 * Header view that inflates a layout with a title text, an action text and a separator, and
 * exposes setters to style them. XML attributes set both texts at construction. setActionViewTitle
 * hides the action with GONE when its text is empty, while the visibility setters use INVISIBLE so
 * it keeps its space. The animated variant fades alpha and switches visibility from animator
 * callbacks, tracking the last requested state in actionViewShown.
 */
package jp.co.valvilio.ichiba.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.views.databinding.CardTitleViewBinding
import kotlin.jvm.JvmOverloads

class CardTitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs) {
    /**
     * Last state requested through setActionViewVisibleWithAnimation. It starts false, so the
     * first show request always runs, and the non-animated setters never update it.
     */
    private var actionViewShown: Boolean = false
        var title: TextView
        var actionTitle: TextView
        private var separator: View

        /**
         * Inflated with attachToRoot true, so the layout's views become children of this
         * RelativeLayout.
         */
        private var binding = DataBindingUtil.inflate<CardTitleViewBinding>(
            LayoutInflater.from
            (context), R.layout.card_title_view, this, true) as CardTitleViewBinding
    init {

        title = binding.autoResizeTitleText
        actionTitle = binding.titleTextView
        separator = binding.titleSeparator

        // Gives the root and both texts the same minimum height, so the row keeps that height when
        // the texts are short or empty.
        binding.root.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.home_title_view_min_height)
        title.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.home_title_view_min_height)
        actionTitle.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.home_title_view_min_height)

        // A missing attribute reads as null, which clears the title and makes the action view
        // GONE. The array is recycled once both values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardTitleView, defStyleAttr, 0)
        setTitle(typedArray.getString(R.styleable.CardTitleView_title))
        setActionViewTitle(typedArray.getString(R.styleable.CardTitleView_actionTitle))
        typedArray.recycle()
    }

    /**
     * To change icon visibility of action button
     */
    fun setActionIconVisible(visible: Boolean) {
        val compoundDrawables = actionTitle.compoundDrawables
        val icon: Drawable? = if (visible) {
            resources.getDrawable(R.drawable.ic_more_button)
        } else {
            null
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first. Without this the icon would have empty bounds.
        icon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        // Index 2 is the right slot in the left, top, right, bottom array, so the other three
        // drawables are passed back unchanged.
        compoundDrawables[2] = icon
        actionTitle.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        // Right padding is spacing_medium when the icon is shown and spacing_large without it, and
        // the other sides are kept.
        actionTitle.setPadding(actionTitle.paddingLeft, actionTitle.paddingTop,
                context.resources.getDimensionPixelSize(if (visible) R.dimen.spacing_medium else R.dimen.spacing_large), actionTitle.paddingBottom)
    }

    /**
     * For customizing padding and text color of action button
     */
    fun setActionViewPadding(start: Int, top: Int, end: Int, bottom: Int) {
        actionTitle.setPadding(start, top, end, bottom)
    }

    fun setActionViewTextColor(@ColorInt color: Int) {
        actionTitle.setTextColor(color)
    }

    /**
     * If title provided then title shown else Gone
     *
     * @param title title of action button
     */
    fun setActionViewTitle(title: CharSequence?) {
        // Alpha is reset to 1 because a fade-out from setActionViewVisibleWithAnimation leaves it
        // at 0, which would keep new text invisible.
        if (!TextUtils.isEmpty(title)) {
            actionTitle.visibility = View.VISIBLE
            actionTitle.alpha = 1f
            actionTitle.text = title
        } else {
            actionTitle.visibility = View.GONE
        }
    }

    fun setActionViewVisible(visible: Boolean) {
        // INVISIBLE, unlike the GONE used in setActionViewTitle, keeps the action's space in the
        // layout.
        actionTitle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Making action button visibility animatable
     *
     * @param visible whether the action button should be shown
     */
    fun setActionViewVisibleWithAnimation(visible: Boolean, animationDuration: Long) {
        // Only a repeated show request is skipped; a hide request always restarts the fade-out.
        if (actionViewShown && visible) {
            return
        }
        actionViewShown = visible
        val visibilityValue = if (visible) View.VISIBLE else View.INVISIBLE
        // If a fade-out is still running, cancelling it fires its onAnimationCancel, which sets
        // INVISIBLE before the show listener sets VISIBLE at start.
        actionTitle.animate().cancel()
        if (visible) {
            actionTitle.animate().alpha(1f).setDuration(animationDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // Made visible at the start so the fade up to alpha 1 can be seen.
                            actionTitle.visibility = visibilityValue
                        }
                    })
        } else {
            actionTitle.animate().alpha(0f).setDuration(animationDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        // Set on cancel as well as on end, so an interrupted fade-out still leaves
                        // the view INVISIBLE.
                        override fun onAnimationCancel(animation: Animator) {
                            actionTitle.visibility = visibilityValue
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            actionTitle.visibility = visibilityValue
                        }
                    })
        }
    }

    fun setOnActionClick(listener: OnClickListener) {
        actionTitle.setOnClickListener(listener)
    }

    fun setSeparatorVisibility(visibility: Int) {
        separator.visibility = visibility
    }

    /**
     * For customizing padding
     *
     * @param start  left
     * @param top    top
     * @param end    right
     * @param bottom bottom
     */
    fun setTitlePadding(start: Int, top: Int, end: Int, bottom: Int) {
        title.setPadding(start, top, end, bottom)
    }

    /**
     * For customizing text size
     *
     * @param size text size in pixels
     */
    fun setTitleTextSize(size: Float) {
        // The size is raw pixels, so 42f is 42 px on any screen density.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * For Customizing fonts of title
     *
     * @param type [CustomFontType]
     */
    fun setTitleTypeFace(type: CustomFontType) {
        // Styles only the text present at the call, so call this after setTitle, because a later
        // setTitle replaces the styled text. SPANNABLE keeps the spans that are returned.
        val spannableString = SpannableString(title.text)
        val styledTitle = StringUtils.applyFont(context, spannableString, title.text, type)
        title.setText(styledTitle, TextView.BufferType.SPANNABLE)
    }

    /**
     * For setting title with string
     */
    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }
}
