/*
 * Holds how one search-result tab is drawn: its label text and four colors, for the text, the text
 * when not selected, the background and the border. Colors are stored as "#RRGGBB" strings, so
 * JSON and the Parcel carry strings; int setters format a color into that form and int getters
 * parse it back with Color.parseColor. One set of tag constants names both the Gson JSON fields
 * and the Bundle keys, keeping the two layouts in step. equals and hashCode cover all five fields.
 */
package jp.co.valvilio.api.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * イベント設定.タブ情報
 */
public class IchibaEventSettingTabDisplayInfo implements Parcelable, Gsonable {

    /**
     * Each constant is both the JSON key and the Bundle key for one field, so the two must not
     * drift apart.
     */
    public static final String TAG_TEXT                 = "text";

    public static final String TAG_TEXT_COLOR           = "text_color";

    public static final String TAG_TEXT_COLOR_NOT_SELECT= "text_color_not_select";

    public static final String TAG_BG_COLOR             = "background_color";

    public static final String TAG_BORDER_COLOR         = "border_color";

    /**
     * All five fields stay null until set by Gson, a setter or the Parcel constructor.
     */
    @SerializedName(TAG_TEXT)
    private String mText;

    @SerializedName(TAG_TEXT_COLOR)
    private String mTextColor;

    @SerializedName(TAG_TEXT_COLOR_NOT_SELECT)
    private String mTextColorNotSelect;

    @SerializedName(TAG_BG_COLOR)
    private String mBackgroundColor;

    @SerializedName(TAG_BORDER_COLOR)
    private String mBorderColor;

    public IchibaEventSettingTabDisplayInfo() {

    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        // Parses the stored string into an ARGB int, e.g. "#336699" gives 0xFF336699; the field
        // must hold a parseable color string when this runs.
        return Color.parseColor(mTextColor);
    }

    /**
     * Same parsing as getTextColor, for the label color when the tab is not selected.
     */
    public int getTextColorNotSelect() { return Color.parseColor(mTextColorNotSelect); }

    public int getBackgroundColor() {
        return Color.parseColor(mBackgroundColor);
    }

    public int getBorderColor() {
        return Color.parseColor(mBorderColor);
    }

    public void setText(String text) { this.mText = text; }

    public void setTextColor(int color) {
        // The mask drops alpha before formatting: 0x80336699 is stored as "#336699", so
        // getTextColor then returns 0xFF336699.
        this.mTextColor = String.format("#%06X", (0xFFFFFF & color));
    }

    public void setTextColorNotSelect(int color) {
        this.mTextColorNotSelect = String.format("#%06X", (0xFFFFFF & color));
    }

    public void setBackgroundColor(int color) {
        // As with the other color setters, %06X zero-pads small values, e.g. 0x0000000A is stored
        // as "#00000A".
        this.mBackgroundColor = String.format("#%06X", (0xFFFFFF & color));
    }

    public void setBorderColor(int color) {
        this.mBorderColor = String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    public IchibaEventSettingTabDisplayInfo(Parcel in) {
        // Reads each field by the same constant it was written under; an absent key leaves that
        // field null.
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.mText = bundle.getString(TAG_TEXT);
        this.mTextColor = bundle.getString(TAG_TEXT_COLOR);
        this.mTextColorNotSelect = bundle.getString(TAG_TEXT_COLOR_NOT_SELECT);
        this.mBackgroundColor = bundle.getString(TAG_BG_COLOR);
        this.mBorderColor = bundle.getString(TAG_BORDER_COLOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the strings rather than parsed ints keeps null colors intact across the Parcel.
        final Bundle bundle = new Bundle();
        bundle.putString(TAG_TEXT, this.mText);
        bundle.putString(TAG_TEXT_COLOR, this.mTextColor);
        bundle.putString(TAG_TEXT_COLOR_NOT_SELECT, this.mTextColorNotSelect);
        bundle.putString(TAG_BG_COLOR, this.mBackgroundColor);
        bundle.putString(TAG_BORDER_COLOR, this.mBorderColor);
        dest.writeBundle(bundle);
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventSettingTabDisplayInfo> CREATOR
            = new Parcelable.Creator<IchibaEventSettingTabDisplayInfo>() {
        public IchibaEventSettingTabDisplayInfo createFromParcel(Parcel in) {
            return new IchibaEventSettingTabDisplayInfo(in);
        }

        public IchibaEventSettingTabDisplayInfo[] newArray(int size) {
            return new IchibaEventSettingTabDisplayInfo[size];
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
        if (!(o instanceof IchibaEventSettingTabDisplayInfo)) return false;

        IchibaEventSettingTabDisplayInfo that = (IchibaEventSettingTabDisplayInfo) o;

        // Colors compare as strings, case included: the setters write uppercase hex, so "#FF0000"
        // from a setter and "#ff0000" from JSON are not equal.
        if (this.mText != null ? !this.mText.equals(that.mText) : that.mText != null) return false;
        if (this.mTextColor != null ? !this.mTextColor.equals(that.mTextColor) : that.mTextColor != null)
            return false;
        if (this.mTextColorNotSelect != null ? !this.mTextColorNotSelect.equals(that.mTextColorNotSelect) : that.mTextColorNotSelect != null)
            return false;
        if (this.mBackgroundColor != null ? !this.mBackgroundColor.equals(that.mBackgroundColor) : that.mBackgroundColor != null)
            return false;
        if (this.mBorderColor != null ? !this.mBorderColor.equals(that.mBorderColor) : that.mBorderColor != null)
            return false;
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
        // Folds the five fields in declaration order by 31, with 0 for null, matching the fields
        // equals compares.
        int result = this.mText != null ? this.mText.hashCode() : 0;
        result = 31 * result + (this.mTextColor != null ? this.mTextColor.hashCode() : 0);
        result = 31 * result + (this.mTextColorNotSelect != null ? this.mTextColorNotSelect.hashCode() : 0);
        result = 31 * result + (this.mBackgroundColor != null ? this.mBackgroundColor.hashCode() : 0);
        result = 31 * result + (this.mBorderColor != null ? this.mBorderColor.hashCode() : 0);
        return result;
    }
}
