package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.MedamaDetailActivity;

/**
 * Hilt_MedamaDetailActivity casts its component to this in order to inject MedamaDetailActivity.
 */
public interface MedamaDetailActivityInjector {
  void inject(MedamaDetailActivity activity);
}
