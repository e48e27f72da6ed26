package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.BasketApiResponseModel;
import jp.co.valvilio.android.basket.model.CheckAsurakuAreaRequestModel;
import jp.co.valvilio.android.basket.model.CheckAsurakuAreaResponseModel;
import jp.co.valvilio.android.basket.model.UseAsurakuRequestModel;

/**
 * あす楽向けのサービスクラス
 */
public class AsurakuService extends AbstractSpService {

    /**
     * あす楽を利用できるかどうかを返す
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @return あす楽を利用できるかどうか
     */
    public static Boolean canUseAsuraku(final short carrierCode, final String stepSessionKey,
                                        final String jaffyId) {
        // Each call sends its own area-check request, so reading both this flag and
        // getAsurakuResultCode costs two round trips.
        return checkAsurakuArea(carrierCode, stepSessionKey, jaffyId).isCanUse();
    }

    /**
     * あす楽の判定結果を返す
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @return あす楽の判定結果（resultCodeを参照）
     */
    public static String getAsurakuResultCode(final short carrierCode, final String stepSessionKey,
                                        final String jaffyId) {
        // Reached only after checkResponse accepts the code, so an error code throws instead of
        // being returned here.
        return checkAsurakuArea(carrierCode, stepSessionKey, jaffyId).getResultCode();
    }

    /**
     * あす楽サービスの使用有無を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param useAsuraku あす楽サービスを使用するかどうか
     * @param jaffyId Jaffy ID
     */
    public static void useAsuraku(final short carrierCode, final String stepSessionKey,
                                  final boolean useAsuraku, final String jaffyId) {
        final UseAsurakuRequestModel req = createStepRequest(
                UseAsurakuRequestModel.class, carrierCode, stepSessionKey);
        // The primitive flag is always set, whether true or false.
        req.setUseAsuraku(useAsuraku);
        final BasketApiResponseModel res = new CartItemHttpRequest(jaffyId).useAsuraku(req);
        // A rejected result code throws; nothing is returned on success.
        checkResponse(res);
    }

    /**
     * あす楽の可否判定
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param jaffyId Jaffy ID
     * @return 可否判定結果
     */
    private static CheckAsurakuAreaResponseModel checkAsurakuArea(final short carrierCode,
                                                             final String stepSessionKey, final String jaffyId) {
        final CheckAsurakuAreaRequestModel req = AsurakuService.createStepRequest(
                CheckAsurakuAreaRequestModel.class, carrierCode, stepSessionKey);
        // Every area check sets the check-sender flag, and callers have no way to turn it off.
        req.setCheckSender(true);
        final CheckAsurakuAreaResponseModel res = new CartItemHttpRequest(jaffyId)
                .checkAsurakuArea(req);
        // The response is returned only if checkResponse accepts its result code.
        checkResponse(res);
        return res;
    }
}
