/*
 * Sender-update request extending AddressRequestModel with an address-book flag and a contact ID.
 * Both are boxed types, so a field left unset stays null rather than false or zero.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 送付者情報更新リクエストモデル。
 */
public class UpdateSenderRequestModel extends AddressRequestModel implements Serializable,
        Gsonable {

    private static final long serialVersionUID = 227659288723981284L;

    /** アドレス帳追加フラグ。 */
    @SerializedName(value = "addAddressBookFlag")
    protected Boolean addAddressBookFlag;

    /** 連絡先ID。 */
    @SerializedName(value = "contactId")
    protected Integer contactId;

    /**
     * アドレス帳追加フラグを取得する。
     * 
     * @return アドレス帳追加フラグ
     */
    public Boolean isAddAddressBookFlag() {
        // May return null; unboxing the result directly in a condition throws
        // NullPointerException.
        return addAddressBookFlag;
    }

    /**
     * アドレス帳追加フラグを設定する。
     * 
     * @param addAddressBookFlag アドレス帳追加フラグ
     */
    public void setAddAddressBookFlag(Boolean addAddressBookFlag) {
        this.addAddressBookFlag = addAddressBookFlag;
    }

    /**
     * 連絡先 ID を取得する。
     * 
     * @return 連絡先ID
     */
    public Integer getContactId() {
        // Returns null when no contact ID was set or the JSON had no contactId key.
        return contactId;
    }

    /**
     * 連絡先 ID を設定する。
     * 
     * @param contactId 連絡先ID
     */
    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }
}
