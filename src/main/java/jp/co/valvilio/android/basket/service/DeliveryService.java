package jp.co.valvilio.android.basket.service;

import java.util.List;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.DlvAppRequestModel;
import jp.co.valvilio.android.basket.model.SetDeliveryRequestModel;

/**
 * 配送方法を設定するサービスクラス
 */
public class DeliveryService extends AbstractSpService {

    /**
     * 配送方法を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param deliveryId 配送方法ID
     * @param checkLimit 購入制限チェックするか
     * @param jaffyId Jaffy ID
     */
    public static void setDelivery(final short carrierCode, final String stepSessionKey,
                              final int deliveryId, final boolean checkLimit, final String jaffyId) {
        // deliveryId and checkLimit are primitives, so both are always set.
        final SetDeliveryRequestModel req = createStepRequest(
                SetDeliveryRequestModel.class, carrierCode, stepSessionKey);
        req.setDeliveryId(deliveryId);
        req.setCheckLimit(checkLimit);
        checkResponse(new CartItemHttpRequest(jaffyId).setDelivery(req));
    }

    /**
     * 配送日時を設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param dlvAppDate 配送日
     * @param dlvAppTimeIdList 配送時間帯IDのリスト
     * @param dlvAppNote 配送時の注意点
     * @param jaffyId Jaffy ID
     */
    public static void setDeliveryAppointment(final short carrierCode, final String stepSessionKey,
                                              final String dlvAppDate, final List<Integer> dlvAppTimeIdList, final String dlvAppNote, final String jaffyId) {
        // dlvAppTimeIdList must not be null, or addAll throws NullPointerException. The note and
        // date may be null.
        final DlvAppRequestModel req = createStepRequest(DlvAppRequestModel.class, carrierCode, stepSessionKey);
        req.setDlvAppNote(dlvAppNote);
        req.getDlvAppTimeIdList().addAll(dlvAppTimeIdList);
        req.setDlvAppDate(dlvAppDate);
        // Throws if the result code is not accepted.
        checkResponse(new CartItemHttpRequest(jaffyId).setDlvApp(req));
    }
}
