package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoActivity;

/**
 * Hilt_FinalPriceInfoActivity casts its component to this in order to inject FinalPriceInfoActivity.
 */
public interface FinalPriceInfoActivity_GeneratedInjector {
  void injectFinalPriceInfoActivity(FinalPriceInfoActivity finalPriceInfoActivity);
}
