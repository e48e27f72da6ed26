/*
 * Response data that adds a list of PaymentModel entries to the BasketApiResponseModel fields; the
 * list is created on first read and filled by adding to it.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentResponseModel extends BasketApiResponseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // 決済リスト
    protected List<PaymentModel> paymentModelList;

    /**
     * paymentModelListを提供します。
     *
     * @return paymentModelList
     */
    public List<PaymentModel> getPaymentModelList() {
        if (paymentModelList == null) {
            paymentModelList = new ArrayList<>();
        }
        return paymentModelList;
    }

}
