/*
 * Holds the state of one step as a serializable set of nested models, flags, codes and times, read
 * and written through plain getters and setters. Single-valued members start as null, 0 or false
 * and stay that way until set. Each list member has no setter and is created empty on its first
 * get, so callers fill it by adding to the returned list. The nested PluginContext and InfoMap
 * keep key/value pairs as ordered entry lists rather than maps. StepResponseModel carries one
 * instance of this class.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Step Model
 *
 */
public class StepModel extends AbstractEvolvable implements Serializable {

    /**
     * Serial number
     */
    private static final long serialVersionUID = 1L;

    protected String affiliateKey;

    protected long beginStepTmpX;

    /**
     * Held as an int, while UserDeviceModel keeps its carrier code as a short. Copying a value
     * above 32767 into it needs a cast that keeps only the low 16 bits, so 70000 becomes 4464.
     */
    protected int carrierCode;

    protected CommitOrderModel commitOrder;

    protected CookieInfoModel cookieInfo;

    protected ConvenienceStoreModel cstore;

    protected ConvenienceSearchResultModel cstoreResult;

    protected ConvenienceSearchInfoModel cstoreSearchInfo;

    protected String customProfile;

    protected DeliveryModel delivery;

    protected DeliveryAppointModel dlvApp;

    /**
     * Primitive, so an unset flag reads false and cannot be told apart from an explicit false.
     */
    protected boolean giftFlag;

    /**
     * Unlike the list members, this is not created lazily. getInfoMap returns null until
     * setInfoMap is called, so callers must check for null before calling getEntry.
     */
    protected InfoMap infoMap;

    protected int mailCarrierCode;

    protected MemberModel member;

    protected boolean noUpdateInventory;

    protected AddressModel ordererAddress;

    protected PaymentModel payment;

    protected CreditCardModel paymentCreditCard;

    /**
     * Has a getter but no setter here. getPluginContext returns null unless the field is assigned
     * from a subclass or from this package, or is restored by deserialization.
     */
    protected PluginContext pluginContext;

    protected PriceModel price;

    protected int productId;

    protected ProfileModel profile;

    protected ShopDetailModel shopDetail;

    protected long updateTime;

    protected UsePointModel usePoint;

    protected UserDeviceModel userDeviceModel;

    protected VNewsInfoModel vnews;

    protected ShopItemModel shopItem;

    /**
     * Has the same element type as senderAddressList but is a separate list, so an entry added to
     * one does not appear in the other.
     */
    protected List<SenderAddressModel> addressBookList;

    protected List<NoteModel> noteList;

    protected List<PermissionModel> permissionList;

    protected List<SenderAddressModel> senderAddressList;

    protected List<UpdateHistoryModel> updateHistoryList;

    /**
     * An ordered list of string key/value pairs. Nothing checks for duplicate keys, so two entries
     * may share a key, and any lookup must decide which one wins.
     */
    public static class PluginContext implements Serializable {

        protected List<Entry> entry;

