package unnamed;

import jp.co.valvilio.ichiba.feature.item.ItemFragment;

/**
 * Hilt_ItemFragment casts its component to this in order to inject ItemFragment.
 */
public interface ItemFragment_GeneratedInjector {
  void inject(ItemFragment itemFragment);
}
