/*
 * Pairs the large and small icon contents of an icon event, mapped from the JSON keys "large" and
 * "small" by Gson and passed between components as a Parcelable. Both are IchibaEventIconContent
 * objects, so parceling nests one Bundle per icon inside this object's Bundle, and equals
 * delegates to their field-by-field comparison.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * アイコンイベント設定.表示情報
 */
public class IchibaEventSettingIconDisplayInfo implements Parcelable, Gsonable {

    /**
     * Either icon may be null; a null is written to the Bundle and comes back as null.
     */
    @SerializedName("large")
    private IchibaEventIconContent largeIcon;
    @SerializedName("small")
    private IchibaEventIconContent smallIcon;

    public IchibaEventSettingIconDisplayInfo() {
    }

    public IchibaEventIconContent getLargeIcon() {
        return largeIcon;
    }

    public IchibaEventIconContent getSmallIcon() {
        return smallIcon;
    }

    public void setLargeIcon(IchibaEventIconContent content) {
        this.largeIcon = content;
    }

    public void setSmallIcon(IchibaEventIconContent content) {
        this.smallIcon = content;
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    public IchibaEventSettingIconDisplayInfo(Parcel in) {
        // Passing this class's loader lets the Bundle rebuild the nested IchibaEventIconContent
        // objects through their CREATOR.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        this.largeIcon = bundle.getParcelable("large");
        this.smallIcon = bundle.getParcelable("small");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        // These keys must stay in step with the constructor's reads and match the JSON names in
        // the annotations.
        bundle.putParcelable("large", this.largeIcon);
        bundle.putParcelable("small", this.smallIcon);
        dest.writeBundle(bundle);
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventSettingIconDisplayInfo> CREATOR
            = new Parcelable.Creator<IchibaEventSettingIconDisplayInfo>() {
        public IchibaEventSettingIconDisplayInfo createFromParcel(Parcel in) {
            return new IchibaEventSettingIconDisplayInfo(in);
        }

        public IchibaEventSettingIconDisplayInfo[] newArray(int size) {
            return new IchibaEventSettingIconDisplayInfo[size];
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
        if (!(o instanceof IchibaEventSettingIconDisplayInfo)) return false;

        IchibaEventSettingIconDisplayInfo that = (IchibaEventSettingIconDisplayInfo) o;

        // Two instances are equal only when both icons match, with two nulls counting as a match.
        if (this.largeIcon != null ? !this.largeIcon.equals(that.largeIcon) : that.largeIcon != null) return false;
        if (this.smallIcon != null ? !this.smallIcon.equals(that.smallIcon) : that.smallIcon != null) return false;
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
        // Large icon first, then small folded in by 31, with 0 for a null icon.
        int result = this.largeIcon != null ? this.largeIcon.hashCode() : 0;
        result = 31 * result + (this.smallIcon != null ? this.smallIcon.hashCode() : 0);
        return result;
    }
}
