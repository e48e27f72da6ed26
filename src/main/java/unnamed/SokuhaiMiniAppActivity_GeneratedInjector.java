package unnamed;

import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppActivity;

/**
 * Hilt_SokuhaiMiniAppActivity casts its component to this in order to inject
 * SokuhaiMiniAppActivity.
 */
public interface SokuhaiMiniAppActivity_GeneratedInjector {
  void injectSokuhaiMiniAppActivity(SokuhaiMiniAppActivity sokuhaiMiniAppActivity);
}
