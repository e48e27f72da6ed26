package unnamed;

import jp.co.valvilio.ichiba.feature.recommendad.RecommendAdActivity;

/**
 * Hilt_RecommendAdActivity casts its component to this in order to inject RecommendAdActivity.
 */
public interface RecommendAdActivityComponent {
  void inject(RecommendAdActivity recommendAdActivity);
}
