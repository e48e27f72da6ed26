package unnamed;

import jp.co.valvilio.ichiba.feature.search.detail.DetailSearchActivity;

/**
 * Hilt_DetailSearchActivity casts its component to this in order to inject DetailSearchActivity.
 */
public interface DetailSearchActivity_GeneratedInjector {
  void injectDetailSearchActivity(DetailSearchActivity detailSearchActivity);
}
