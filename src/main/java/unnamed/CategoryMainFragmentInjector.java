package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.main.CategoryMainFragment;

/**
 * Hilt_CategoryMainFragment casts its component to this in order to inject CategoryMainFragment.
 */
public interface CategoryMainFragmentInjector {
  void inject(CategoryMainFragment fragment);
}
