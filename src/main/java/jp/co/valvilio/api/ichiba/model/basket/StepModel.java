package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Gson model that gathers a step's addresses, payment, delivery, price, member and shop data.
 * Every list getter creates an empty ArrayList on first read and so never returns null. Every
 * single-object getter returns null when the field was never set.
 */
public class StepModel implements Serializable, Gsonable {

    /**
     * Java serialization of this class also writes every non-null nested model. Each of those
     * types, and any object held in InfoMap.Entry, must be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = -8631233232731260886L;

    /**
     * addressBookList and senderAddressList share the element type SenderAddressModel but are
     * separate JSON keys and separate lists. Adding to one never touches the other.
     */
    @SerializedName(value = "addressBookList")
    protected List<SenderAddressModel> addressBookList;
    @SerializedName(value = "affiliateKey")
    protected String affiliateKey;
    /**
     * Primitive long, so an absent key reads as 0.
     */
    @SerializedName(value = "beginStepTmpX")
    protected long beginStepTmpX;
    @SerializedName(value = "carrierCode")
    protected int carrierCode;
    /**
     * Like every nested model field, this is null until set. No default object is created, unlike
     * the lists.
     */
    @SerializedName(value = "commitOrder")
    protected CommitOrderModel commitOrder;
    @SerializedName(value = "cookieInfo")
    protected CookieInfoModel cookieInfo;
    @SerializedName(value = "cstore")
    protected ConvenienceStoreModel cstore;
    @SerializedName(value = "cstoreResult")
    protected ConvenienceSearchResultModel cstoreResult;
    @SerializedName(value = "cstoreSearchInfo")
    protected ConvenienceSearchInfoModel cstoreSearchInfo;
    @SerializedName(value = "customProfile")
    protected String customProfile;
    @SerializedName(value = "delivery")
    protected DeliveryModel delivery;
    @SerializedName(value = "dlvApp")
    protected DeliveryAppointModel dlvApp;
    /**
     * Primitive booleans default to false when the key is absent, so a missing giftFlag and an
     * explicit false look the same.
     */
    @SerializedName(value = "giftFlag")
    protected boolean giftFlag;
    /**
     * InfoMap is a list of key/value entries rather than a Java Map. Duplicate keys are kept, JSON
     * order is kept, and lookups must scan the entries.
     */
    @SerializedName(value = "infoMap")
    protected InfoMap infoMap;
    @SerializedName(value = "mailCarrierCode")
    protected int mailCarrierCode;
    @SerializedName(value = "member")
    protected MemberModel member;
    /**
     * The same defaulting applies: noUpdateInventory is false unless the JSON sets it true.
     */
    @SerializedName(value = "noUpdateInventory")
    protected boolean noUpdateInventory;
    @SerializedName(value = "noteList")
    protected List<NoteModel> noteList;
    @SerializedName(value = "ordererAddress")
    protected AddressModel ordererAddress;
    /**
     * payment and paymentCreditCard are independent objects. Nothing in this class keeps them
     * consistent.
     */
    @SerializedName(value = "payment")
    protected PaymentModel payment;
    @SerializedName(value = "paymentCreditCard")
    protected CreditCardModel paymentCreditCard;
    @SerializedName(value = "permissionList")
    protected List<PermissionModel> permissionList;
    /**
     * Same entry-list shape as infoMap, but the values are Strings only.
     */
    @SerializedName(value = "pluginContext")
    protected PluginContext pluginContext;
    @SerializedName(value = "price")
    protected PriceModel price;
    @SerializedName(value = "productId")
    protected int productId;
    @SerializedName(value = "profile")
    protected ProfileModel profile;
    @SerializedName(value = "senderAddressList")
    protected List<SenderAddressModel> senderAddressList;
    @SerializedName(value = "shopDetail")
    protected ShopDetailModel shopDetail;
    @SerializedName(value = "shopItem")
    protected ShopItemModel shopItem;
    @SerializedName(value = "updateHistoryList")
    protected List<UpdateHistoryModel> updateHistoryList;
    /**
     * Primitive long, so an absent key reads as 0.
     */
    @SerializedName(value = "updateTime")
    protected long updateTime;
    @SerializedName(value = "usePoint")
    protected UsePointModel usePoint;
    @SerializedName(value = "userDeviceModel")
    protected UserDeviceModel userDeviceModel;
    @SerializedName(value = "vnews")
    protected VNewsInfoModel vnews;

