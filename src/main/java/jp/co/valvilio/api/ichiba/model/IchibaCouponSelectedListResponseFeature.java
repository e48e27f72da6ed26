package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * Used to express a coupon in the coupon selected list response
 */
public class IchibaCouponSelectedListResponseFeature implements Parcelable, Gsonable {

    /**
     * These JSON keys are also used as Bundle keys below, written out again as literals. A renamed
     * key must be changed in the parcel constructor and writeToParcel together.
     */
    @SerializedName(value = "name")     private String name;
    @SerializedName(value = "type")     private int type;
    @SerializedName(value = "systemId") private int systemId;
    /**
     * item, discount and shop are nested Parcelables. Each is stored as a single object and stays
     * null until set.
     */
    @SerializedName(value = "item")     private IchibaCouponSelectedListResponseUrlEntry item;
    /**
     * start, end and acquired are stored as text, so Gson reads and writes them as strings. The
     * Date setters and getters convert on every call.
     */
    @SerializedName(value = "start")    private String start;
    @SerializedName(value = "end")      private String end;
    @SerializedName(value = "code")     private String code;
    @SerializedName(value = "serviceId") private int serviceId;
    @SerializedName(value = "discount") private IchibaCouponSelectedListResponseDiscount discount;
    @SerializedName(value = "memberCond") private int memberCond;
    @SerializedName(value = "caption")  private String caption;
    @SerializedName(value = "pcUrl")    private String pcUrl;
    @SerializedName(value = "mbUrl")    private String mbUrl;
    @SerializedName(value = "pageUrl")  private String pageUrl;
    @SerializedName(value = "img")      private String img;
    @SerializedName(value = "shop")     private IchibaCouponSelectedListResponseUrlEntry shop;
    @SerializedName(value = "acquired") private String acquired;

    // *********************************************************
    // constructor
    // *********************************************************

    public IchibaCouponSelectedListResponseFeature() {
        // does nothing
    }

    /**
     * Reads the Bundle written by writeToParcel. This class's loader is passed so the nested item,
     * discount and shop objects can be recreated. Keys missing from the Bundle give null for
     * objects and 0 for ints.
     */
    public IchibaCouponSelectedListResponseFeature(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        name = bundle.getString("name");
        type = bundle.getInt("type");
        systemId = bundle.getInt("systemId");
        item = bundle.getParcelable("item");
        start = bundle.getString("start");
        end = bundle.getString("end");
        code = bundle.getString("code");
        serviceId = bundle.getInt("serviceId");
        discount = bundle.getParcelable("discount");
        memberCond = bundle.getInt("memberCond");
        caption = bundle.getString("caption");
        pcUrl = bundle.getString("pcUrl");
        mbUrl = bundle.getString("mbUrl");
        pageUrl = bundle.getString("pageUrl");
        img = bundle.getString("img");
        shop = bundle.getParcelable("shop");
        acquired = bundle.getString("acquired");
    }

