package unnamed;

import jp.co.valvilio.ichiba.feature.item.spu.SpuFragment;

/**
 * Hilt_SpuFragment casts its component to this in order to inject SpuFragment.
 */
public interface SpuFragmentComponent {
  void inject(SpuFragment spuFragment);
}