    /**
     * Gets the value of the addressBookList property. This accessor method
     * returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside this
     * object. For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getAddressBookList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SenderAddressModel}
     */
    public List<SenderAddressModel> getAddressBookList() {
        // Creating the list here means JSON without addressBookList still yields an empty, mutable
        // list on first read.
        if (addressBookList == null) {
            addressBookList = new ArrayList<SenderAddressModel>();
        }
        return this.addressBookList;
    }

    /**
     * Sets the value of the addressBookList property.
     */
    public void setAddressBookList(List<SenderAddressModel> addressBookList) {
        // Stores the caller's reference as is. Passing null means the next get creates a fresh
        // empty list.
        this.addressBookList = addressBookList;
    }

    /**
     * Gets the value of the affiliateKey property.
     */
    public String getAffiliateKey() {
        return affiliateKey;
    }

    /**
     * Sets the value of the affiliateKey property.
     */
    public void setAffiliateKey(String value) {
        this.affiliateKey = value;
    }

    /**
     * Gets the value of the beginStepTmpX property.
     */
    public long getBeginStepTmpX() {
        return beginStepTmpX;
    }

    /**
     * Sets the value of the beginStepTmpX property.
     */
    public void setBeginStepTmpX(long value) {
        this.beginStepTmpX = value;
    }

    /**
     * Gets the value of the carrierCode property.
     */
    public int getCarrierCode() {
        return carrierCode;
    }

    /**
     * Sets the value of the carrierCode property.
     */
    public void setCarrierCode(int value) {
        this.carrierCode = value;
    }

    /**
     * Gets the value of the commitOrder property.
     */
    public CommitOrderModel getCommitOrder() {
        return commitOrder;
    }

    /**
     * Sets the value of the commitOrder property.
     */
    public void setCommitOrder(CommitOrderModel value) {
        this.commitOrder = value;
    }

    /**
     * Gets the value of the cookieInfo property.
     */
    public CookieInfoModel getCookieInfo() {
        return cookieInfo;
    }

    /**
     * Sets the value of the cookieInfo property.
     */
    public void setCookieInfo(CookieInfoModel value) {
        this.cookieInfo = value;
    }

    /**
     * Gets the value of the cstore property.
     */
    public ConvenienceStoreModel getCstore() {
        return cstore;
    }

    /**
     * Sets the value of the cstore property.
     */
    public void setCstore(ConvenienceStoreModel value) {
        this.cstore = value;
    }

    /**
     * Gets the value of the cstoreResult property.
     */
    public ConvenienceSearchResultModel getCstoreResult() {
        return cstoreResult;
    }

    /**
     * Sets the value of the cstoreResult property.
     */
    public void setCstoreResult(ConvenienceSearchResultModel value) {
        this.cstoreResult = value;
    }

    /**
     * Gets the value of the cstoreSearchInfo property.
     */
    public ConvenienceSearchInfoModel getCstoreSearchInfo() {
        return cstoreSearchInfo;
    }

    /**
     * Sets the value of the cstoreSearchInfo property.
     */
    public void setCstoreSearchInfo(ConvenienceSearchInfoModel value) {
        this.cstoreSearchInfo = value;
    }

    /**
     * Gets the value of the customProfile property.
     */
    public String getCustomProfile() {
        return customProfile;
    }

    /**
     * Sets the value of the customProfile property.
     */
    public void setCustomProfile(String value) {
        this.customProfile = value;
    }

    /**
     * Gets the value of the delivery property.
     */
    public DeliveryModel getDelivery() {
        return delivery;
    }

    /**
     * Sets the value of the delivery property.
     */
    public void setDelivery(DeliveryModel value) {
        this.delivery = value;
    }

    /**
     * Gets the value of the dlvApp property.
     */
    public DeliveryAppointModel getDlvApp() {
        return dlvApp;
    }

    /**
     * Sets the value of the dlvApp property.
     */
    public void setDlvApp(DeliveryAppointModel value) {
        this.dlvApp = value;
    }

    /**
     * Gets the value of the giftFlag property.
     */
    public boolean isGiftFlag() {
        return giftFlag;
    }

    /**
     * Sets the value of the giftFlag property.
     */
    public void setGiftFlag(boolean value) {
        this.giftFlag = value;
    }

    /**
     * Gets the value of the infoMap property.
     */
    public InfoMap getInfoMap() {
        return infoMap;
    }

