/*
 * Carries login request values on top of BasketApiRequestModel: three strings and an optional
 * Boolean, each set and read through plain accessors with no checks.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class LoginRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 0x1L;
    protected String idServiceId;
    protected String idServiceAccessKey;
    protected String raCookie;
    protected Boolean useMobileEmail;

    public String getIdServiceAccessKey() {
        return idServiceAccessKey;
    }

    public void setIdServiceAccessKey(String value) {
        this.idServiceAccessKey = value;
    }

    public String getIdServiceId() {
        return idServiceId;
    }

    public void setIdServiceId(String value) {
        this.idServiceId = value;
    }

    public String getRaCookie() {
        return raCookie;
    }

    public void setRaCookie(String value) {
        this.raCookie = value;
    }

    /**
     * Returns a boxed Boolean that stays null until set, so unboxing it in a condition without a
     * null check throws NullPointerException.
     */
    public Boolean isUseMobileEmail() {
        return useMobileEmail;
    }

    public void setUseMobileEmail(Boolean value) {
        this.useMobileEmail = value;
    }

}
