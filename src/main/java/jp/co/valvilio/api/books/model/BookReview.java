/*
 * Holds one purchaser review as plain strings, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel packs every field into one
 * Bundle under the field's own name, and the Parcel constructor reads back the same keys, so a
 * review survives a round trip unchanged. Any field that was never set stays null and passes
 * through the Bundle as null.
 */
package jp.co.valvilio.api.books.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookReview implements Parcelable {

    // タイトル
    @SerializedName("reviewTheme")
    private String reviewTheme;

    // 購入者の評価
    @SerializedName("evaluation")
    private String evaluation;

    // ハンドルネーム
    @SerializedName("nickname")
    private String nickname;

    // 年代 購入者の年代です。
    @SerializedName("age")
    private String age;

    @SerializedName("objectCodeName")
    private String objectCodeName;

    // 性別 購入者の性別です。
    @SerializedName("sex")
    private String sex;

    @SerializedName("frequencyCodeName")
    private String frequencyCodeName;

    @SerializedName("useCodeName")
    private String useCodeName;

    // レビュー 購入者のレビューです。
    @SerializedName("review")
    private String review;

    @SerializedName("orderDate")
    private String orderDate;

    @SerializedName("buyFlag")
    private String buyFlag;

    /**
     * Leaves every field null, which gives Gson a no-arg constructor to create the object before
     * it fills the fields by their serialized names.
     */
    public BookReview() {
    }

    public BookReview(Parcel in) {
        // Reads the single Bundle written by writeToParcel, passing this class's loader so the
        // Bundle can be unpacked. Values are found by key, so the reads need not follow the order
        // of the writes, and a missing key yields null.
        Bundle data = in.readBundle(getClass().getClassLoader());

        age = data.getString("age");
        buyFlag = data.getString("buyFlag");
        evaluation = data.getString("evaluation");
        // frequencyCode, objectCode and useCode are assigned here even though they are declared
        // further down; where a field sits in the class makes no difference.
        frequencyCode = data.getString("frequencyCode");
        frequencyCodeName = data.getString("frequencyCodeName");
        nickname = data.getString("nickname");
        objectCode = data.getString("objectCode");
        objectCodeName = data.getString("objectCodeName");
        orderDate = data.getString("orderDate");
        review = data.getString("review");
        reviewTheme = data.getString("reviewTheme");
        sex = data.getString("sex");
        useCode = data.getString("useCode");
        useCodeName = data.getString("useCodeName");
    }

    @SerializedName("useCode")
    private String useCode;

    @SerializedName("objectCode")
    private String objectCode;

    @SerializedName("frequencyCode")
    private String frequencyCode;

    /**
     * Android finds this static field by name to rebuild reviews; createFromParcel hands the
     * Parcel to the Parcel constructor.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<BookReview> CREATOR = new Parcelable.Creator<BookReview>() {
        @Override
        public BookReview createFromParcel(final Parcel in) {
            return new BookReview(in);
        }

        @Override
        public BookReview[] newArray(final int size) {
            return new BookReview[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Every field goes into one Bundle, not straight into the Parcel, so each key here must
        // equal the key read in the Parcel constructor or that field comes back null.
        final Bundle data = new Bundle();

        data.putString("age", age);
        data.putString("buyFlag", buyFlag);
        data.putString("evaluation", evaluation);
        data.putString("frequencyCode", frequencyCode);
        data.putString("frequencyCodeName", frequencyCodeName);
        data.putString("nickname", nickname);
        data.putString("objectCode", objectCode);
        data.putString("objectCodeName", objectCodeName);
        data.putString("orderDate", orderDate);
        data.putString("review", review);
        data.putString("reviewTheme", reviewTheme);
        data.putString("sex", sex);
        data.putString("useCode", useCode);
        data.putString("useCodeName", useCodeName);

        parcel.writeBundle(data);
    }
}
