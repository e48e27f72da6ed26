/*
 * Sets the delivery destination of a step session to a single address-book entry, and throws
 * through checkResponse when the result code is rejected.
 */
package jp.co.valvilio.android.basket.service;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.SenderRequestModel;

/**
 * 配送先のAddressBookIDを設定するサービスクラス
 */
public class SendToService extends AbstractSpService {

    /**
     * AddressBookIDを設定する
     *
     * @param stepSessionKey ステップセッションキー
     * @param addressBookId AddressBookID
     * @param jaffyId Jaffy ID
     */
    public static void sendTo(final String stepSessionKey, final int addressBookId,
                              final String jaffyId) {
        // Always uses carrier code 2; this method takes no carrier parameter.
        final SenderRequestModel req = createStepRequest(SenderRequestModel.class,
                (short) 2, stepSessionKey);
        // The contact ID list and the units list are parallel, so this one address-book ID is
        // paired with a units value of 1.
        req.getContactIdList().add(addressBookId);
        req.getSetUnitsList().add(1);
        req.setCanCalculatePrice(true);
        checkResponse(new CartItemHttpRequest(jaffyId).setSender(req));
    }
}
