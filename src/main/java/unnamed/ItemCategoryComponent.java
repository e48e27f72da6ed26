package unnamed;

import jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.ItemCategoryActivity;

/**
 * Hilt_ItemCategoryActivity casts its component to this in order to inject ItemCategoryActivity.
 */
public interface ItemCategoryComponent {
  void injectItemCategoryActivity(ItemCategoryActivity itemCategoryActivity);
}
