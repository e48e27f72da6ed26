package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The response of the calls that open a session (createCart, login, beginStep): the new session key.
 */
public class SessionKeyResponseModel extends BasketApiResponseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the cart or step session key the call opened */
    protected String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

}
