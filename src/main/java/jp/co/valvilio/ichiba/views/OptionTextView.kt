/*
 * A checkable row with a title, an optional subtitle and an optional indicator image, held in
 * public nullable fields. The setters work like OptionActionView's: empty text hides the subtitle,
 * and a null drawable hides the indicator. When the subtitle or indicator field is null, its
 * setters return without effect. Checked state is a private flag that drawables see as
 * state_checked.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class OptionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    var titleView: TextView? = null
    var subTitleView: TextView? = null
    var indicatorView: ImageView? = null

    /**
     * titleView must be set before either setTitle or setUnderstate is called, because the !!
     * throws when it is null.
     */
    fun setTitle(textResource: Int) {
        if (textResource != 0) {
            titleView!!.setText(textResource)
        }
    }

    fun setTitle(title: CharSequence) {
        titleView!!.text = title
    }

    fun setValue(textResource: Int) {
        if (textResource != 0) {
            setValue(context.getString(textResource))
        } else {
            setValue(null)
        }
    }

    fun setValue(text: CharSequence?) {
        if (subTitleView == null) return
        if (!TextUtils.isEmpty(text)) {
            subTitleView!!.text = text
            subTitleView!!.visibility = View.VISIBLE
        } else {
            subTitleView!!.visibility = View.GONE
        }
    }

    fun setUnderstate(understate: Boolean) {
        titleView!!.setTextColor(if (understate) resources.getColor(R.color.understate) else resources.getColor(R.color.black))
        if (subTitleView != null) {
            subTitleView!!.setTextColor(if (understate) resources.getColor(R.color.understate) else resources.getColor(R.color.default_subtitle_dark))
        }
    }

    fun setIndicator(d: Drawable?) {
        if (indicatorView == null) return
        if (d != null) {
            indicatorView!!.setImageDrawable(d)
            indicatorView!!.visibility = View.VISIBLE
        } else {
            indicatorView!!.visibility = View.GONE
        }
    }

    /**
     * Resources.getDrawable throws for an id with no drawable, so 0 cannot clear the indicator;
     * pass null to the other overload instead.
     */
    fun setIndicator(resId: Int) {
        setIndicator(resources.getDrawable(resId))
    }

    override fun setEnabled(status: Boolean) {
        super.setEnabled(status)
    }

    private var mIsChecked = false
    override fun isChecked(): Boolean {
        return mIsChecked
    }

    /**
     * Drawable state is refreshed only on a real change.
     */
    override fun setChecked(checked: Boolean) {
        if (mIsChecked != checked) {
            mIsChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !mIsChecked
    }

    /**
     * Adds one slot for state_checked, which is merged in only while checked.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }
}
