/*
 * Single-method callback that hands an AISummaryTopicsBottomSheetFragment to whoever should show
 * it.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsBottomSheetFragment;

public interface AISummaryTopicsCallback {

    void onShowTopics(AISummaryTopicsBottomSheetFragment aiSummaryTopicsBottomSheetFragment);
}
