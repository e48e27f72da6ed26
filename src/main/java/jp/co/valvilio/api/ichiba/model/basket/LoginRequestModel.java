/*
 * Request body with string credentials and an optional mobile-email flag for logging in, mapped to
 * JSON by Gson.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class LoginRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 5562731967362801556L;

    /**
     * The three string fields are passed through as given; this class neither checks nor
     * transforms them.
     */
    @SerializedName("idServiceAccessKey")
    protected String idServiceAccessKey;
    @SerializedName("idServiceId")
    protected String idServiceId;
    @SerializedName("raCookie")
    protected String raCookie;
    /**
     * Boxed Boolean, so it can be null and is then left out of the JSON by Gson's default
     * settings.
     */
    @SerializedName("useMobileEmail")
    protected Boolean useMobileEmail;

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
    /**
     * May return null; unboxing it in a condition throws NullPointerException when it was never
     * set.
     */
    public Boolean isUseMobileEmail() {
        return useMobileEmail;
    }
    public void setUseMobileEmail(Boolean useMobileEmail) {
        this.useMobileEmail = useMobileEmail;
    }

}
