package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragment;

/**
 * Hilt_ItemImagesFragment casts its component to this in order to inject ItemImagesFragment.
 */
public interface ItemImagesFragmentComponent {
  void inject(ItemImagesFragment itemImagesFragment);
}
