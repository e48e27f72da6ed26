/*
 * Parcelable value holder for one slider item: image URL, numeric type kept as a string, target
 * URI, message text, HTML description and label. In the slide adapter the type decides whether the
 * item shows as an image or text banner and whether a tap opens a link or a message screen. A
 * parcel round trip restores all six fields in a fixed order.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.utility;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Product class describes a single product to be displayed
 */
public class Product implements Parcelable {
    /**
     * Compared against Integer.parseInt(getType()), so the type strings "1" and "2" map to these
     * constants.
     */
    public static final int IMAGE_PRODUCT = 1;
    public static final int TEXT_PRODUCT = 2;

    private String imageUrl;
    private String type;
    private String uri;
    private String messageText;
    private String description;
    /**
     * Has no setter; only createFromParcel assigns it, reading the field directly.
     */
    private String label;

    public String getLabel() {
        return label;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }
    public void setType(String id) {
        this.type = id;
    }
    public String getUri() {
        return uri;
    }
    public void setUri(String id) {
        this.uri = id;
    }
    public String getMessageText() {
        return messageText;
    }
    public void setMessageText(String text) {
        this.messageText = text;
    }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and createFromParcel must read them in exactly the
        // same order because a Parcel carries no field names; swapping two lines here would swap
        // those values on the other side.
        dest.writeString(getDescription());
        dest.writeString(getMessageText());
        dest.writeString(getUri());
        dest.writeString(getLabel());
        dest.writeString(getImageUrl());
        dest.writeString(getType());
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            Product product = new Product();
            product.setDescription(in.readString());
            product.setMessageText(in.readString());
            product.setUri(in.readString());
            product.label = in.readString();
            product.setImageUrl(in.readString());
            product.setType(in.readString());
            return product;
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
