package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing Mobile payment information.
 */
public class PaymentMobileModel extends PaymentDetailModel implements
        Serializable, Gsonable {
    /**
     * This version id is separate from the base class's, and each must stay fixed on its own for
     * stored instances to load.
     */
    private static final long serialVersionUID = 7483318988348225420L;

    /**
     * Both values are kept as opaque strings. They are null when the key is absent and are omitted
     * on write under Gson defaults.
     */
    @SerializedName("providerServiceId")
    protected String providerServiceId;
    /**
     * A further subclass must not declare another field serialized under either key, or Gson
     * rejects the class for duplicate JSON field names.
     */
    @SerializedName("providerShopId")
    protected String providerShopId;

    /**
     * Read accessor for snippet providerServiceId, {@link String}
     * 
     * @return providerServiceId, {@link String}
     */
    public String getProviderServiceId() {
        return this.providerServiceId;
    }

    /**
     * write accessor for snippet providerServiceId, {@link String}
     * 
     * @param providerServiceId
     */
    public void setProviderServiceId(String providerServiceId) {
        this.providerServiceId = providerServiceId;
    }

    /**
     * Read accessor for snippet providerShopId, {@link String}
     * 
     * @return providerShopId, {@link String}
     */
    public String getProviderShopId() {
        return this.providerShopId;
    }

    /**
     * write accessor for snippet providerShopId, {@link String}
     * 
     * @param providerShopId
     */
    public void setProviderShopId(String providerShopId) {
        this.providerShopId = providerShopId;
    }

}
