/*
 * Extends AddressModel with per-sender order data. It stores whether an address book contact
 * applies and which one, the sender's contact ID, and charge information for items, postage, tax,
 * cash on delivery and wrapping. It also stores an optional noshi, a unit count and the useAsuraku
 * flag. Object fields start as null and primitives as false or 0, and every accessor stores and
 * returns its value unchanged. A caller that reads a charge info or the noshi before it is set
 * therefore gets null.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class SenderAddressModel extends AddressModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // 住所録適用フラグ
    protected boolean addressBook;
    // 住所録コンタクトID
    protected int addressBookContactId;
    // 代引手数料情報
    protected ChargeInfoModel codChargeInfo;
    // コンタクトID
    protected int contactId;
    // 商品金額情報
    protected ChargeInfoModel itemChargeInfo;
    // 熨斗
    protected ShopNoshiModel noshi;
    // 送料情報
    protected ChargeInfoModel postageInfo;
    /* 個口数 */
    protected int setUnits;
    // 消費税情報
    protected ChargeInfoModel taxInfo;
    /* あす楽利用フラグ */
    protected boolean useAsuraku;
    // ラッピング代情報
    protected ChargeInfoModel wrapChargeInfo;

    /**
     * addressBookを提供します。
     *
     * @return addressBook
     */
    public boolean isAddressBook() {
        // The flag and addressBookContactId are independent fields: setting the flag to false
        // leaves the stored contact ID as it was, so read the flag before relying on the ID.
        return addressBook;
    }

    /**
     * addressBookを設定します。
     *
     * @param addressBook
     */
    public void setAddressBook(boolean addressBook) {
        this.addressBook = addressBook;
    }

    /**
     * addressBookContactIdを提供します。
     *
     * @return addressBookContactId
     */
    public int getAddressBookContactId() {
        // An int that defaults to 0, so a never-set ID reads as 0 and not as absent.
        return addressBookContactId;
    }

    /**
     * addressBookContactIdを設定します。
     *
     * @param addressBookContactId
     */
    public void setAddressBookContactId(int addressBookContactId) {
        this.addressBookContactId = addressBookContactId;
    }

    /**
     * codChargeInfoを提供します。
     *
     * @return codChargeInfo
     */
    public ChargeInfoModel getCodChargeInfo() {
        // Each of the five ChargeInfoModel fields is its own reference. The setter stores the
        // caller's object itself, so later changes to that object show through this getter.
        return codChargeInfo;
    }

    /**
     * codChargeInfoを設定します。
     *
     * @param codChargeInfo
     */
    public void setCodChargeInfo(ChargeInfoModel codChargeInfo) {
        this.codChargeInfo = codChargeInfo;
    }

    /**
     * contactIdを提供します。
     *
     * @return contactId
     */
    public int getContactId() {
        // This contact ID is separate from addressBookContactId; setting one does not change the
        // other.
        return contactId;
    }

    /**
     * contactIdを設定します。
     *
     * @param contactId
     */
    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    /**
     * itemChargeInfoを提供します。
     *
     * @return itemChargeInfo
     */
    public ChargeInfoModel getItemChargeInfo() {
        return itemChargeInfo;
    }

    /**
     * itemChargeInfoを設定します。
     *
     * @param itemChargeInfo
     */
    public void setItemChargeInfo(ChargeInfoModel itemChargeInfo) {
        this.itemChargeInfo = itemChargeInfo;
    }

    /**
     * noshiを提供します。
     *
     * @return noshi
     */
    public ShopNoshiModel getNoshi() {
        // Returns the stored ShopNoshiModel reference with no fallback, so the result is null when
        // no noshi was set.
        return noshi;
    }

    /**
     * noshiを設定します。
     *
     * @param noshi
     */
    public void setNoshi(ShopNoshiModel noshi) {
        this.noshi = noshi;
    }

    /**
     * postageInfoを提供します。
     *
     * @return postageInfo
     */
    public ChargeInfoModel getPostageInfo() {
        return postageInfo;
    }

    /**
     * postageInfoを設定します。
     *
     * @param postageInfo
     */
    public void setPostageInfo(ChargeInfoModel postageInfo) {
        this.postageInfo = postageInfo;
    }

    /**
     * setUnitsを提供します。
     *
     * @return setUnits
     */
    public int getSetUnits() {
        // The unit count is a plain int that reads 0 until set; no lower bound is enforced, so 0
        // or negative counts are stored as given.
        return setUnits;
    }

    /**
     * setUnitsを設定します。
     *
     * @param setUnits
     */
    public void setSetUnits(int setUnits) {
        this.setUnits = setUnits;
    }

    /**
     * taxInfoを提供します。
     *
     * @return taxInfo
     */
    public ChargeInfoModel getTaxInfo() {
        return taxInfo;
    }

    /**
     * taxInfoを設定します。
     *
     * @param taxInfo
     */
    public void setTaxInfo(ChargeInfoModel taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * useAsurakuを提供します。
     *
     * @return useAsuraku
     */
    public boolean isUseAsuraku() {
        // False until set to true; the flag is only stored and changes none of the other fields.
        return useAsuraku;
    }

    /**
     * useAsurakuを設定します。
     *
     * @param useAsuraku
     */
    public void setUseAsuraku(boolean useAsuraku) {
        this.useAsuraku = useAsuraku;
    }

    /**
     * wrapChargeInfoを提供します。
     *
     * @return wrapChargeInfo
     */
    public ChargeInfoModel getWrapChargeInfo() {
        // Wrapping charge info follows the same rule as the other charge infos: it is null until
        // set and stored by reference.
        return wrapChargeInfo;
    }

    /**
     * wrapChargeInfoを設定します。
     *
     * @param wrapChargeInfo
     */
    public void setWrapChargeInfo(ChargeInfoModel wrapChargeInfo) {
        this.wrapChargeInfo = wrapChargeInfo;
    }

}
