/*
 * Holds event icon display data: left, right and single IchibaEventIconContentSetting parts plus a
 * border color. The color is stored as a "#RRGGBB" string. setBorderColor writes it in that form,
 * and getBorderColor turns it back into an int through Color.parseColor. The three parts are
 * stored as nested Parcelables in one Bundle, and equals and hashCode both use all four fields.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaEventIconContent implements Parcelable, Gsonable {
    @SerializedName(value = "left")
    private IchibaEventIconContentSetting left;
    @SerializedName(value = "right")
    private IchibaEventIconContentSetting right;
    @SerializedName(value = "single")
    private IchibaEventIconContentSetting single;
    /**
     * Kept as the JSON string, and getBorderColor parses it on every call.
     */
    @SerializedName(value = "border_color")
    private String borderColor;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Default constructor
     */
    public IchibaEventIconContent() {
    }

    /**
     * Constructor
     *
     * @param source Parcel
     */
    public IchibaEventIconContent(Parcel source) {
        // The class loader lets the Bundle load the nested IchibaEventIconContentSetting parts.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        left = bundle.getParcelable("left");
        right = bundle.getParcelable("right");
        single = bundle.getParcelable("single");
        borderColor = bundle.getString("border_color");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("left", left);
        bundle.putParcelable("right", right);
        bundle.putParcelable("single", single);
        bundle.putString("border_color", borderColor);

        dest.writeBundle(bundle);
    }

    /**
     * Compares all four fields with null-safe checks, and the three parts are compared through
     * IchibaEventIconContentSetting.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IchibaEventIconContent)) return false;

        IchibaEventIconContent that = (IchibaEventIconContent) o;

        if (borderColor != null ? !borderColor.equals(that.borderColor) : that.borderColor != null) return false;
        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        if (right != null ? !right.equals(that.right) : that.right != null) return false;
        if (single != null ? !single.equals(that.single) : that.single != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals using the usual 31 multiplier, with null
        // counting as 0, so equal objects get equal hashes.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        result = 31 * result + (single != null ? single.hashCode() : 0);
        result = 31 * result + (borderColor != null ? borderColor.hashCode() : 0);
        return result;
    }

    public void setLeft(IchibaEventIconContentSetting left) {
        this.left = left;
    }

    public void setRight(IchibaEventIconContentSetting right) {
        this.right = right;
    }

    public void setSingle(IchibaEventIconContentSetting single) {
        this.single = single;
    }

    public void setBorderColor(int color) {
        // Masks off the alpha byte and writes six upper-case hex digits: 0x80336699 becomes
        // "#336699", and -1 becomes "#FFFFFF".
        borderColor = String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Right設定情報を取得する.
     *
     * @return 取得結果. 設定されてない場合は {@code null}
     */
    public IchibaEventIconContentSetting getRight() {
        return right;
    }

    /**
     * Left設定情報を取得する.
     *
     * @return 取得結果. 設定されてない場合は {@code null}
     */
    public IchibaEventIconContentSetting getLeft() {
        return left;
    }

    /**
     * Single設定情報を取得する.
     *
     * @return 取得結果. 設定されてない場合は {@code null}
     */
    public IchibaEventIconContentSetting getSingle() {
        return single;
    }

    /**
     * 外枠の線色を取得する.
     *
     * @return 取得結果. {@code int}
     */
    public int getBorderColor() {
        // Color.parseColor reads a "#RRGGBB" string as fully opaque, so after
        // setBorderColor(0x80336699) this returns 0xFF336699. A string it cannot parse throws
        // IllegalArgumentException.
        return Color.parseColor(borderColor);
    }

    public static final Parcelable.Creator<IchibaEventIconContent> CREATOR = new Parcelable.Creator<IchibaEventIconContent>() {
        @Override
        public IchibaEventIconContent createFromParcel(final Parcel source) {
            return new IchibaEventIconContent(source);
        }

        @Override
        public IchibaEventIconContent[] newArray(final int size) {
            return new IchibaEventIconContent[size];
        }
    };
}
