package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request model representing RegistCreditCardRequest information.
 */
public class RegistCreditCardRequestModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored requests.
     */
    private static final long serialVersionUID = -3838498825047085310L;

    /**
     * These three keys match those of RelayRegistRequestModel exactly, so JSON written from one
     * class reads into the other.
     */
    @SerializedName("idServiceAccessKey")
    protected String idServiceAccessKey;
    @SerializedName("idServiceId")
    protected String idServiceId;
    /**
     * Values are kept as plain Strings, exactly as given. Under Gson's default settings a null
     * value is left out, so the key is absent rather than sent as null.
     */
    @SerializedName("raCookie")
    protected String raCookie;

    /**
     * Read accessor for snippet idServiceAccessKey, {@link String}
     * 
     * @return idServiceAccessKey {@link String}
     */
    public String getIdServiceAccessKey() {
        return this.idServiceAccessKey;
    }

    /**
     * write accessor for snippet idServiceAccessKey, {@link String}
     * 
     * @param idServiceAccessKey
     */
    public void setIdServiceAccessKey(String idServiceAccessKey) {
        this.idServiceAccessKey = idServiceAccessKey;
    }

    /**
     * Read accessor for snippet idServiceId, {@link String}
     * 
     * @return idServiceId {@link String}
     */
    public String getIdServiceId() {
        return this.idServiceId;
    }

    /**
     * write accessor for snippet idServiceId, {@link String}
     * 
     * @param idServiceId
     */
    public void setIdServiceId(String idServiceId) {
        this.idServiceId = idServiceId;
    }

    /**
     * Read accessor for snippet raCookie, {@link String}
     * 
     * @return raCookie {@link String}
     */
    public String getRaCookie() {
        return this.raCookie;
    }

    /**
     * write accessor for snippet raCookie, {@link String}
     * 
     * @param raCookie
     */
    public void setRaCookie(String raCookie) {
        this.raCookie = raCookie;
    }
    
}
