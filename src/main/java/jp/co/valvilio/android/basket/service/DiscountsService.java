package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.SetCouponRequestModel;
import jp.co.valvilio.android.basket.model.UsePointRequestModel;

/**
 * 割引を設定するサービスクラス
 */
public class DiscountsService extends AbstractSpService {

    /**
     * ポイントを設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param useType 使用するポイント種別
     * @param usePoint 使用ポイント数
     * @param usePointPriority 優先する使用ポイント種別
     * @param jaffyId Jaffy ID
     */
    public static void usePoint(final short carrierCode, final String stepSessionKey,
                         final Integer useType, final Long usePoint,
                         final Integer usePointPriority, final String jaffyId) {
        // All three point fields are boxed and set as given, so null values reach the model
        // unchanged.
        final UsePointRequestModel req =
                createStepRequest(UsePointRequestModel.class, carrierCode, stepSessionKey);
        req.setUseType(useType);
        req.setUsePoint(usePoint);
        req.setUsePointPriority(usePointPriority);
        checkResponse(new CartItemHttpRequest(jaffyId).setUsePoint(req));
    }

    /**
     * クーポンを設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param useFlag クーポン使用有無
     * @param couponCode クーポンコード
     * @param jaffyId Jaffy ID
     */
    public static void setCoupon(final short carrierCode, final String stepSessionKey,
                          final Boolean useFlag, final String couponCode, final String jaffyId) {

        // useFlag is a Boolean and may be null. The coupon code is set whatever the flag holds.
        final SetCouponRequestModel request = createStepRequest(SetCouponRequestModel.class,
                carrierCode, stepSessionKey);
        request.setUseFlag(useFlag);
        request.setCouponCode(couponCode);
        // Throws if the result code is not accepted.
        checkResponse(new CartItemHttpRequest(jaffyId).setCoupon(request));
    }
}
