/*
 * Static provision that turns an ItemRepository into a VariantSelectionMiddleware through a
 * factory singleton, passing the result through Providers.checkProvided.
 */
package unnamed;

import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository;

public final class ItemRepositoryProvider implements Provider3 {
  public static VariantSelectionMiddleware provideItemRepository(ItemRepository thisArg) {
    return Providers.checkProvided(ItemRepositoryFactories.INSTANCE.provideVariantSelectionMiddleware(thisArg));
  }
}
