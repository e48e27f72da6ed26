package jp.co.valvilio.ichiba.views

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ListItemSeparatorViewBinding

/**
 * Separator row with optional left and right titles in a text container, between an upper and a
 * lower line.
 */
class ListItemSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: ListItemSeparatorViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.list_item_separator_view, this, true
    )!!
    private val textContainer: LinearLayout = binding.listItemDividerViewTextContainer
    private val leftTitleView: TextView = binding.listItemDividerViewLeftTitle
    private val rightTitleView: TextView = binding.listItemDividerViewRightTitle
    private val upperLine: View = binding.listItemDividerUpperLine
    private val lowerLine: View = binding.listItemDividerBottomLine
    private val resources: Resources = context.resources

    /**
     * Runs after the property initializers, so every binding view is ready before the attributes
     * are applied.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ListItemSeparatorView, defStyle, 0)
            setLeftTitle(a.getString(R.styleable.ListItemSeparatorView_leftTitle))
            setRightTitle(a.getString(R.styleable.ListItemSeparatorView_rightTitle))
            // Both lines are shown unless the attributes turn them off. A missing title attribute
            // hides that title.
            setUpperLineShown(a.getBoolean(R.styleable.ListItemSeparatorView_showUpperLine, true))
            setLowerLineShown(a.getBoolean(R.styleable.ListItemSeparatorView_showLowerLine, true))
            // The padding defaults to the container's current padding from the layout, so unset
            // attributes leave it unchanged.
            textContainer?.let {
                setTextAreaPaddingLeft(a.getDimensionPixelSize(R.styleable.ListItemSeparatorView_textAreaPaddingLeft, it.paddingLeft))
                setTextAreaPaddingRight(a.getDimensionPixelSize(R.styleable.ListItemSeparatorView_textAreaPaddingRight, it.paddingRight))
            }
            // The TypedArray is recycled only after every attribute has been read.
            a.recycle()
        }
    }

    /**
     * binds a title with a TextView and displays/hides the text view depending on the result
     *
     * @param textView - the text view to bind the title to
     * @param title    - if null or empty, the text view will be hidden
     */
    private fun setTitle(textView: TextView?, title: CharSequence?) {
        if (textView == null) {
            return
        }
        // Null and empty titles both hide the view with GONE, so it takes no space. The lines use
        // INVISIBLE, which keeps their space.
        if (!TextUtils.isEmpty(title)) {
            textView.text = title
            textView.visibility = VISIBLE
        } else {
            textView.visibility = GONE
        }
    }

    /**
     * Returns the view's text even while it is hidden. After an empty title, the text set before
     * is still returned.
     */
    val leftTitle: String?
        /**
         * gets the left title
         *
         * @return the left title
         */
        get() = if (leftTitleView == null) null else leftTitleView.text.toString()

    /**
     * sets the left title
     *
     * @param titleId - string resource id of the title
     */
    fun setLeftTitle(titleId: Int) {
        // getString throws Resources.NotFoundException for an unknown id.
        setLeftTitle(resources.getString(titleId))
    }

    /**
     * toggles the display of the lower separator line
     *
     * @param isShown - if true, the view's visibility will be set to visible. if false, the view's
     * visibility will be set to invisible.
     */
    fun setLowerLineShown(isShown: Boolean) {
        if (upperLine == null) {
            return
        }
        // INVISIBLE keeps the line's space, so the row height stays the same whether or not the
        // line is shown.
        lowerLine.visibility = if (isShown) VISIBLE else INVISIBLE
    }

    val rightTitle: String?
        /**
         * gets the right title
         *
         * @return the right title
         */
        get() = if (rightTitleView == null) null else rightTitleView.text.toString()

    /**
     * sets the right title
     *
     * @param titleId - string resource id of the title
     */
    fun setRightTitle(titleId: Int) {
        setRightTitle(resources.getString(titleId))
    }

    /**
     * sets the left padding of the text area
     *
     * @param paddingLeft - the left padding in pixels
     */
    fun setTextAreaPaddingLeft(paddingLeft: Int) {
        // Only the left padding changes; top, right and bottom keep their current values.
        textContainer.setPadding(paddingLeft, textContainer.paddingTop,
            textContainer.paddingRight, textContainer.paddingBottom)
    }

    /**
     * sets the right padding of the text area
     *
     * @param paddingRight - the right padding in pixels
     */
    fun setTextAreaPaddingRight(paddingRight: Int) {
        // Only the right padding changes; left, top and bottom keep their current values.
        textContainer.setPadding(textContainer.paddingLeft, textContainer.paddingTop,
            paddingRight, textContainer.paddingBottom)
    }

    /**
     * toggles the display of the upper separator line
     *
     * @param isShown - if true, the view's visibility will be set to visible. if false, the view's
     * visibility will be set to invisible.
     */
    fun setUpperLineShown(isShown: Boolean) {
        if (upperLine == null) {
            return
        }
        // INVISIBLE keeps the line's space, so the row height stays the same whether or not the
        // line is shown.
        upperLine.visibility = if (isShown) VISIBLE else INVISIBLE
    }

    /**
     * sets the left title
     *
     * @param title - may be null. if null, the text view will be hidden.
     */
    fun setLeftTitle(title: CharSequence?) {
        setTitle(leftTitleView, title)
    }

    /**
     * sets the right title
     *
     * @param title - may be null. if null, the text view will be hidden.
     */
    fun setRightTitle(title: CharSequence?) {
        setTitle(rightTitleView, title)
    }
}