    /**
     * Sets the value of the infoMap property.
     */
    public void setInfoMap(InfoMap value) {
        this.infoMap = value;
    }

    /**
     * Gets the value of the mailCarrierCode property.
     */
    public int getMailCarrierCode() {
        return mailCarrierCode;
    }

    /**
     * Sets the value of the mailCarrierCode property.
     */
    public void setMailCarrierCode(int value) {
        this.mailCarrierCode = value;
    }

    /**
     * Gets the value of the member property.
     */
    public MemberModel getMember() {
        return member;
    }

    /**
     * Sets the value of the member property.
     */
    public void setMember(MemberModel value) {
        this.member = value;
    }

    /**
     * Gets the value of the noUpdateInventory property.
     */
    public boolean isNoUpdateInventory() {
        return noUpdateInventory;
    }

    /**
     * Sets the value of the noUpdateInventory property.
     */
    public void setNoUpdateInventory(boolean value) {
        this.noUpdateInventory = value;
    }

    /**
     * Gets the value of the noteList property. This accessor method returns a
     * reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside this object.
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getNoteList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NoteModel}
     */
    public List<NoteModel> getNoteList() {
        // Same lazy creation as getAddressBookList.
        if (noteList == null) {
            noteList = new ArrayList<NoteModel>();
        }
        return this.noteList;
    }

    /**
     * Sets the value of the noteList property.
     */
    public void setNoteList(List<NoteModel> noteList) {
        this.noteList = noteList;
    }

    /**
     * Gets the value of the ordererAddress property.
     */
    public AddressModel getOrdererAddress() {
        return ordererAddress;
    }

    /**
     * Sets the value of the ordererAddress property.
     */
    public void setOrdererAddress(AddressModel value) {
        this.ordererAddress = value;
    }

    /**
     * Gets the value of the payment property.
     */
    public PaymentModel getPayment() {
        return payment;
    }

    /**
     * Sets the value of the payment property.
     */
    public void setPayment(PaymentModel value) {
        this.payment = value;
    }

    /**
     * Gets the value of the paymentCreditCard property.
     */
    public CreditCardModel getPaymentCreditCard() {
        return paymentCreditCard;
    }

    /**
     * Sets the value of the paymentCreditCard property.
     */
    public void setPaymentCreditCard(CreditCardModel value) {
        this.paymentCreditCard = value;
    }

    /**
     * Gets the value of the permissionList property. This accessor method
     * returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside this
     * object. For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getPermissionList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PermissionModel }
     */
    public List<PermissionModel> getPermissionList() {
        // Same lazy creation as getAddressBookList.
        if (permissionList == null) {
            permissionList = new ArrayList<PermissionModel>();
        }
        return this.permissionList;
    }

    /**
     * Sets the value of the permissionList property.
     */
    public void setPermissionList(List<PermissionModel> permissionList) {
        this.permissionList = permissionList;
    }

    /**
     * Gets the value of the pluginContext property.
     */
    public PluginContext getPluginContext() {
        return pluginContext;
    }

    /**
     * Sets the value of the pluginContext property.
     */
    public void setPluginContext(PluginContext value) {
        this.pluginContext = value;
    }

    /**
     * Gets the value of the price property.
     */
    public PriceModel getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     */
    public void setPrice(PriceModel value) {
        this.price = value;
    }

    /**
     * Gets the value of the productId property.
     */
    public int getProductId() {
        return productId;
    }

    /**
     * Sets the value of the productId property.
     */
    public void setProductId(int value) {
        this.productId = value;
    }

    /**
     * Gets the value of the profile property.
     */
    public ProfileModel getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     */
    public void setProfile(ProfileModel value) {
        this.profile = value;
    }

    /**
     * Gets the value of the senderAddressList property. This accessor method
     * returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside this
     * object. For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getSenderAddressList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SenderAddressModel}
     */
    public List<SenderAddressModel> getSenderAddressList() {
        // Same lazy creation as getAddressBookList. This list is separate from addressBookList.
        if (senderAddressList == null) {
            senderAddressList = new ArrayList<SenderAddressModel>();
        }
        return this.senderAddressList;
    }

