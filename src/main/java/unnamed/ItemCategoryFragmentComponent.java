package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryFragment;

/**
 * Hilt_ItemCategoryFragment casts its component to this in order to inject ItemCategoryFragment.
 */
public interface ItemCategoryFragmentComponent {
  void inject(ItemCategoryFragment itemCategoryFragment);
}
