package unnamed;

import jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivity;

/**
 * Hilt_ItemImagesActivity casts its component to this in order to inject ItemImagesActivity.
 */
public interface ItemImagesComponent {
  void injectItemImagesActivity(ItemImagesActivity itemImagesActivity);
}
