/*
 * Carries an event settings response: a list of icon event settings under "contents" and a list of
 * search-result tab settings under "search_results_tab". Gson fills the lists from those JSON
 * keys, and the same tag constants key the Bundle used for Parcel transport, so JSON and Parcel
 * names stay identical. Both lists start empty.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * イベント設定 response
 */
public class IchibaEventSettingResponse implements Parcelable, Gsonable {
    /**
     * Shared by the Gson annotations and the Bundle keys below; renaming one changes both the JSON
     * mapping and the Parcel layout.
     */
    public static final String TAG_CONTENTS = "contents";
    public static final String TAG_SEARCH_RESULTS_TAB = "search_results_tab";

    @SerializedName(TAG_CONTENTS)
    private List<IchibaEventIconSettings> mIcons = new ArrayList<>();

    @SerializedName(TAG_SEARCH_RESULTS_TAB)
    private List<IchibaEventTabSettings> mTabs = new ArrayList<>();

    public IchibaEventSettingResponse() {
    }

    public List<IchibaEventTabSettings> getTabSettings() {
        return mTabs;
    }

    public List<IchibaEventIconSettings> getIconSettings() {
        return this.mIcons;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show through
     * getTabSettings.
     */
    public void setTabSettings(List<IchibaEventTabSettings> settings) {
        this.mTabs = settings;
    }

    public void setIconSettings(List<IchibaEventIconSettings> settings) {
        this.mIcons = settings;
    }

    /**
     * Parcelable create() 用のコンストラクタ
     *
     * @param in Parcel
     */
    public IchibaEventSettingResponse(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        // getParcelableArrayList returns an ArrayList, so after a Parcel round trip both fields
        // are ArrayLists whatever list type was set before.
        this.mIcons = bundle.getParcelableArrayList(TAG_CONTENTS);
        this.mTabs = bundle.getParcelableArrayList(TAG_SEARCH_RESULTS_TAB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        // Copying into ArrayList<Parcelable> fits the putParcelableArrayList signature for any
        // List type; the copy constructor needs both lists non-null.
        bundle.putParcelableArrayList(TAG_CONTENTS, new ArrayList<Parcelable>(this.mIcons));
        bundle.putParcelableArrayList(TAG_SEARCH_RESULTS_TAB, new ArrayList<Parcelable>(this.mTabs));
        dest.writeBundle(bundle);
    }

    /**
     * シリアライズ、デシリアライズ
     */
    public static final Parcelable.Creator<IchibaEventSettingResponse> CREATOR
            = new Parcelable.Creator<IchibaEventSettingResponse>() {
        public IchibaEventSettingResponse createFromParcel(Parcel in) {
            return new IchibaEventSettingResponse(in);
        }

        public IchibaEventSettingResponse[] newArray(int size) {
            return new IchibaEventSettingResponse[size];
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
        if (!(o instanceof IchibaEventSettingResponse)) return false;

        IchibaEventSettingResponse that = (IchibaEventSettingResponse) o;

        // Compares the lists element by element in order, using each element's equals.
        if (this.mIcons != null ? !this.mIcons.equals(that.mIcons) : that.mIcons != null)
            return false;
        if (this.mTabs != null ? !this.mTabs.equals(that.mTabs) : that.mTabs != null) return false;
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
        // List hash codes depend on element order, so the same settings in a different order give
        // a different hash and are not equal.
        int result = this.mIcons != null ? this.mIcons.hashCode() : 0;
        result = 31 * result + (this.mTabs != null ? this.mTabs.hashCode() : 0);
        return result;
    }
}
