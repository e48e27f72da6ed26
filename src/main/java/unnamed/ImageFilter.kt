/*
 * Predicate that passes discovery items whose image URL isNotNullOrEmpty.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryItem
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

internal object ImageFilter : (DiscoveryItem) -> Boolean {
    override fun invoke(item: DiscoveryItem): Boolean {
        return item.imageUrl.isNotNullOrEmpty()
    }
}