        /**
         * Creates the list on the first call and returns the same live list afterwards, so adding
         * to the result changes this context. There is no setter, so this is the only way to fill
         * it.
         */
        public List<Entry> getEntry() {
            if (this.entry == null) {
                this.entry = new ArrayList<>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable {

            /**
             * Serial number
             */
            private static final long serialVersionUID = 1L;

            protected String key;

            protected String value;

            public String getKey() {
                return this.key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getValue() {
                return this.value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Works like PluginContext, but values are typed Object, so any value may be stored. When the
     * enclosing model is serialized, each value must itself be Serializable, or writing fails with
     * NotSerializableException.
     */
    public static class InfoMap implements Serializable {

        protected List<Entry> entry;

        public List<Entry> getEntry() {
            if (this.entry == null) {
                this.entry = new ArrayList<>();
            }
            return this.entry;
        }

        public static class Entry implements Serializable {

            /**
             * Serial number
             */
            private static final long serialVersionUID = 1L;

            protected String key;

            protected Object value;

            public String getKey() {
                return this.key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public Object getValue() {
                return this.value;
            }

            /**
             * Accepts any object, including null. A reader must cast the value back to the type it
             * expects, and a wrong cast fails with ClassCastException.
             */
            public void setValue(Object value) {
                this.value = value;
            }
        }
    }

    /**
     * Calling this on a new or deserialized instance whose list is null assigns an empty list.
     * After that, a later serialization writes an empty list instead of null.
     */
    public List<SenderAddressModel> getAddressBookList() {
        if (addressBookList == null) {
            addressBookList = new ArrayList<>();
        }
        return addressBookList;
    }

    public long getBeginStepTmpX() {
        return beginStepTmpX;
    }

    public void setBeginStepTmpX(long beginStepTmpX) {
        this.beginStepTmpX = beginStepTmpX;
    }

    public int getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(int carrierCode) {
        this.carrierCode = carrierCode;
    }

    public CommitOrderModel getCommitOrder() {
        return commitOrder;
    }

    public void setCommitOrder(CommitOrderModel commitOrder) {
        this.commitOrder = commitOrder;
    }

    public CookieInfoModel getCookieInfo() {
        return cookieInfo;
    }

    public void setCookieInfo(CookieInfoModel cookieInfo) {
        this.cookieInfo = cookieInfo;
    }

    public ConvenienceStoreModel getCstore() {
        return cstore;
    }

    public void setCstore(ConvenienceStoreModel cstore) {
        this.cstore = cstore;
    }

    public ConvenienceSearchResultModel getCstoreResult() {
        return cstoreResult;
    }

    public void setCstoreResult(
            ConvenienceSearchResultModel cstoreResult) {
        this.cstoreResult = cstoreResult;
    }

    public ConvenienceSearchInfoModel getCstoreSearchInfo() {
        return cstoreSearchInfo;
    }

    public void setCstoreSearchInfo(
            ConvenienceSearchInfoModel cstoreSearchInfo) {
        this.cstoreSearchInfo = cstoreSearchInfo;
    }

    public String getCustomProfile() {
        return customProfile;
    }

    public void setCustomProfile(String customProfile) {
        this.customProfile = customProfile;
    }

    public DeliveryModel getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryModel delivery) {
        this.delivery = delivery;
    }

    public DeliveryAppointModel getDlvApp() {
        return dlvApp;
    }

    public void setDlvApp(DeliveryAppointModel dlvApp) {
        this.dlvApp = dlvApp;
    }

    public boolean isGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(boolean giftFlag) {
        this.giftFlag = giftFlag;
    }

    public InfoMap getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(InfoMap infoMap) {
        this.infoMap = infoMap;
    }

    public int getMailCarrierCode() {
        return mailCarrierCode;
    }

    public void setMailCarrierCode(int mailCarrierCode) {
        this.mailCarrierCode = mailCarrierCode;
    }

    public MemberModel getMember() {
        return member;
    }

    public void setMember(MemberModel member) {
        this.member = member;
    }

    public boolean isNoUpdateInventory() {
        return noUpdateInventory;
    }

    public void setNoUpdateInventory(boolean noUpdateInventory) {
        this.noUpdateInventory = noUpdateInventory;
    }

    /**
     * Uses the same lazy creation as getAddressBookList. With no setter, callers replace the
     * contents by calling clear and addAll on the returned list.
     */
    public List<NoteModel> getNoteList() {
        if (noteList == null) {
            noteList = new ArrayList<>();
        }
        return noteList;
    }

    public AddressModel getOrdererAddress() {
        return ordererAddress;
    }

    public void setOrdererAddress(AddressModel ordererAddress) {
        this.ordererAddress = ordererAddress;
    }

    public PaymentModel getPayment() {
        return payment;
    }

    public void setPayment(PaymentModel payment) {
        this.payment = payment;
    }

    public CreditCardModel getPaymentCreditCard() {
        return paymentCreditCard;
    }

    public void setPaymentCreditCard(CreditCardModel paymentCreditCard) {
        this.paymentCreditCard = paymentCreditCard;
    }

    public List<PermissionModel> getPermissionList() {
        if (permissionList == null) {
            permissionList = new ArrayList<>();
        }
        return permissionList;
    }

    public PluginContext getPluginContext() {
        return pluginContext;
    }

    public PriceModel getPrice() {
        return price;
    }

    public void setPrice(PriceModel price) {
        this.price = price;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }

    public List<SenderAddressModel> getSenderAddressList() {
        if (senderAddressList == null) {
            senderAddressList = new ArrayList<>();
        }
        return senderAddressList;
    }

    public ShopDetailModel getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(ShopDetailModel shopDetail) {
        this.shopDetail = shopDetail;
    }

    public ShopItemModel getShopItem() {
        return shopItem;
    }

    public void setShopItem(ShopItemModel shopItem) {
        this.shopItem = shopItem;
    }

    public List<UpdateHistoryModel> getUpdateHistoryList() {
        if (updateHistoryList == null) {
            updateHistoryList = new ArrayList<>();
        }
        return updateHistoryList;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UsePointModel getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(UsePointModel usePoint) {
        this.usePoint = usePoint;
    }

    public UserDeviceModel getUserDeviceModel() {
        return userDeviceModel;
    }

    public void setUserDeviceModel(UserDeviceModel value) {
        this.userDeviceModel = value;
    }

    public VNewsInfoModel getVnews() {
        return vnews;
    }

    public void setVnews(VNewsInfoModel vnews) {
        this.vnews = vnews;
    }
}
