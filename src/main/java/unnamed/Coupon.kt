package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One coupon of the content page's coupon widgets, as their coupon list shows it.
 */
data class Coupon(val couponsItem: CouponsItem) : Indexable
