/*
 * A checkable row with a title, an optional subtitle and an optional trailing image button,
 * inflated from a layout that XML can replace. Every constructor runs initView, which inflates the
 * layout, looks up the child views, applies the styled attributes and installs two internal click
 * handlers. Row taps go to the listener stored by the overridden setOnClickListener, and button
 * taps go to the OnActionClickListener; both callbacks receive this row. Checked state lives in a
 * private flag and reaches drawables as state_checked.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

class OptionActionView : FrameLayout, Checkable {
    interface OnActionClickListener {
        fun onActionClick(view: OptionActionView)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    /**
     * The layout is resolved in this order: the layoutId argument, else option_action_row, and an
     * XML layout attribute overrides either. The layout must contain title and
     * button_option_action, or the casts fail; subtitle may be absent, which leaves subTitleView
     * null. This must run before any setter, because titleView, actionButton and dividerVertical
     * are lateinit and are filled here.
     */
    fun initView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        layoutId: Int = 0
    ) {
        var layoutId: Int = layoutId
        if (layoutId == 0) layoutId = R.layout.option_action_row
        var a: TypedArray? = null
        if (attrs != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.OptionActionView, defStyle, 0)
            layoutId = a.getResourceId(R.styleable.OptionActionView_layout, layoutId)
        }
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)
        titleView = view.findViewById<View>(R.id.title) as TextView
        subTitleView = view.findViewById<View>(R.id.subtitle) as TextView?
        actionButton = view.findViewById<View>(R.id.button_option_action) as ImageButton
        dividerVertical = view.findViewById(R.id.divider_vertical)
        if (a != null) {
            // Attributes are applied only when attrs is non-null; without them, the button and
            // divider keep the visibility the layout gives them.
            setActionDrawable(a.getDrawable(R.styleable.OptionActionView_actionDrawable))
            setTitle(a.getText(R.styleable.OptionActionView_android_text))
            setValue(a.getText(R.styleable.OptionActionView_value))
            setUnderstate(
                a.getBoolean(
                    R.styleable.OptionActionView_understate,
                    false
                )
            )
            // A TypedArray must not be read after recycle, so this stays after the last read.
            a.recycle()
        }
        // Calls super because the override below only stores the listener; this internal handler
        // forwards each tap to userClickListener with the row as the argument.
        super.setOnClickListener { v ->
            if (userClickListener != null) {
                userClickListener!!.onClick(this@OptionActionView)
            }
        }
        actionButton.setOnClickListener { v ->
            if (actionClickListener != null) {
                actionClickListener!!.onActionClick(this@OptionActionView)
            }
        }
    }

    /**
     * A null drawable hides both the button and its divider, so the row shows no empty action
     * area; a non-null drawable shows both.
     */
    fun setActionDrawable(d: Drawable?) {
        if (d != null) {
            actionButton.setImageDrawable(d)
            actionButton.setVisibility(View.VISIBLE)
            dividerVertical.setVisibility(View.VISIBLE)
        } else {
            actionButton.setVisibility(View.GONE)
            dividerVertical.setVisibility(View.GONE)
        }
    }

    lateinit var titleView: TextView
    var subTitleView: TextView? = null
    lateinit var actionButton: ImageButton
    var actionClickListener: OnActionClickListener? = null
    var userClickListener: View.OnClickListener? = null
    lateinit var dividerVertical: View
    fun setTitle(textResource: Int) {
        if (textResource != 0) {
            titleView.setText(textResource)
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Resource id 0 clears the value, which hides the subtitle.
     */
    fun setValue(textResource: Int) {
        if (textResource != 0) {
            setValue(context.getString(textResource))
        } else {
            setValue(null)
        }
    }

    /**
     * Does nothing when the layout has no subtitle view; null or empty text hides the subtitle
     * instead of showing a blank line.
     */
    fun setValue(text: CharSequence?) {
        if (subTitleView == null) return
        if (!TextUtils.isEmpty(text)) {
            subTitleView!!.text = text
            subTitleView!!.visibility = View.VISIBLE
        } else {
            subTitleView!!.visibility = View.GONE
        }
    }

    /**
     * When understated, both texts use the understate color; otherwise the title turns black and
     * the subtitle goes back to default_subtitle_dark.
     */
    fun setUnderstate(understate: Boolean) {
        titleView.setTextColor(if (understate) resources.getColor(R.color.understate) else resources.getColor(R.color.black))
        if (subTitleView != null) {
            subTitleView!!.setTextColor(if (understate) resources.getColor(R.color.understate) else resources.getColor(R.color.default_subtitle_dark))
        }
    }

    /**
     * Stores the listener without passing it to super, so the handler installed in initView stays
     * in place and controls what the callback receives.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        userClickListener = l
    }

    /**
     * Keeps the action button's enabled state in step with the row; setImageViewEnabled changes
     * only the button.
     */
    override fun setEnabled(status: Boolean) {
        super.setEnabled(status)
        actionButton.setEnabled(status)
    }

    fun setImageViewEnabled(status: Boolean) {
        actionButton.setEnabled(status)
    }

    fun setOnActionClickListener(clickListener: OnActionClickListener) {
        actionClickListener = clickListener
    }

    private var mIsChecked = false

    override fun isChecked(): Boolean {
        return mIsChecked
    }

    /**
     * Drawable state is refreshed only when the value actually changes.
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
     * Reserves one extra slot and merges state_checked into it when the row is checked, so
     * selectors on this view react to setChecked.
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
