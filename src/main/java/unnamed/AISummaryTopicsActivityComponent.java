package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsActivity;

/**
 * Hilt_AISummaryTopicsActivity casts its component to this in order to inject
 * AISummaryTopicsActivity.
 */
public interface AISummaryTopicsActivityComponent {
  void injectAISummaryTopicsActivity(AISummaryTopicsActivity aiSummaryTopicsActivity);
}
