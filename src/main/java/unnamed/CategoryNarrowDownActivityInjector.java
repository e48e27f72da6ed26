package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.CategoryNarrowDownActivity;

/**
 * Hilt_CategoryNarrowDownActivity casts its component to this in order to inject CategoryNarrowDownActivity.
 */
public interface CategoryNarrowDownActivityInjector {
  void inject(CategoryNarrowDownActivity activity);
}
