/*
 * Declares a single callback that receives an ItemCategoryActivity.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivity;

public interface ItemCategoryActivityCallback {
    void onItemCategoryActivity(final ItemCategoryActivity activity);
}
