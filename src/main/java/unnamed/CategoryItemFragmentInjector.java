package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment;

/**
 * Hilt_CategoryItemFragment casts its component to this in order to inject CategoryItemFragment.
 */
public interface CategoryItemFragmentInjector {
  void inject(CategoryItemFragment fragment);
}
