package unnamed;

import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppFragment;

/**
 * Hilt_SokuhaiMiniAppFragment casts its component to this in order to inject
 * SokuhaiMiniAppFragment.
 */
public interface SokuhaiMiniAppFragment_GeneratedInjector {
  void injectSokuhaiMiniAppFragment(SokuhaiMiniAppFragment sokuhaiMiniAppFragment);
}