    /**
     * Sets the value of the senderAddressList property.
     */
    public void setSenderAddressList(List<SenderAddressModel> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    /**
     * Gets the value of the shopDetail property.
     */
    public ShopDetailModel getShopDetail() {
        return shopDetail;
    }

    /**
     * Sets the value of the shopDetail property.
     */
    public void setShopDetail(ShopDetailModel value) {
        this.shopDetail = value;
    }

    /**
     * Gets the value of the shopItem property.
     */
    public ShopItemModel getShopItem() {
        return shopItem;
    }

    /**
     * Sets the value of the shopItem property.
     */
    public void setShopItem(ShopItemModel value) {
        this.shopItem = value;
    }

    /**
     * Gets the value of the updateHistoryList property. This accessor method
     * returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside this
     * object. For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getUpdateHistoryList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UpdateHistoryModel}
     */
    public List<UpdateHistoryModel> getUpdateHistoryList() {
        // Same lazy creation as getAddressBookList.
        if (updateHistoryList == null) {
            updateHistoryList = new ArrayList<UpdateHistoryModel>();
        }
        return this.updateHistoryList;
    }

    /**
     * Sets the value of the updateHistoryList property.
     */
    public void setUpdateHistoryList(List<UpdateHistoryModel> updateHistoryList) {
        this.updateHistoryList = updateHistoryList;
    }

    /**
     * Gets the value of the updateTime property.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Sets the value of the updateTime property.
     */
    public void setUpdateTime(long value) {
        this.updateTime = value;
    }

    /**
     * Gets the value of the usePoint property.
     */
    public UsePointModel getUsePoint() {
        return usePoint;
    }

    /**
     * Sets the value of the usePoint property.
     */
    public void setUsePoint(UsePointModel value) {
        this.usePoint = value;
    }

    /**
     * Gets the value of the userDeviceModel property.
     */
    public UserDeviceModel getUserDeviceModel() {
        return userDeviceModel;
    }

    /**
     * Sets the value of the userDeviceModel property.
     */
    public void setUserDeviceModel(UserDeviceModel value) {
        this.userDeviceModel = value;
    }

    /**
     * Gets the value of the vnews property.
     */
    public VNewsInfoModel getVnews() {
        return vnews;
    }

    /**
     * Sets the value of the vnews property.
     */
    public void setVnews(VNewsInfoModel value) {
        this.vnews = value;
    }

    /**
     * Key/value pairs serialized as a JSON array of objects under "entry". There is no setter for
     * entry, so callers fill it through the live list from getEntry.
     */
    public static class PluginContext implements Serializable, Gsonable {

        @SerializedName(value = "entry")
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property. This accessor method returns a
         * reference to the live list, not a snapshot. Therefore any
         * modification you make to the returned list will be present inside
         * this object. For example, to add a new item, do as follows:
         * <p>
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link StepModel.PluginContext.Entry}
         */
        public List<Entry> getEntry() {
            // Created on first read, so an empty or absent "entry" still gives a usable list.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable, Gsonable {

            /**
             * Pinned to 1L so that compatible edits to Entry keep older serialized forms readable.
             */
            private final static long serialVersionUID = 1L;

            @SerializedName(value = "key")
            protected String key;
            /**
             * String only. Gson reads a JSON number or boolean here as its text, so 3 becomes "3".
             */
            @SerializedName(value = "value")
            protected String value;

            /**
             * Gets the value of the key property.
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             */
            public void setValue(String value) {
                this.value = value;
            }

        }

    }

    /**
     * Same entry-list shape as PluginContext, but the values are typed Object.
     */
    public static class InfoMap implements Serializable, Gsonable {

        @SerializedName(value = "entry")
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property. This accessor method returns a
         * reference to the live list, not a snapshot. Therefore any
         * modification you make to the returned list will be present inside
         * this object. For example, to add a new item, do as follows:
         * <p>
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link StepModel.InfoMap.Entry}
         */
        public List<Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }

        /**
         * The value is Object here, unlike the String in PluginContext.Entry, so the two Entry
         * classes are not interchangeable.
         */
        public static class Entry implements Serializable, Gsonable {

            private final static long serialVersionUID = 1L;

            @SerializedName(value = "key")
            protected String key;
            /**
             * Declared Object, so Gson has no target type when reading. JSON objects come back as
             * maps, arrays as lists and numbers as Double, so 3 reads back as 3.0.
             */
            @SerializedName(value = "value")
            protected Object value;

            /**
             * Gets the value of the key property.
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             */
            public Object getValue() {
                // Returns the stored object itself. Callers must check its runtime type before
                // casting.
                return value;
            }

            /**
             * Sets the value of the value property.
             */
            public void setValue(Object value) {
                this.value = value;
            }

        }

    }

}
