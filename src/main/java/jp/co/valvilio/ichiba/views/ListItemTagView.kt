/*
 * A tag row on ListItemCheckableView with its own layout. It bolds its title and subtitle when
 * checked and can dim both texts through setUnderstate.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.LayoutRes

class ListItemTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ListItemCheckableView(context, attrs, defStyle) {

    companion object {
        @LayoutRes
        private val layoutResId = R.layout.list_item_selected_tag_view
    }

    @LayoutRes
    override fun getLayoutId(): Int = layoutResId

    override fun setChecked(checked: Boolean) {
        // The parent handles the checked state first. The typefaces are then set on every call,
        // even when the state did not change.
        super.setChecked(checked)
        mSubtitle?.typeface = when (checked) {
            true -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
        mTitle.typeface = when (checked) {
            true -> Typeface.DEFAULT_BOLD
            else -> Typeface.DEFAULT
        }
    }

    /**
     * The title turns black when not dimmed, while the subtitle goes back to
     * default_subtitle_dark.
     */
    fun setUnderstate(isInUnderstate: Boolean) {
        mTitle.setTextColor(resources.getColor(
            if (isInUnderstate) R.color.understate else R.color.black
        ))

        mSubtitle?.setTextColor(resources.getColor(
            if (isInUnderstate) R.color.understate else R.color.default_subtitle_dark
        ))
    }
}
