/*
 * A concrete row whose title area is a CardTitleView inflated into the base class's title stub.
 * Construction hides the title's separator, colors the action text, hides the action view and
 * clears its title. The action title is exposed as titleSeeMore, so the base class's end-of-list
 * fade acts on it. The setters forward to titleView.
 */
package jp.co.valvilio.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.views.CardTitleView

class HorizontalScrollWidgetSeeMoreRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseHorizontalScrollWidgetSeeMoreRow(context, attrs, defStyle) {

    /**
     * The superclass initializer runs first, so the stub already exists when this inflates it.
     */
    internal var titleView: CardTitleView =
        inflateTitleContainer(R.layout.view_card_title_container)
    private var startingState = ViewState.NORMAL

    enum class ViewState {
        NORMAL, MAINTENANCE, ERROR, LOADING
    }

    /**
     * This runs after titleView is assigned because it is declared below it.
     */
    init {
        titleView.setSeparatorVisibility(View.INVISIBLE)
        titleView.setActionViewTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.rakuten_red,
                null
            )
        )
        titleView.setActionViewVisible(false)
        titleView.setActionViewTitle(null)
    }

    fun setCardTitleHeight(size: Int) {
        // The cast fails unless the title's parameters are RelativeLayout ones. Reassigning them
        // requests a new layout.
        val lpTitleFrame: RelativeLayout.LayoutParams =
            titleView.layoutParams as RelativeLayout.LayoutParams
        lpTitleFrame.height = size
        titleView.layoutParams = lpTitleFrame
    }

    fun setTitleViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        titleView.setTitlePadding(left, top, right, bottom)
    }

    fun setActionViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        titleView.setActionViewPadding(left, top, right, bottom)
    }

    fun setCardTitle(title: CharSequence?) {
        titleView.setTitle(title)
    }

    fun setCardTitleTextSize(resource: Float) {
        // The size is in raw pixels, not scaled sp.
        titleView.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource)
    }

    fun setCardTitleTypeFace(typeFace: CustomFontType) {
        titleView.setTitleTypeFace(typeFace)
    }

    fun setActionTitle(title: CharSequence) {
        titleView.setActionViewTitle(title)
    }

    fun setCardTitleMargin(titleMargin: Int, actionMargin: Int) {
        val rlCtTitle: RelativeLayout.LayoutParams =
            titleView.layoutParams as RelativeLayout.LayoutParams
        rlCtTitle.rightMargin = actionMargin
        rlCtTitle.leftMargin = titleMargin
        titleView.layoutParams = rlCtTitle
    }

    fun setTitleVisibility(visible: Boolean) {
        // GONE also releases the title's layout space.
        titleView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setActionTitleVisibility(visible: Boolean) {
        // The action title fades over 100 ms.
        titleView.setActionViewVisibleWithAnimation(visible, 100)
    }

    override val titleSeeMore: View
        get() = titleView.actionTitle

    fun setTitleCallback(callback: ActionTitleCallback) {
        titleView.setOnActionClick(object : OnClickListener {
            override fun onClick(v: View) {
                callback.onActionClick()
            }
        })
    }

    interface ActionTitleCallback {
        fun onActionClick()
    }
}
