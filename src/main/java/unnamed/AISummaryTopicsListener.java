/*
 * Callback contract for receiving an AI summary topics dialog instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.AISummaryTopicsDialogFragment;

public interface AISummaryTopicsListener {
    void onTopicsDialogRequested(AISummaryTopicsDialogFragment dialog);
}
