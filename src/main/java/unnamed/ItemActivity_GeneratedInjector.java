package unnamed;

import jp.co.valvilio.ichiba.feature.item.ItemActivity;

/**
 * Hilt_ItemActivity casts its component to this in order to inject ItemActivity.
 */
public interface ItemActivity_GeneratedInjector {
  void onItemActivity(ItemActivity itemActivity);
}
