/*
 * Holds the parameters of a selected-coupon-list request: format, callback, elements, auth, system
 * ids, and featured and unfeatured objects, each mapped by Gson from the key in its annotation.
 * The nested auth and feature objects are themselves Parcelable and are stored whole in the Bundle
 * that writeToParcel builds and the Parcel constructor reads. clone reuses that parcel round trip,
 * so a field left out of either parcel method is lost both on parcelling and on cloning.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.utils.ApiUtils;

public class IchibaCouponSelectedListParam implements Parcelable, Cloneable, Gsonable {

    @SerializedName(value = "format")
    private String format;

    @SerializedName(value = "callback")
    private String callback;

    /**
     * Kept as one string; the List overload of setElements joins a list into this form.
     */
    @SerializedName(value = "elements")
    private String elements;

    @SerializedName(value = "auth")
    private IchibaCouponSelectedListRequestAuth auth;

    @SerializedName(value = "systemIds")
    private String systemIds;

    @SerializedName(value = "featured")
    private IchibaCouponSelectedListRequestFeature featured;

    @SerializedName(value = "unfeatured")
    private IchibaCouponSelectedListRequestFeature unfeatured;

    public IchibaCouponSelectedListParam() {
    }

    public IchibaCouponSelectedListParam(Parcel in) {
        // The class's loader lets the Bundle rebuild the nested auth and feature objects.
        final Bundle data = in.readBundle(getClass().getClassLoader());

        this.format = data.getString("format");
        this.callback = data.getString("callback");
        this.elements = data.getString("elements");
        this.auth = data.getParcelable("auth");
        this.systemIds = data.getString("systemIds");
        this.featured = data.getParcelable("featured");
        this.unfeatured = data.getParcelable("unfeatured");
    }

    public static final Parcelable.Creator<IchibaCouponSelectedListParam> CREATOR = new Parcelable.Creator<IchibaCouponSelectedListParam>() {

        @Override
        public IchibaCouponSelectedListParam createFromParcel(Parcel source) {
            return new IchibaCouponSelectedListParam(source);
        }

        @Override
        public IchibaCouponSelectedListParam[] newArray(int size) {
            return new IchibaCouponSelectedListParam[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString("format", format);
        bundle.putString("callback", callback);
        bundle.putString("elements", elements);
        bundle.putParcelable("auth", auth);
        bundle.putString("systemIds", systemIds);
        bundle.putParcelable("featured", featured);
        bundle.putParcelable("unfeatured", unfeatured);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the object by writing it into a pooled Parcel and reading it back through CREATOR.
     * The nested objects are therefore rebuilt from the parcel data rather than shared with the
     * original.
     */
    @Override
    public IchibaCouponSelectedListParam clone() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // The position must return to the start after writing, or the read would begin past the
        // written data.
        p.setDataPosition(0);

        IchibaCouponSelectedListParam d = CREATOR.createFromParcel(p);
        // The Parcel goes back to the pool only after the copy has been read, because its data
        // cannot be used once it is recycled.
        p.recycle();
        return d;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getElements() {
        return elements;
    }

    public void setElements(String elements) {
        this.elements = elements;
    }

    public IchibaCouponSelectedListRequestAuth getAuth() {
        return auth;
    }

    public void setAuth(IchibaCouponSelectedListRequestAuth auth) {
        this.auth = auth;
    }

    public String getSystemIds() {
        return systemIds;
    }

    public void setSystemIds(String systemIds) {
        this.systemIds = systemIds;
    }

    public IchibaCouponSelectedListRequestFeature getFeatured() {
        return featured;
    }

    public void setFeatured(IchibaCouponSelectedListRequestFeature featured) {
        this.featured = featured;
    }

    public IchibaCouponSelectedListRequestFeature getUnfeatured() {
        return unfeatured;
    }

    public void setUnfeatured(IchibaCouponSelectedListRequestFeature unfeatured) {
        this.unfeatured = unfeatured;
    }

    /**
     * Delegates the joining to ApiUtils.join and stores the result through the String setter,
     * replacing any earlier value.
     */
    public void setElements(List<String> elements) {
        setElements(ApiUtils.join(elements));
    }
}
