package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Response model representing List of Payment information.
 */
public class PaymentResponseModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored responses.
     */
    private static final long serialVersionUID = -5134255285423429553L;

    /**
     * Each PaymentModel element carries the abstract paymentDetail field, so parsing this list
     * from JSON needs the same subclass-choosing deserializer.
     */
    @SerializedName("paymentModelList")
    protected List<PaymentModel> paymentModelList;

    /**
     * Read accessor for snippet paymentModelList, {@link PaymentModel}
     * 
     * @return paymentModelList, {@link List<PaymentModel>}
     */
    public List<PaymentModel> getPaymentModelList() {
        // A missing key and an empty "paymentModelList" both come back as an empty list, so
        // callers cannot tell them apart here.
        if (paymentModelList == null) {
            paymentModelList = new ArrayList<PaymentModel>();
        }
        return this.paymentModelList;
    }

    /**
     * write accessor for snippet paymentModelList, {@link PaymentModel}
     * 
     * @param paymentModelList
     */
    public void setPaymentModelList(List<PaymentModel> paymentModelList) {
        this.paymentModelList = paymentModelList;
    }

}
