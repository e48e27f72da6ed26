package jp.co.valvilio.android.recommend.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemResponse;

public interface RecommendService {

    /**
     * Fetches recommends Items.
     *
     * @param shopId ショップID
     * @param itemId 商品ID
     * @param genreId ジャンルID
     * @param mediaType 推薦アイテムの取得単位
     * @return RecommendAPI のレスポンス
     *
     * @throws BlockingOperationOnMainThreadException
     * @throws Exception ExecutionException | InterruptedException
     */
    RecommendItemResponse fetchRecommendItems(long shopId, long itemId, long genreId,
            RecommendItemMediaType mediaType)
            throws Exception, BlockingOperationOnMainThreadException;
}
