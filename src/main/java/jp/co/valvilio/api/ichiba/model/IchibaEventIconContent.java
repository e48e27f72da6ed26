/*
 * Holds one icon's content (left, right and single text-and-color settings plus a border color)
 * and carries it both as Gson-mapped JSON fields and as an Android Parcel. Colors are kept as
 * "#RRGGBB" strings: the int setter formats a color into that form and the getter parses it back
 * with Color.parseColor, so JSON and Parcel both carry the string. Parceling goes through one
 * Bundle keyed by the JSON names, with each nested setting rebuilt by its own CREATOR.
 */
package jp.co.valvilio.api.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * アイコンイベント設定.コンテンツ
 */
public class IchibaEventIconContent implements Parcelable, Gsonable {

    /**
     * The three settings are independent and any may be null; a null survives the Parcel round
     * trip and is handled by equals and hashCode.
     */
    @SerializedName("left")
    private IchibaEventIconContentSetting left;
    @SerializedName("right")
    private IchibaEventIconContentSetting right;
    @SerializedName("single")
    private IchibaEventIconContentSetting single;
    @SerializedName("border_color")
    private String borderColor;

    public IchibaEventIconContent() {
    }

    public void setLeft(IchibaEventIconContentSetting setting) {
        this.left = setting;
    }

    public void setRight(IchibaEventIconContentSetting setting) {
        this.right = setting;
    }

    public void setSingle(IchibaEventIconContentSetting setting) {
        this.single = setting;
    }

    public void setBorderColor(int color) {
        // Masking with 0xFFFFFF drops the alpha byte before formatting, e.g. 0x80FF0000 becomes
        // "#FF0000", so a later getBorderColor returns 0xFFFF0000, fully opaque.
        this.borderColor = String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    public IchibaEventIconContent(Parcel in) {
        // The class's own loader is passed so the Bundle can find the nested setting classes when
        // it unpacks them; keys must match those written in writeToParcel.
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.left = bundle.getParcelable("left");
        this.right = bundle.getParcelable("right");
        this.single = bundle.getParcelable("single");
        this.borderColor = bundle.getString("border_color");
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventIconContent> CREATOR
            = new Parcelable.Creator<IchibaEventIconContent>() {
        public IchibaEventIconContent createFromParcel(Parcel in) {
            return new IchibaEventIconContent(in);
        }

        public IchibaEventIconContent[] newArray(int size) {
            return new IchibaEventIconContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("left", this.left);
        bundle.putParcelable("right", this.right);
        bundle.putParcelable("single", this.single);
        bundle.putString("border_color", this.borderColor);
        dest.writeBundle(bundle);
    }

    /**
     * インスタンス同士の比較
     *
     * @param o object
     * @return boolean 判定結果
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IchibaEventIconContent)) return false;

        IchibaEventIconContent that = (IchibaEventIconContent) o;

        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // nested settings compare through their own equals.
        if (this.borderColor != null ? !this.borderColor.equals(that.borderColor) : that.borderColor != null) return false;
        if (this.left != null ? !this.left.equals(that.left) : that.left != null) return false;
        if (this.right != null ? !this.right.equals(that.right) : that.right != null) return false;
        if (this.single != null ? !this.single.equals(that.single) : that.single != null) return false;

        return true;
    }

    /**
     * hashCode method オーバーライド
     * インスタンスをオブジェクトと同等に扱う場合に必要
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals in a multiply-by-31 chain, a null field adding 0, so
        // equal objects hash alike.
        int result = this.left != null ? this.left.hashCode() : 0;
        result = 31 * result + (this.right != null ? this.right.hashCode() : 0);
        result = 31 * result + (this.single != null ? this.single.hashCode() : 0);
        result = 31 * result + (this.borderColor != null ? this.borderColor.hashCode() : 0);
        return result;
    }

    public IchibaEventIconContentSetting getRight() {
        return right;
    }

    public IchibaEventIconContentSetting getLeft() {
        return left;
    }

    public IchibaEventIconContentSetting getSingle() {
        return single;
    }

    /**
     * Color.parseColor reads "#RRGGBB" as an opaque color, so the border color must already hold a
     * parseable string, from the setter, JSON or a Parcel.
     */
    public int getBorderColor() { return Color.parseColor(this.borderColor); }
}
