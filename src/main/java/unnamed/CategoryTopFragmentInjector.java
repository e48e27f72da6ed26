package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopFragment;

/**
 * Hilt_CategoryTopFragment casts its component to this in order to inject CategoryTopFragment.
 */
public interface CategoryTopFragmentInjector {
  void inject(CategoryTopFragment fragment);
}
