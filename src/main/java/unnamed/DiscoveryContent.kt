package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoverySection
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * Each subtype fixes its view type. Popular content always uses PopularContent with HeaderType,
 * while every other section uses ItemType with its own group feature.
 */
sealed class DiscoveryContent(
    open val feature: ModuleType,
    val viewType: SectionCallbacks.ViewType
) : Indexable {

    /**
     * Data class that holds the data retrieved for all types of the sections except Popular Content
     *
     * @property data The [DiscoverySection] info
     * @property feature The [ModuleType] of the Group
     */
    data class DiscoveryOtherContent(
        val data: DiscoverySection,
        override val feature: ModuleType.ModuleGroup
    ) : DiscoveryContent(feature, SectionCallbacks.ViewType.ItemType)

    /**
     * Data class that holds the data retrieved from the server for the Popular Content
     *
     * @property data The [DiscoverySection] info
     */
    data class DiscoveryPopularContent(
        val data: DiscoverySection
    ) : DiscoveryContent(ModuleType.PopularContent, SectionCallbacks.ViewType.HeaderType)
}
