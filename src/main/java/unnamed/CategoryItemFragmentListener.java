/*
 * Callback contract that receives a CategoryItemFragment through one bind method.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.CategoryItemFragment;

public interface CategoryItemFragmentListener {
    void bindCategoryItemFragment(CategoryItemFragment categoryItemFragment);
}
