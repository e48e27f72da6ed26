/*
 * Holds the text, background color and text color for one side of an icon, mapped to JSON by Gson
 * field names and passed between components as a Parcelable. Colors enter as ints, are stored as
 * "#RRGGBB" strings and are parsed back to ints on read, so the string form is what both JSON and
 * the Parcel carry. The Parcel holds a single Bundle whose keys mirror the JSON names.
 */
package jp.co.valvilio.api.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * アイコンイベント設定.アイコン情報
 */
public class IchibaEventIconContentSetting implements Parcelable, Gsonable {

    @SerializedName("text")
    private String text;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("text_color")
    private String textColor;

    public IchibaEventIconContentSetting() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBackgroundColor(int color) {
        // Only the low 24 bits are kept: 0x3300FF00 is stored as "#00FF00", so any alpha set here
        // is lost.
        this.backgroundColor = String.format("#%06X", (0xFFFFFF & color));
    }

    public void setTextColor(int color) {
        this.textColor = String.format("#%06X", (0xFFFFFF & color));
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        // Returns an opaque ARGB int parsed from the stored string, e.g. "#00FF00" gives
        // 0xFF00FF00; the field must hold a parseable color string.
        return Color.parseColor(this.backgroundColor);
    }

    public int getTextColor() {
        return Color.parseColor(this.textColor);
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    IchibaEventIconContentSetting(Parcel in) {
        // Reached through CREATOR; a key absent from the Bundle reads back as null, leaving that
        // field unset.
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.text = bundle.getString("text");
        this.backgroundColor = bundle.getString("background_color");
        this.textColor = bundle.getString("text_color");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putString("text", this.text);
        bundle.putString("background_color", this.backgroundColor);
        bundle.putString("text_color", this.textColor);
        dest.writeBundle(bundle);
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventIconContentSetting> CREATOR
            = new Parcelable.Creator<IchibaEventIconContentSetting>() {
        public IchibaEventIconContentSetting createFromParcel(Parcel in) {
            return new IchibaEventIconContentSetting(in);
        }

        public IchibaEventIconContentSetting[] newArray(int size) {
            return new IchibaEventIconContentSetting[size];
        }
    };

    /**
     * インスタンス同士の比較
     *
     * @param o object
     * @return boolean 判定結果
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IchibaEventIconContentSetting)) return false;

        IchibaEventIconContentSetting that = (IchibaEventIconContentSetting) o;

        // Field order differs from hashCode, which is harmless since both use the same three
        // fields.
        if (this.backgroundColor != null ? !this.backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) return false;
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) return false;
        if (this.textColor != null ? !this.textColor.equals(that.textColor) : that.textColor != null) return false;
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
        // Text is hashed first, then each color string is folded in by 31; a null field adds 0.
        int result = this.text != null ? this.text.hashCode() : 0;
        result = 31 * result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
        result = 31 * result + (this.textColor != null ? this.textColor.hashCode() : 0);
        return result;
    }
}
