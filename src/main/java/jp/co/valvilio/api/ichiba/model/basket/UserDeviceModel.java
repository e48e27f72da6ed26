/*
 * Device model holding one carrier code as a short under the JSON key carrierCode; an absent key
 * leaves the default 0.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ユーザー端末の情報。
 */
public class UserDeviceModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 2841312631243085071L;

    /** キャリアを表すコード。 */
    @SerializedName(value = "carrierCode")
    protected short carrierCode;

    /**
     * キャリアを表すコードを取得する。
     * 
     * @return キャリアを表すコード
     */
    public short getCarrierCode() {
        return carrierCode;
    }

    /**
     * キャリアを表すコードを設定する。
     * 
     * @param carrierCode キャリアを表すコード
     */
    public void setCarrierCode(short carrierCode) {
        // Takes a short, so int values must be cast, and casting values outside -32768 to 32767
        // wraps them.
        this.carrierCode = carrierCode;
    }
}
