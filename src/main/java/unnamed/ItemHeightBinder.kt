package unnamed

import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binder class used to apply the item height to an empty space row in the Shipping Details
 */
internal object ItemHeightBinder {

  /**
   * Apply the height to [binding].
   */
  private fun applyItemHeight(binding: ItemShippingDetailsEmptySpaceBinding, item: ShippingRowItem.HeightItem) {
    val existingLayoutParams = binding.root.layoutParams
    // If the root has no layout params yet, the height is not applied.
    existingLayoutParams?.let {
      // Pixels are truncated. For example, 10dp at density 2.75 gives 27.5, which becomes 27.
      it.height = ViewUtil.dpToPx(item.height).toInt()
      // Reassigning the params lets the view pick up the new height.
      binding.root.layoutParams = it
    }

  }

  /**
   * Apply the height of [data] to [binding] on the root view's message queue.
   * @param binding  binding of the item to be updated
   * @param data ShippingRowItem, expected to be a height item
   */
  @IgnoreTestReportGenerated(reason = "It is UI related")
  internal fun bindItemHeight(
    binding: ItemShippingDetailsEmptySpaceBinding,
    data: ShippingRowItem
  ) {
    // Any other row type throws ClassCastException here.
    val item = data as ShippingRowItem.HeightItem
    // The height is applied later on the view's queue, not during this bind call.
    binding.root.post {
      applyItemHeight(binding, item)
    }
  }
}
