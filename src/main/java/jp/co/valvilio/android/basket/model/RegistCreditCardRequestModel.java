/*
 * Request data for registering a credit card. It adds three strings to the BasketApiRequestModel
 * fields: an ID service access key, an ID service ID and an auth cookie value. Each is stored
 * exactly as passed, including null, and returned unchanged.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class RegistCreditCardRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // ＩＤサービスアクセスキー
    protected String idServiceAccessKey;
    // ＩＤサービスＩＤ
    protected String idServiceId;
    // RakutenAuthCookie
    protected String raCookie;

    /**
     * idServiceAccessKeyを提供します。
     *
     * @return idServiceAccessKey
     */
    public String getIdServiceAccessKey() {
        return idServiceAccessKey;
    }

    /**
     * idServiceAccessKeyを設定します。
     *
     * @param idServiceAccessKey
     */
    public void setIdServiceAccessKey(String idServiceAccessKey) {
        this.idServiceAccessKey = idServiceAccessKey;
    }

    /**
     * idServiceIdを提供します。
     *
     * @return idServiceId
     */
    public String getIdServiceId() {
        return idServiceId;
    }

    /**
     * idServiceIdを設定します。
     *
     * @param idServiceId
     */
    public void setIdServiceId(String idServiceId) {
        this.idServiceId = idServiceId;
    }

    /**
     * raCookieを提供します。
     *
     * @return raCookie
     */
    public String getRaCookie() {
        // The cookie text is held as a plain String; the model neither parses nor encodes it, so
        // callers supply and read it as is.
        return raCookie;
    }

    /**
     * raCookieを設定します。
     *
     * @param raCookie
     */
    public void setRaCookie(String raCookie) {
        this.raCookie = raCookie;
    }

}
