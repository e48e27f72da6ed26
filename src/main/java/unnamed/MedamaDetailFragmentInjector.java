package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailFragment;

/**
 * Hilt_MedamaDetailFragment casts its component to this in order to inject MedamaDetailFragment.
 */
public interface MedamaDetailFragmentInjector {
  void inject(MedamaDetailFragment fragment);
}
