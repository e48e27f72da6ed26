/*
 * Predicate that passes an item whose image URL or line color isNotNullOrEmpty, so an item without
 * an image can still pass.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryItem
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

internal object ImageOrLineFilter : (DiscoveryItem) -> Boolean {
    override fun invoke(item: DiscoveryItem) =
        item.imageUrl.isNotNullOrEmpty() ||
            item.lineColor.isNotNullOrEmpty()
}
