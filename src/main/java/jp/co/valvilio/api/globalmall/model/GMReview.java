/*
 * Holds a review record as a flat set of string fields, one per JSON key. The fields cover the
 * shop, the order, the reviewer, review and reply states, and timestamps. None of the fields is
 * parsed or checked, so numbers, states and times keep whatever format the JSON delivers.
 * Parcelling packs all of them into one Bundle keyed by the JSON names, and the Parcel constructor
 * reads them back by the same keys. The empty constructor leaves every field null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMReview implements Parcelable {

    public static final Parcelable.Creator<GMReview> CREATOR = new Parcelable.Creator<GMReview>() {

        public GMReview createFromParcel(Parcel parcel) {
            return new GMReview(parcel);
        }

        public GMReview[] newArray(int size) {
            return new GMReview[size];
        }

    };
    @SerializedName("mall_id")
    private String mallId;

    @SerializedName("unique_id")
    private String uniqueId;

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("review_type")
    private String reviewType;

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("shop_url")
    private String shopUrl;

    @SerializedName("review")
    private String review;

    @SerializedName("nickname")
    private String nickname;

    /**
     * The state fields from here on are plain strings, and this class checks them against no set
     * of allowed values.
     */
    @SerializedName("open_state")
    private String openState;

    @SerializedName("buy_state")
    private String buyState;

    /**
     * The score is kept as a string, so any numeric use needs the caller to parse it and to handle
     * a null or malformed value.
     */
    @SerializedName("score")
    private String score;

    @SerializedName("title")
    private String title;

    @SerializedName("age")
    private String age;

    @SerializedName("sex")
    private String sex;

    /**
     * Timestamps stay as the raw strings from JSON, and no date format is enforced here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("audit_state")
    private String auditState;

    @SerializedName("modify_state")
    private String modifyState;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("reply_state")
    private String replyState;

    @SerializedName("reply_created_at")
    private String replyCreatedAt;

    @SerializedName("reply_updated_at")
    private String replyUpdatedAt;

    public GMReview() {

    }

    /**
     * Each value is read with getString under the key that writeToParcel used. A key that is
     * missing from the Bundle gives null for that field instead of an error.
     */
    public GMReview(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        mallId = bundle.getString("mall_id");
        uniqueId = bundle.getString("unique_id");
        memberId = bundle.getString("member_id");
        reviewType = bundle.getString("review_type");
        shopId = bundle.getString("shop_id");
        shopName = bundle.getString("shop_name");
        shopUrl = bundle.getString("shop_url");
        review = bundle.getString("review");
        nickname = bundle.getString("nickname");
        openState = bundle.getString("open_state");
        buyState = bundle.getString("buy_state");
        score = bundle.getString("score");
        title = bundle.getString("title");
        age = bundle.getString("age");
        sex = bundle.getString("sex");
        createdAt = bundle.getString("created_at");
        updatedAt = bundle.getString("updated_at");
        auditState = bundle.getString("audit_state");
        modifyState = bundle.getString("modify_state");
        orderNumber = bundle.getString("order_number");
        orderId = bundle.getString("order_id");
        orderDate = bundle.getString("order_date");
        replyState = bundle.getString("reply_state");
        replyCreatedAt = bundle.getString("reply_created_at");
        replyUpdatedAt = bundle.getString("reply_updated_at");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These keys must match the constructor's keys one for one. Because the Bundle is keyed, a
        // new field needs a put here and a matching get in the constructor, and where they go in
        // the sequence does not matter.
        Bundle bundle = new Bundle();
        bundle.putString("mall_id", mallId);
        bundle.putString("unique_id", uniqueId);
        bundle.putString("member_id", memberId);
        bundle.putString("review_type", reviewType);
        bundle.putString("shop_id", shopId);
        bundle.putString("shop_name", shopName);
        bundle.putString("shop_url", shopUrl);
        bundle.putString("review", review);
        bundle.putString("nickname", nickname);
        bundle.putString("open_state", openState);
        bundle.putString("buy_state", buyState);
        bundle.putString("score", score);
        bundle.putString("title", title);
        bundle.putString("age", age);
        bundle.putString("sex", sex);
        bundle.putString("created_at", createdAt);
        bundle.putString("updated_at", updatedAt);
        bundle.putString("audit_state", auditState);
        bundle.putString("modify_state", modifyState);
        bundle.putString("order_number", orderNumber);
        bundle.putString("order_id", orderId);
        bundle.putString("order_date", orderDate);
        bundle.putString("reply_state", replyState);
        bundle.putString("reply_created_at", replyCreatedAt);
        bundle.putString("reply_updated_at", replyUpdatedAt);
        dest.writeBundle(bundle);
    }
}
