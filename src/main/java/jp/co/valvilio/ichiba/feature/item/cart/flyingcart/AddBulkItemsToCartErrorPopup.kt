/*
 * Shows a centered popup listing what went wrong when several items were added to the cart at
 * once. The show method stores the cart type, installs the touch and layout listeners, fills the
 * rows and then displays the popup. The first use of binding inflates the layout and configures
 * the popup and its buttons. A parent-level error replaces the whole list with a single row, while
 * child-level errors list every item and offer a go-to-cart button. Dismissal by an outside touch
 * reports page-view tracking only for child-only errors.
 */
package jp.co.valvilio.ichiba.feature.item.cart.flyingcart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow

import androidx.core.view.ViewCompat

import jp.co.valvilio.ichiba.feature.item.cart.helpers.BulkItemsErrorInfoModel
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.AddBulkItemsToCartErrorPopupBinding
import unnamed.CartType
import unnamed.PopupWindowHelper
import unnamed.R

@IgnoreTestReportGenerated(reason = "It is UI related")
class AddBulkItemsToCartErrorPopup(val context: Context,
                                   val parent: ViewGroup,
                                   listener: AddBulkItemErrorPopupListener): PopupWindow() {

    private var popupListener: AddBulkItemErrorPopupListener? = listener
    /**
     * Set by show; true when the list has no parent item.
     */
    private var isChildOnlyError = false
    private var lastReferrer: String? = null
    /**
     * Default until the first show; passed to the listener on go-to-cart and on outside-touch
     * dismissal.
     */
    private var errorType: CartType = CartType.Default

    /**
     * Inflated on first access, which is the setupLayoutListeners call inside show; that first
     * access also applies the popup's touch settings and wires both buttons.
     */
    private val binding: AddBulkItemsToCartErrorPopupBinding by lazy {
        val binding = AddBulkItemsToCartErrorPopupBinding.inflate(
                LayoutInflater.from(context), parent, false
        ).apply {
            PopupWindowHelper.setUp(this@AddBulkItemsToCartErrorPopup)
            this@AddBulkItemsToCartErrorPopup.isOutsideTouchable = true
            this@AddBulkItemsToCartErrorPopup.isTouchable = true

            this.btnClose.onClick {
                this@AddBulkItemsToCartErrorPopup.dismiss()
            }
            this.btnGoToCart.onClick {
                // Reads errorType at click time, so it reflects the latest show.
                listener.onGoToCartClicked(this@AddBulkItemsToCartErrorPopup.errorType)
                this@AddBulkItemsToCartErrorPopup.dismiss()
            }
        }
        binding
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupLayoutListeners() {
        // Replaced on each show, so only one touch listener is active.
        binding.root.setOnTouchListener { _, event ->
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            val location = IntArray(2)
            binding.popupContent.getLocationOnScreen(location)
            // Screen bounds of the card. For example, a card at (100, 200) sized 300 by 400 spans
            // x 100 to 399 and y 200 to 599, so a touch at (50, 300) falls outside it.
            val popupBound = Rect(location[0],
                    location[1],
                    location[0] + binding.popupContent.width,
                    location[1] + binding.popupContent.height)

            if (popupBound.contains(x, y)) {
                // Returning false lets the card's own views handle touches inside it.
                false
            } else {
                this.dismiss()
                if (isChildOnlyError) {
                    popupListener?.triggerFragmentPvTracking(errorType)
                }
                // The outside touch is consumed after dismissing.
                true
            }
        }

        // One-shot check after layout: content taller than the max height is capped and framed
        // with dividers. The listener removes itself, and each show adds a fresh one. The height
        // capped by an earlier show is reset first, so a shorter list is measured anew.
        binding.scrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.scrollView.requestLayout()
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val maxHeight = context.resources.getDimensionPixelSize(R.dimen.item_detail_add_bulk_items_err_popup_scrollview_max_height)

                if (binding.scrollView.height > maxHeight) {
                    setDividersVisible(true)
                    binding.scrollView.layoutParams.height = maxHeight
                } else {
                    setDividersVisible(false)
                }

                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setDividersVisible(visible: Boolean) {
        binding.dividerRightLine.visibleElseGone(visible)
        binding.dividerTopLine.visibleElseGone(visible)
        binding.dividerBottomLine.visibleElseGone(visible)
    }

    private fun bindErrorItems(infoList: List<BulkItemsErrorInfoModel>) {
        // Clears rows left from an earlier show.
        binding.errorItemContainer.removeAllViews()
        val parentItem = findParentItem(infoList)
        // Any parent item wins. For [child A, parent P, child B] only P is shown, under the parent
        // title.
        if (parentItem != null) {
            binding.tvTitle.text = context.resources.getString(R.string.item_bulk_add_to_cart_popup_parent_err_title)
            addErrorItem(parentItem)
        } else {
            binding.tvTitle.text = context.resources.getString(R.string.item_bulk_add_to_cart_popup_child_err_title)
            infoList.forEach(this::addErrorItem)
        }
    }

    private fun findParentItem(infoList: List<BulkItemsErrorInfoModel>): BulkItemsErrorInfoModel? {
        return infoList.firstOrNull { it.isParentItem }
    }

    private fun addErrorItem(errorInfo: BulkItemsErrorInfoModel) {
        val itemView = BulkItemsErrorInfoView(context)
        // The message is set only when both the error type and its resource id are present.
        errorInfo.errorType?.messageResId?.let {
            itemView.setErrorMessage(itemView.context.resources.getString(it))
        }
        if (errorInfo.isParentItem) {
            itemView.setItemVisibility(false)
            // Button visibility is set per row. A parent row is always bound alone and every child
            // row shows the button, so the rows never disagree.
            binding.btnGoToCart.gone()
        } else {
            itemView.setItemName(errorInfo.itemName)
            itemView.setItemImage(errorInfo.itemImage)
            itemView.setItemVisibility(true)
            binding.btnGoToCart.visible()
        }
        binding.errorItemContainer.addView(itemView)
    }

    fun show(type: CartType,
             anchor: View?,
             infoList: List<BulkItemsErrorInfoModel?>?,
             lastReferrer: String,
             transitionTrackerParam: TrackingParam?,
             needPvTracking: Boolean
    ) {
        // Null or empty input leaves the popup untouched. A list holding only nulls passes this
        // check and is bound as a child-only error with no rows.
        if (infoList.isNullOrEmpty()) return

        errorType = type

        setupLayoutListeners()
        bindErrorItems(infoList.filterNotNull())
        contentView = binding.root
        this.lastReferrer = lastReferrer
        isChildOnlyError = findParentItem(infoList.filterNotNull()) == null

        // State is updated even when the anchor is null or detached, but the popup is then not
        // shown.
        if (anchor != null && ViewCompat.isAttachedToWindow(anchor)) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0)
        }
    }

    interface AddBulkItemErrorPopupListener {
        /**
         * Called after an outside-touch dismissal, only when the error list had no parent item.
         */
        fun triggerFragmentPvTracking(type: CartType)
        //goToCartButton
        fun onGoToCartClicked(type: CartType)
    }
}