    // *********************************************************
    // overridden methods
    // *********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes into one Bundle under its JSON name. A field added to the class must also
     * be added here and in the parcel constructor, or it is lost when the object is parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("type", type);
        bundle.putInt("systemId", systemId);
        // putParcelable accepts null, so an unset item, discount or shop travels as null.
        bundle.putParcelable("item", item);
        bundle.putString("start", start);
        bundle.putString("end", end);
        bundle.putString("code", code);
        bundle.putInt("serviceId", serviceId);
        bundle.putParcelable("discount", discount);
        bundle.putInt("memberCond", memberCond);
        bundle.putString("caption", caption);
        bundle.putString("pcUrl", pcUrl);
        bundle.putString("mbUrl", mbUrl);
        bundle.putString("pageUrl", pageUrl);
        bundle.putString("img", img);
        bundle.putParcelable("shop", shop);
        bundle.putString("acquired", acquired);
        dest.writeBundle(bundle);
    }

    /**
     * Required by Parcelable under this exact name.
     */
    public static final Creator<IchibaCouponSelectedListResponseFeature> CREATOR = new Creator<IchibaCouponSelectedListResponseFeature>() {
        @Override
        public IchibaCouponSelectedListResponseFeature createFromParcel(Parcel in) {
            return new IchibaCouponSelectedListResponseFeature(in);
        }

        @Override
        public IchibaCouponSelectedListResponseFeature[] newArray(int size) {
            return new IchibaCouponSelectedListResponseFeature[size];
        }
    };

    // *********************************************************
    // properties
    // *********************************************************

    /**
     * Gets coupon name
     * @return  coupon name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets coupon display name
     * @param name coupon display name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets coupon type
     * @return  coupon type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets coupon type
     * @param type   coupon type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gets coupon system id
     * @return  coupon system id
     */
    public int getSystemId() { return systemId;}

    /**
     * Sets coupon system id
     * @param  systemId coupon system id
     */
    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    /**
     * Sets {@link IchibaCouponSelectedListResponseUrlEntry}
     * @param item {@link IchibaCouponSelectedListResponseUrlEntry}
     */
    public void setItem(IchibaCouponSelectedListResponseUrlEntry item) { this.item = item; }

    /**
     * Gets {@link IchibaCouponSelectedListResponseUrlEntry}
     * @return {@link IchibaCouponSelectedListResponseUrlEntry}
     */
    public IchibaCouponSelectedListResponseUrlEntry getItem() { return item; }

    /**
     * Sets coupon start date & time
     * @param start coupon start date & time
     */
    public void setStart(Date start) {
        // A null result from the formatter is stored as an empty string, so start is never null
        // after this setter. The text is written by formatDateTimeSeconds but read back by
        // parseDateTimeZone. The two formats must stay compatible for a set-then-get round trip.
        String start_str = IchibaDateUtils.formatDateTimeSeconds(start);
        if (start_str == null) start_str = "";
        this.start = start_str;
    }

    /**
     * Gets coupon start date & time
     * @return  coupon start date & time
     */
    public Date getStart() { return IchibaDateUtils.parseDateTimeZone(start); }

    /**
     * Sets coupon end date & time
     * @param end coupon end date & time
     */
    public void setEnd(Date end) {
        // Same rule as setStart: a null formatting result becomes "", and the stored text must
        // parse with parseDateTimeZone in getEnd.
        String end_str = IchibaDateUtils.formatDateTimeSeconds(end);
        if(end_str == null) end_str = "";
        this.end = end_str;
    }

    /**
     * Gets coupon end date & time
     * @return  coupon end date & time
     */
    public Date getEnd() { return IchibaDateUtils.parseDateTimeZone(end); }

    /**
     * Sets coupon code
     *
     * @param code coupon code
     */
    public void setCode(String code) { this.code = code; }

    /**
     * Gets coupon code
     * @return  coupon code
     */
    public String getCode() { return code; }

    /**
     * Sets Service ID
     */
    public void setServiceId(int serviceId) { this.serviceId = serviceId; }

    /**
     * Gets Service ID
     *
     * @return service ID
     */
    public int getServiceId() { return serviceId; }

    /**
     * Sets {@link IchibaCouponSelectedListResponseDiscount}
     *
     * @param discount {@link IchibaCouponSelectedListResponseDiscount}
     */
    public void setDiscount(IchibaCouponSelectedListResponseDiscount discount) { this.discount = discount; }

    /**
     * Gets {@link IchibaCouponSelectedListResponseDiscount}
     * @return  {@link IchibaCouponSelectedListResponseDiscount}
     */
    public IchibaCouponSelectedListResponseDiscount getDiscount() { return discount; }

    /**
     * Sets member condition of this coupon
     *
     * @param memberCond member level
     */
    public void setMemberCond(int memberCond) { this.memberCond = memberCond; }

    /**
     * Gets member condition of this coupon
     * @return  member level
     */
    public int getMemberCond() { return memberCond; }

    /**
     * Sets caption
     *
     * @param caption coupon description
     */
    public void setCaption(String caption) { this.caption = caption; }

    /**
     * Gets coupon description
     * @return  coupon description
     */
    public String getCaption() { return caption; }

    /**
     * Sets PC url
     * @param pcUrl coupon URL(PC)
     */
    public void setPcUrl(String pcUrl) { this.pcUrl = pcUrl; }

    /**
     * Gets PC url
     * @return  coupon URL(PC)
     */
    public String getPcUrl() { return pcUrl; }

    /**
     * Sets coupon URL(mobile)
     * @param mbUrl coupon URL(mobile)
     */
    public void setMbUrl(String mbUrl) { this.mbUrl = mbUrl; }

    /**
     * Gets coupon URL(mobile)
     * @return  coupon URL(mobile)
     */
    public String getMbUrl() { return mbUrl; }

    /**
     * Sets coupon page URL
     * @param pageUrl coupon page URL
     */
    public void setPageUrl(String pageUrl) { this.pageUrl = pageUrl; }

    /**
     * Gets coupon page URL
     * @return  coupon page URL
     */
    public String getPageUrl() { return pageUrl; }

    /**
     * Sets coupon image URL
     * @param img coupon image URL
     */
    public void setImg(String img) { this.img = img; }

    /**
     * Gets coupon image URL
     * @return  coupon image URL
     */
    public String getImg() { return img; }

    /**
     * Sets {@link IchibaCouponSelectedListResponseUrlEntry}
     *
     * @param shop {@link IchibaCouponSelectedListResponseUrlEntry}
     */
    public void setShop(IchibaCouponSelectedListResponseUrlEntry shop) { this.shop = shop; }

    /**
     * Gets {@link IchibaCouponSelectedListResponseUrlEntry}
     * @return  {@link IchibaCouponSelectedListResponseUrlEntry}
     */
    public IchibaCouponSelectedListResponseUrlEntry getShop() { return shop; }

    /**
     * Sets user's coupon acquisition date and time
     * @param acquired user's coupon acquisition date and time
     */
    public void setAcquired(Date acquired) {
        // Same rule as setStart for the acquisition time: a null formatting result is stored as
        // "".
        String acquired_str = IchibaDateUtils.formatDateTimeSeconds(acquired);
        if(acquired_str == null) acquired_str = "";
        this.acquired = acquired_str;
    }

    /**
     * Gets user's coupon acquisition date and time
     * @return  user's coupon acquisition date and time
     */
    public Date getAcquired() { return IchibaDateUtils.parseDateTimeZone(acquired); }

}
