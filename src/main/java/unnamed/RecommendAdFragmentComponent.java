package unnamed;

import jp.co.valvilio.ichiba.feature.recommendad.RecommendAdFragment;

/**
 * Hilt_RecommendAdFragment casts its component to this in order to inject RecommendAdFragment.
 */
public interface RecommendAdFragmentComponent {
  void inject(RecommendAdFragment recommendAdFragment);
}
