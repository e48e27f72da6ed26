package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Sender-side address plus per-destination charges, noshi and delivery options. The address fields
 * come from AddressModel, and Gson writes those inherited fields into the same JSON object as the
 * ones declared here.
 */
public class SenderAddressModel extends AddressModel implements Serializable, Gsonable {

	/**
	 * Keep this value fixed so instances serialized with it can still be read back; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -7815820445431715762L;

    /** 購入者情報を登録[true:する/false:しない] */
    @SerializedName(value = "addressBook")
    protected boolean               addressBook;

    /** 配送先住所帳から指定された任意の住所情報セット used:使用したID unused:使用していないID */
    @SerializedName(value = "addressBookContactId")
    protected int                   addressBookContactId;

    /** 代引き手数料請求情報 */
    @SerializedName(value = "codChargeInfo")
    protected ChargeInfoModel       codChargeInfo;

    /** 指定された任意の住所セット used:使用したID unused:使用していないID */
    @SerializedName(value = "contactId")
    protected int                   contactId;

    /** 商品送料請求情報 */
    @SerializedName(value = "itemChargeInfo")
    protected ChargeInfoModel       itemChargeInfo;

    /** のし情報 */
    @SerializedName(value = "noshi")
    protected ShopNoshiModel        noshi;

    /** 送料請求情報 */
    @SerializedName(value = "postageInfo")
    protected ChargeInfoModel       postageInfo;

    /** セット数 */
    @SerializedName(value = "setUnits")
    protected int                   setUnits;

    /** 消費税請求情報 */
    @SerializedName(value = "taxInfo")
    protected ChargeInfoModel       taxInfo;

    /** あす楽の希望有無[true:希望する / false:希望しない] */
    @SerializedName(value = "useAsuraku")
    protected boolean               useAsuraku;

    /** ラッピング代請求情報 */
    @SerializedName(value = "wrapChargeInfo")
    protected ChargeInfoModel       wrapChargeInfo;



    /**
     * 購入者情報を登録[true:する/false:しない]
     * @return addressBook - 購入者情報を登録[true:する/false:しない]
     */
    public boolean isAddressBook() {
        // This is a primitive flag, so a missing "addressBook" key leaves false and cannot be told
        // apart from an explicit false.
        return addressBook;
    }

    /**
     * 購入者情報を登録[true:する/false:しない]
     * @param addressBook 購入者情報を登録[true:する/false:しない]
     */
    public void setAddressBook(boolean addressBook) {
        this.addressBook = addressBook;
    }

    /**
     * 配送先住所帳から指定された任意の住所情報セット used:使用したID unused:使用していないID
     * @return addressBookContactId - 配送先住所帳から指定された任意の住所情報セット used:使用したID unused:使用していないID
     */
    public int getAddressBookContactId() {
        // This is a primitive int, so a missing key leaves 0 and callers cannot tell an absent ID
        // from an explicit 0.
        return addressBookContactId;
    }

    /**
     * 配送先住所帳から指定された任意の住所情報セット used:使用したID unused:使用していないID
     * @param addressBookContactId 配送先住所帳から指定された任意の住所情報セット used:使用したID unused:使用していないID
     */
    public void setAddressBookContactId(int addressBookContactId) {
        this.addressBookContactId = addressBookContactId;
    }

    /**
     * 代引き手数料請求情報
     * @return codChargeInfo - 代引き手数料請求情報
     */
    public ChargeInfoModel getCodChargeInfo() {
        // May be null when the response has no "codChargeInfo"; the same holds for the other
        // ChargeInfoModel fields and for noshi.
        return codChargeInfo;
    }

    /**
     * 代引き手数料請求情報
     * @param codChargeInfo 代引き手数料請求情報
     */
    public void setCodChargeInfo(ChargeInfoModel codChargeInfo) {
        this.codChargeInfo = codChargeInfo;
    }

    /**
     * 指定された任意の住所セット used:使用したID unused:使用していないID
     * @return contactId - 指定された任意の住所セット used:使用したID unused:使用していないID
     */
    public int getContactId() {
        // Same default rule as addressBookContactId: an absent key reads as 0.
        return contactId;
    }

    /**
     * 指定された任意の住所セット used:使用したID unused:使用していないID
     * @param contactId 指定された任意の住所セット used:使用したID unused:使用していないID
     */
    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    /**
     * 商品送料請求情報
     * @return itemChargeInfo - 商品送料請求情報
     */
    public ChargeInfoModel getItemChargeInfo() {
        return itemChargeInfo;
    }

    /**
     * 商品送料請求情報
     * @param itemChargeInfo 商品送料請求情報
     */
    public void setItemChargeInfo(ChargeInfoModel itemChargeInfo) {
        this.itemChargeInfo = itemChargeInfo;
    }

    /**
     * のし情報
     * @return noshi - のし情報
     */
    public ShopNoshiModel getNoshi() {
        return noshi;
    }

    /**
     * のし情報
     * @param noshi のし情報
     */
    public void setNoshi(ShopNoshiModel noshi) {
        this.noshi = noshi;
    }

    /**
     * 送料請求情報
     * @return postageInfo - 送料請求情報
     */
    public ChargeInfoModel getPostageInfo() {
        return postageInfo;
    }

    /**
     * 送料請求情報
     * @param postageInfo 送料請求情報
     */
    public void setPostageInfo(ChargeInfoModel postageInfo) {
        this.postageInfo = postageInfo;
    }

    /**
     * セット数
     * @return setUnits - セット数
     */
    public int getSetUnits() {
        // No range check here; zero or negative counts pass through as given.
        return setUnits;
    }

    /**
     * セット数
     * @param setUnits セット数
     */
    public void setSetUnits(int setUnits) {
        this.setUnits = setUnits;
    }

    /**
     * 消費税請求情報
     * @return taxInfo - 消費税請求情報
     */
    public ChargeInfoModel getTaxInfo() {
        return taxInfo;
    }

    /**
     * 消費税請求情報
     * @param taxInfo 消費税請求情報
     */
    public void setTaxInfo(ChargeInfoModel taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * あす楽の希望有無[true:希望する / false:希望しない]
     * @return useAsuraku - あす楽の希望有無[true:希望する / false:希望しない]
     */
    public boolean isUseAsuraku() {
        // Defaults to false when "useAsuraku" is missing.
        return useAsuraku;
    }

    /**
     * あす楽の希望有無[true:希望する / false:希望しない]
     * @param useAsuraku あす楽の希望有無[true:希望する / false:希望しない]
     */
    public void setUseAsuraku(boolean useAsuraku) {
        this.useAsuraku = useAsuraku;
    }

    /**
     * ラッピング代請求情報
     * @return wrapChargeInfo - ラッピング代請求情報
     */
    public ChargeInfoModel getWrapChargeInfo() {
        return wrapChargeInfo;
    }

    /**
     * ラッピング代請求情報
     * @param wrapChargeInfo ラッピング代請求情報
     */
    public void setWrapChargeInfo(ChargeInfoModel wrapChargeInfo) {
        this.wrapChargeInfo = wrapChargeInfo;
    }

}
