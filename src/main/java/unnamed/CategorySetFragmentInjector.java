package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetFragment;

/**
 * Hilt_CategorySetFragment casts its component to this in order to inject CategorySetFragment.
 */
public interface CategorySetFragmentInjector {
  void inject(CategorySetFragment fragment);
}
