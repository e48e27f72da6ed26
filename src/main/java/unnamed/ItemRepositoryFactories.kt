/*
 * Factory functions that each build a new middleware instance. Middlewares that depend on the
 * session or on repositories receive them as parameters, and the others take none.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager

internal object ItemRepositoryFactories {

    /**
     * Builds a LoginStateMiddleware from the given session manager.
     */
    fun provideSessionHelper(sessionManager: SessionManager): LoginStateMiddleware =
        LoginStateMiddleware(sessionManager)

    fun provideCustomizationPreselectMiddleware(): CustomizationPreselectMiddleware = CustomizationPreselectMiddleware()

    fun provideSkuPriceUpdateMiddleware(): SkuPriceUpdateMiddleware = SkuPriceUpdateMiddleware()

    fun provideItemActionMiddleware(): ItemActionMiddleware = ItemActionMiddleware()

    /**
     * The tracking middleware receives both the tracking repository and the item repository.
     */
    fun provideTrackingItemHelper(
        trackingRepository: TrackingRepository,
        itemRepository: ItemRepository,
    ): ItemTrackingMiddleware =
        ItemTrackingMiddleware(trackingRepository, itemRepository)

    fun provideSkuSelectionMiddleware(): SkuSelectionMiddleware = SkuSelectionMiddleware()

    fun provideSkuValidatorMiddleware(): SkuValidatorMiddleware = SkuValidatorMiddleware()

    fun provideVariantSelectionMiddleware(itemRepository: ItemRepository): VariantSelectionMiddleware =
        VariantSelectionMiddleware(itemRepository)
}
