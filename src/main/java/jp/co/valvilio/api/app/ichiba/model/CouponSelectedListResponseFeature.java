package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;

public class CouponSelectedListResponseFeature implements Parcelable, Gsonable {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "systemId")
    private int systemId;
    @SerializedName(value = "item")
    private CouponSelectedListResponseUrlEntry item;
    @SerializedName(value = "start")
    private String start;
    @SerializedName(value = "end")
    private String end;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "serviceId")
    private int serviceId;
    @SerializedName(value = "discount")
    private CouponSelectedListResponseDiscount discount;
    @SerializedName(value = "memberCond")
    private int memberCond;
    @SerializedName(value = "caption")
    private String caption;
    @SerializedName(value = "pcUrl")
    private String pcUrl;
    @SerializedName(value = "mbUrl")
    private String mbUrl;
    @SerializedName(value = "pageUrl")
    private String pageUrl;
    @SerializedName(value = "img")
    private String img;
    @SerializedName(value = "shop")
    private CouponSelectedListResponseUrlEntry shop;
    @SerializedName(value = "acquired")
    private String acquired;

    public CouponSelectedListResponseFeature() {
    }

    /**
     * Rebuilds the object from the Bundle written by writeToParcel. Every key read here must match
     * a key written there. A key that is absent yields null for the string and object fields and 0
     * for the int fields.
     */
    public CouponSelectedListResponseFeature(Parcel in) {
        // This class's loader is passed so the nested Parcelable values item, discount and shop
        // can be unmarshalled from the Bundle.
        Bundle data = in.readBundle(getClass().getClassLoader());
        this.name = data.getString("name");
        this.type = data.getInt("type");
        this.systemId = data.getInt("systemId");
        this.item = data.getParcelable("item");
        this.start = data.getString("start");
        this.end = data.getString("end");
        this.code = data.getString("code");
        this.serviceId = data.getInt("serviceId");
        this.discount = data.getParcelable("discount");
        this.memberCond = data.getInt("memberCond");
        this.caption = data.getString("caption");
        this.pcUrl = data.getString("pcUrl");
        this.mbUrl = data.getString("mbUrl");
        this.pageUrl = data.getString("pageUrl");
        this.img = data.getString("img");
        this.shop = data.getParcelable("shop");
        this.acquired = data.getString("acquired");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All fields go into one Bundle keyed by name. Adding a field means adding the same key
        // here and in the Parcel constructor, but the two need not list keys in the same order.
        Bundle data = new Bundle();
        data.putString("name", name);
        data.putInt("type", type);
        data.putInt("systemId", systemId);
        data.putParcelable("item", item);
        data.putString("start", start);
        data.putString("end", end);
        data.putString("code", code);
        data.putInt("serviceId", serviceId);
        data.putParcelable("discount", discount);
        data.putInt("memberCond", memberCond);
        data.putString("caption", caption);
        data.putString("pcUrl", pcUrl);
        data.putString("mbUrl", mbUrl);
        data.putString("pageUrl", pageUrl);
        data.putString("img", img);
        data.putParcelable("shop", shop);
        data.putString("acquired", acquired);
        out.writeBundle(data);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild instances written by writeToParcel. newArray only
     * allocates the typed array.
     */
    public static final Creator<CouponSelectedListResponseFeature> CREATOR = new Creator<CouponSelectedListResponseFeature>() {

        @Override
        public CouponSelectedListResponseFeature createFromParcel(Parcel source) {
            return new CouponSelectedListResponseFeature(source);
        }

        @Override
        public CouponSelectedListResponseFeature[] newArray(int size) {
            return new CouponSelectedListResponseFeature[size];
        }
    };

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the type.
     *
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gets the systemId.
     *
     * @return the systemId
     */
    public int getSystemId() {
        return systemId;
    }

    /**
     * Sets the systemId.
     *
     * @param systemId the systemId to set
     */
    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    /**
     * Gets the item.
     *
     * @return the item
     */
    public CouponSelectedListResponseUrlEntry getItem() {
        return item;
    }

    /**
     * Sets the item.
     *
     * @param item the item to set
     */
    public void setItem(CouponSelectedListResponseUrlEntry item) {
        this.item = item;
    }

    /**
     * Gets the start.
     *
     * @return the start
     */
    public Date getStart() {
        // Parsed from the stored string on each call. Nothing is cached, so a later setStart or
        // Gson read is seen at once.
        return IchibaDateUtils.parseDateTime(start);
    }

    /**
     * Sets the start.
     *
     * @param start the start to set
     */
    public void setStart(Date start) {
        String formatDateTime = IchibaDateUtils.formatDateTime(start);
        // A null from formatting is stored as an empty string, so this setter never leaves the
        // field null. The getters then parse that empty string as they would any other value.
        this.start = formatDateTime == null ? "" : formatDateTime;
    }

    /**
     * Gets the end.
     *
     * @return the end
     */
    public Date getEnd() {
        // Same conversion as getStart, applied to the stored end string.
        return IchibaDateUtils.parseDateTime(end);
    }

    /**
     * Sets the end.
     *
     * @param end the end to set
     */
    public void setEnd(Date end) {
        String formatDateTime = IchibaDateUtils.formatDateTime(end);
        // As in setStart, a null formatted value becomes an empty string rather than null.
        this.end = formatDateTime == null ? "" : formatDateTime;
    }

    /**
     * Gets the code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the code.
     *
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gets the serviceId.
     *
     * @return the serviceId
     */
    public int getServiceId() {
        return serviceId;
    }

    /**
     * Sets the serviceId.
     *
     * @param serviceId the serviceId to set
     */
    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Gets the discount.
     *
     * @return the discount
     */
    public CouponSelectedListResponseDiscount getDiscount() {
        return discount;
    }

    /**
     * Sets the discount.
     *
     * @param discount the discount to set
     */
    public void setDiscount(CouponSelectedListResponseDiscount discount) {
        this.discount = discount;
    }

    /**
     * Gets the memberCond.
     *
     * @return the memberCond
     */
    public int getMemberCond() {
        return memberCond;
    }

    /**
     * Sets the memberCond.
     *
     * @param memberCond the memberCond to set
     */
    public void setMemberCond(int memberCond) {
        this.memberCond = memberCond;
    }

    /**
     * Gets the caption.
     *
     * @return the caption
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Sets the caption.
     *
     * @param caption the caption to set
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Gets the pcUrl.
     *
     * @return the pcUrl
     */
    public String getPcUrl() {
        return pcUrl;
    }

    /**
     * Sets the pcUrl.
     *
     * @param pcUrl the pcUrl to set
     */
    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    /**
     * Gets the mbUrl.
     *
     * @return the mbUrl
     */
    public String getMbUrl() {
        return mbUrl;
    }

    /**
     * Sets the mbUrl.
     *
     * @param mbUrl the mbUrl to set
     */
    public void setMbUrl(String mbUrl) {
        this.mbUrl = mbUrl;
    }

    /**
     * Gets the pageUrl.
     *
     * @return the pageUrl
     */
    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Sets the pageUrl.
     *
     * @param pageUrl the pageUrl to set
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Gets the img.
     *
     * @return the img
     */
    public String getImg() {
        return img;
    }

    /**
     * Sets the img.
     *
     * @param img the img to set
     */
    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Gets the shop.
     *
     * @return the shop
     */
    public CouponSelectedListResponseUrlEntry getShop() {
        return shop;
    }

    /**
     * Sets the shop.
     *
     * @param shop the shop to set
     */
    public void setShop(CouponSelectedListResponseUrlEntry shop) {
        this.shop = shop;
    }

    /**
     * Gets the acquired.
     *
     * @return the acquired
     */
    public Date getAcquired() {
        // Same conversion as getStart, applied to the stored acquired string.
        return IchibaDateUtils.parseDateTime(acquired);
    }

    /**
     * Sets the acquired.
     *
     * @param acquired the acquired to set
     */
    public void setAcquired(Date acquired) {
        String formatDateTime = IchibaDateUtils.formatDateTime(acquired);
        // As in setStart, a null formatted value becomes an empty string rather than null.
        this.acquired = formatDateTime == null ? "" : formatDateTime;
    }
}
