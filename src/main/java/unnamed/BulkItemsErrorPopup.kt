/*
 * A centered popup lists bulk add-to-cart errors, with its content rebuilt on every show call.
 * When the list holds a parent item, only that item appears, under a parent title and with the
 * go-to-cart button hidden; otherwise every child item is listed. A touch outside the content box
 * dismisses the popup, and it notifies dismissListener only when no parent item was present. After
 * each layout pass the scroll view's height is capped at a dimension resource, and the dividers
 * show when the cap applies.
 */
package unnamed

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
import jp.co.valvilio.ichiba.feature.item.cart.flyingcart.BulkItemsErrorInfoView
import jp.co.valvilio.ichiba.feature.item.cart.helpers.BulkItemsErrorInfoModel
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class BulkItemsErrorPopup(
    val context: Context,
    val parent: ViewGroup,
    listener: Listener,
) : PopupWindow() {

    /**
     * This listener is called only on a dismissal by an outside touch; the close and go-to-cart
     * buttons dismiss without calling it.
     */
    var dismissListener: Listener? = null
    var lastReferrer: String? = null
    /**
     * show sets this to true when the list has no parent item, so a popup showing a parent item is
     * dismissed silently.
     */
    private var notifyOnDismiss = false
    private var currentType: BulkItemType = BulkItemType.SingleBulkItem

    interface Listener {
        fun onGoToCartClick(type: BulkItemType)
        fun onDismissed(type: BulkItemType)
    }

    /**
     * The binding is inflated on first access, which attaches the button handlers once; later show
     * calls reuse the same views.
     */
    private val binding by lazy {
        PopupBulkItemsErrorBinding.inflate(LayoutInflater.from(context), parent, false).also { b ->
            makeFullScreenNonInteractive()
            isOutsideTouchable = true
            isTouchable = true
            b.btnClose.onClick {
                dismiss()
            }
            b.btnGoToCart.onClick {
                listener.onGoToCartClick(currentType)
                dismiss()
            }
        }
    }

    fun show(
        type: BulkItemType,
        anchor: View?,
        infoList: List<BulkItemsErrorInfoModel?>?,
        lastReferrer: String,
        transitionTrackerParam: TrackingParam?,
        needPvTracking: Boolean
    ) {
        // A null or empty list leaves the popup untouched. A list of only nulls still passes and
        // shows the child title with no rows.
        if (!infoList.isNullOrEmpty()) {
            currentType = type
            setupListeners()
            populateErrors(infoList.filterNotNull())
            contentView = binding.root
            this.lastReferrer = lastReferrer
            this.notifyOnDismiss = infoList.filterNotNull().findParentItem() == null

            // The content is prepared even when the anchor is null or detached, but the popup is
            // then not shown.
            if (anchor != null && ViewCompat.isAttachedToWindow(anchor)) {
                showAtLocation(anchor, Gravity.CENTER, 0, 0)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        with(binding) {
            // Raw screen coordinates are checked against popupContent's on-screen rectangle. For
            // example, content at (100, 200) sized 300×400 counts touches with x in 100..399 and y
            // in 200..599 as inside.
            root.setOnTouchListener {
                    _, event ->
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val location = IntArray(2).also { popupContent.getLocationOnScreen(it) }
                val container = Rect(location[0], location[1], location[0] + popupContent.width, location[1] + popupContent.height)
                if (!container.contains(x, y)) {
                    this@BulkItemsErrorPopup.run {
                        dismiss()
                        if (notifyOnDismiss) dismissListener?.onDismissed(currentType)
                    }
                    true
                } else {
                    false
                }
            }

            // The height capped by an earlier show is reset, so a shorter list is measured anew.
            scrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            scrollView.requestLayout()
            // The listener reads the height after the layout requested above and removes itself
            // after one pass, so each show adds exactly one listener.
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val maxHeight = context.resources.getDimensionPixelSize(R.dimen.item_detail_add_bulk_items_err_popup_scrollview_max_height)

                    // For example, with a 400 px cap a 520 px list is clipped to 400 px with
                    // dividers, while a 300 px list keeps its height and hides the dividers.
                    if (scrollView.height > maxHeight) {
                        updateDividers(true)
                        scrollView.layoutParams.height = maxHeight
                    } else {
                        updateDividers(false)
                    }

                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun populateErrors(items: List<BulkItemsErrorInfoModel>) {
        binding.itemContainer.removeAllViews()
        // A parent item takes priority: only the first one found is shown and the rest of the list
        // is ignored.
        val parentItem = items.findParentItem()

        if (parentItem != null) {
            binding.title.text = context.resources.getString(StringResourceIds10.item_bulk_add_to_cart_popup_parent_err_title)
            addErrorItem(parentItem)
        } else {
            binding.title.text = context.resources.getString(StringResourceIds10.item_bulk_add_to_cart_popup_child_err_title)
            items.forEach { addErrorItem(it) }
        }
    }

    private fun addErrorItem(item: BulkItemsErrorInfoModel) {
        BulkItemsErrorInfoView(context).apply {
            // When the error type or its message resource is null, no message is set on the row.
            item.errorType?.messageResId?.let { messageResId ->
                setErrorMessage(this.context.resources.getString(messageResId))
            }

            // Each row also sets the shared go-to-cart button, hiding it for a parent row and
            // showing it for a child row.
            if (item.isParentItem) {
                setItemVisibility(false)
                this@BulkItemsErrorPopup.binding.btnGoToCart.gone()
            } else {
                setItemName(item.itemName)
                setItemImage(item.imgUrl)
                setItemVisibility(true)
                this@BulkItemsErrorPopup.binding.btnGoToCart.visible()
            }
        }.let { binding.itemContainer.addView(it) }
    }

    private fun List<BulkItemsErrorInfoModel>.findParentItem(): BulkItemsErrorInfoModel? {
        return firstOrNull { it.isParentItem }
    }

    private fun updateDividers(showDividers: Boolean) {
        with(binding) {
            dividerRightLine.visibleElseGone(showDividers)
            dividerTopLine.visibleElseGone(showDividers)
            dividerBottomLine.visibleElseGone(showDividers)
        }
    }
}
