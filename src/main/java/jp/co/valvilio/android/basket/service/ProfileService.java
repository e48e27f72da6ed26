package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.ProfileRequestModel;

/**
 * 配送・決済のプロファイルの設定サービス
 */
public class ProfileService extends AbstractSpService {

    /**
     * プロファイルを設定する
     *
     * @param carrierCode キャリアコード
     * @param stepSessionKey ステップセッションキー
     * @param sex 性別
     * @param birthYear 誕生年
     * @param birthMonth 誕生月
     * @param birthDay 誕生日
     * @param jaffyId Jaffy ID
     */
    public static void setProfile(final short carrierCode, final String stepSessionKey,
                                  final Integer sex, final Integer birthYear,
                                  final Integer birthMonth, final Integer birthDay, final String jaffyId) {

        // The birth date goes in as three separate boxed parts, with no range check here. The sex
        // argument is stored as gender.
        final ProfileRequestModel req = createStepRequest(
                ProfileRequestModel.class, carrierCode, stepSessionKey);
        req.setStepSessionKey(stepSessionKey);
        req.setGender(sex);
        req.setBirthYear(birthYear);
        req.setBirthMonth(birthMonth);
        req.setBirthDay(birthDay);

        // Throws if the result code is not accepted.
        checkResponse(new CartItemHttpRequest(jaffyId).setProfile(req));
    }
}
