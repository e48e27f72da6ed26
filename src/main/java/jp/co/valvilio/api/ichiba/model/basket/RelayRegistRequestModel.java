/*
 * Carries three strings under fixed Gson JSON keys, the same keys RegistCreditCardRequestModel
 * uses, with plain accessors and no checks.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request model representing RelayRegistRequest information.
 */
public class RelayRegistRequestModel implements Serializable, Gsonable {
    /**
     * Java serialization compares this value when reading, so a stream written under another value
     * fails to load.
     */
    private static final long serialVersionUID = 1L;
    
    @SerializedName("idServiceAccessKey")
    protected String idServiceAccessKey;
    @SerializedName("idServiceId")
    protected String idServiceId;
    @SerializedName("raCookie")
    protected String raCookie;

    /**
     * Unlike the list getters in the other models, these return the stored value as is, which is
     * null when never set.
     */
    public String getIdServiceAccessKey() {
        return idServiceAccessKey;
    }

    public void setIdServiceAccessKey(String idServiceAccessKey) {
        this.idServiceAccessKey = idServiceAccessKey;
    }

    public String getIdServiceId() {
        return idServiceId;
    }

    public void setIdServiceId(String idServiceId) {
        this.idServiceId = idServiceId;
    }

    public String getRaCookie() {
        return raCookie;
    }

    public void setRaCookie(String raCookie) {
        this.raCookie = raCookie;
    }

}
