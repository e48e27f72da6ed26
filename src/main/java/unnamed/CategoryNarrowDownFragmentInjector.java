package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownFragment;

/**
 * Hilt_CategoryNarrowDownFragment casts its component to this in order to inject CategoryNarrowDownFragment.
 */
public interface CategoryNarrowDownFragmentInjector {
  void inject(CategoryNarrowDownFragment pointUpFragment);
}
