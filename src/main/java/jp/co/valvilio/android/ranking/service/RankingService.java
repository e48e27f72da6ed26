/*
 * Contract for fetching one page of item rankings for a RankingParam. The declared
 * BlockingOperationOnMainThreadException marks that calls must be made off the main thread.
 */
package jp.co.valvilio.android.ranking.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;

public interface RankingService {

    ItemRankingResponse fetchRanking(RankingParam builder) throws Exception, BlockingOperationOnMainThreadException;

}
