package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class represent the shipping setting.
 * (deliveryModel)
 *
 *<p>
 *
 *<h3>Sample usage</h3>
 *
 *<pre>
 *{
deliveryModel: {
    dispOrder: (Number),
    shopChargeListId: (Number),
    dlvId: (Number),
    dlvCmpny: (String),
    explan: (String),
    availType: (number),
    limittedList: [{
        limitedType: (Number),
        limitedValue: (Number)
    }, ...],
    mobileExplan: (String),
    dlvName: (String)
}, ...
}
 *</pre>
 */
public class DeliveryModel implements Serializable, Gsonable {
    /**
     * Change this only when the serialized form changes incompatibly, since a different value
     * makes older serialized DeliveryModel instances unreadable.
     */
    private static final long serialVersionUID = 9218138010283359655L;

    /** 配送方法指定（PC）（O） */
    @SerializedName(value = "availType")
    protected short availType;

    /** 表示順序（R） */
    @SerializedName(value = "dispOrder")
    protected int dispOrder;

    /** 配送会社（PC）（R） */
    @SerializedName(value = "dlvCmpny")
    protected String dlvCmpny;

    /** 配送方法ＩＤ（R） */
    @SerializedName(value = "dlvId")
    protected int dlvId;

    /** 配送方法名（PC）（R） */
    @SerializedName(value = "dlvName")
    protected String dlvName;

    /** 配送方法補足（PC）（R） */
    @SerializedName(value = "explan")
    protected String explan;

    /** 配送方法制限項目（O） */
    @SerializedName(value = "limittedList")
    protected List<LimitedModel> limittedList;

    /** 配送方法補足（モバイル）（R） */
    @SerializedName(value = "mobileExplan")
    protected String mobileExplan;

    /** 店舗送料設定ＩＤ（O） */
    @SerializedName(value = "shopChargeListId")
    protected long shopChargeListId;

    /**
     * @return the availType
     */
    public short getAvailType() {
        // availType is a primitive short, so an absent key reads as 0 and the field is always
        // written, even though it is optional.
        return availType;
    }
    /**
     * @param availType the availType to set
     */
    public void setAvailType(short availType) {
        this.availType = availType;
    }
    /**
     * @return the dispOrder
     */
    public int getDispOrder() {
        return dispOrder;
    }
    /**
     * @param dispOrder the dispOrder to set
     */
    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }
    /**
     * @return the dlvCmpny
     */
    public String getDlvCmpny() {
        return dlvCmpny;
    }
    /**
     * @param dlvCmpny the dlvCmpny to set
     */
    public void setDlvCmpny(String dlvCmpny) {
        this.dlvCmpny = dlvCmpny;
    }
    /**
     * @return the dlvId
     */
    public int getDlvId() {
        return dlvId;
    }
    /**
     * @param dlvId the dlvId to set
     */
    public void setDlvId(int dlvId) {
        this.dlvId = dlvId;
    }
    /**
     * @return the dlvName
     */
    public String getDlvName() {
        return dlvName;
    }
    /**
     * @param dlvName the dlvName to set
     */
    public void setDlvName(String dlvName) {
        this.dlvName = dlvName;
    }
    /**
     * @return the explan
     */
    public String getExplan() {
        return explan;
    }
    /**
     * @param explan the explan to set
     */
    public void setExplan(String explan) {
        this.explan = explan;
    }
    /**
     * @return the limittedList
     */
    public List<LimitedModel> getLimittedList() {
        // Never returns null: a missing limittedList is replaced by a new empty list on first
        // access, so callers can add entries directly.
        if (null == this.limittedList) {
            // After this assignment Gson writes an empty array instead of omitting the key,
            // because Gson skips only null fields by default.
            this.limittedList = new ArrayList<>();
        }
        return limittedList;
    }
    /**
     * @param limittedList the limittedList to set
     */
    public void setLimittedList(List<LimitedModel> limittedList) {
        // Passing null is allowed; the next getLimittedList call replaces it with an empty list.
        this.limittedList = limittedList;
    }
    /**
     * @return the mobileExplan
     */
    public String getMobileExplan() {
        return mobileExplan;
    }
    /**
     * @param mobileExplan the mobileExplan to set
     */
    public void setMobileExplan(String mobileExplan) {
        this.mobileExplan = mobileExplan;
    }
    /**
     * @return the shopChargeListId
     */
    public long getShopChargeListId() {
        // shopChargeListId is optional but primitive, so "not set" and 0 cannot be told apart.
        return shopChargeListId;
    }
    /**
     * @param shopChargeListId the shopChargeListId to set
     */
    public void setShopChargeListId(long shopChargeListId) {
        this.shopChargeListId = shopChargeListId;
    }
}
