package jp.co.valvilio.android.recommend.service;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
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

    /**
     * Fetches recommended items in the older list form that the item page and the recommend list
     * show.
     *
     * @throws BlockingOperationOnMainThreadException
     * @throws Exception ExecutionException | InterruptedException
     */
    List<RecommendedItem> fetchRecommendedItems(long shopId, long itemId, long genreId,
            jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType mediaType)
            throws Exception, BlockingOperationOnMainThreadException;
}
