/*
 * Holds a shop's ranking list and its metadata; Gson fills it from JSON, and it passes between
 * components as a Parcelable. The three ranking dates are kept as "yyyy/MM/dd" strings. The Date
 * getters parse them with a per-instance formatter and return null if a string is absent or
 * unparsable. Parceling goes through those getters: each date is written as epoch milliseconds or
 * -1 and read back by formatting the millis with the same pattern, so a date string returns in
 * normalized form.
 */
package jp.co.valvilio.ichiba.api.itemscreen.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

@Deprecated
public class ItemScreenShopRankingInfo implements Parcelable, Gsonable {
    public static final Creator<ItemScreenShopRankingInfo> CREATOR = new Creator<ItemScreenShopRankingInfo>() {
        @Override
        public ItemScreenShopRankingInfo createFromParcel(Parcel source) {
            return new ItemScreenShopRankingInfo(source);
        }

        @Override
        public ItemScreenShopRankingInfo[] newArray(int size) {
            return new ItemScreenShopRankingInfo[size];
        }
    };
    /**
     * transient keeps Gson from mapping this formatter. It uses the device default zone and is
     * lenient, so "2020/1/5" parses and comes back from the parcel round trip as "2020/01/05".
     */
    private transient SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    @SerializedName("shopRankingList")
    private List<ItemScreenShopRankingItem> mItems = new ArrayList<>();
    @SerializedName("shopName")
    private String mShopName;
    @SerializedName("shopUrl")
    private String mShopUrl;
    @SerializedName("rankingUpdateDate")
    private String mRankingUpdateDateInString;
    @SerializedName("rankingValidityStartDate")
    private String mRankingValidityStartDateInString;
    @SerializedName("rankingValidityEndDate")
    private String mRankingValidityEndDateInString;
    @SerializedName("title")
    private String mTitle;
    /**
     * Boxed so that an absent "num" stays null; writeValue and readValue carry that null through
     * the parcel.
     */
    @SerializedName("num")
    private Integer mNum;
    @SerializedName("status")
    private String mStatus;

    public ItemScreenShopRankingInfo() {}

    public ItemScreenShopRankingInfo(Parcel in) {
        this.mShopName = in.readString();
        this.mShopUrl = in.readString();

        // -1 marks a date that was not set
        long date = in.readLong();
        // The dateFormat field initializer has already run before this body, so the formatter is
        // ready. Formatting the millis with a date-only pattern drops any time of day.
        this.mRankingUpdateDateInString = (date == -1) ? null : dateFormat.format(new Date(date));
        date = in.readLong();
        this.mRankingValidityStartDateInString = (date == -1) ? null : dateFormat.format(new Date(date));
        date = in.readLong();
        this.mRankingValidityEndDateInString = (date == -1) ? null : dateFormat.format(new Date(date));
        this.mTitle = in.readString();
        // readValue pairs with writeValue and returns null when null was written.
        this.mNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mStatus = in.readString();
        // This read order must equal the write order in writeToParcel: two strings, three longs,
        // title, num, status, then the list.
        this.mItems = in.createTypedArrayList(ItemScreenShopRankingItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ItemScreenShopRankingItem> getItems() {
        return mItems;
    }

    public Integer getNum() {
        return mNum;
    }

    /**
     * Parses on every call, and a ParseException is printed and treated like a missing date.
     */
    public Date getRankingUpdateDate() {
        if (mRankingUpdateDateInString == null) {
            return null;
        }
        try {
            return dateFormat.parse(mRankingUpdateDateInString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRankingUpdateDateInString() {
        return mRankingUpdateDateInString;
    }


    public Date getRankingValidityEndDate() {
        if (mRankingValidityEndDateInString == null) {
            return null;
        }
        try {
            return dateFormat.parse(mRankingValidityEndDateInString);

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRankingValidityEndDateInString() {
        return mRankingValidityEndDateInString;
    }

    public Date getRankingValidityStartDate() {
        if (mRankingValidityStartDateInString == null) {
            return null;
        }
        try {
            return dateFormat.parse(mRankingValidityStartDateInString);

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getRankingValidityStartDateInString() {
        return mRankingValidityStartDateInString;
    }

    public String getShopName() {
        return mShopName;
    }

    public String getShopUrl() {
        return mShopUrl;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setItems(List<ItemScreenShopRankingItem> items) {
        mItems = items;
    }

    public void setNum(Integer num) {
        mNum = num;
    }

    public void setRankingUpdateDateInString(String rankingUpdateDateInString) {
        mRankingUpdateDateInString = rankingUpdateDateInString;
    }

    public void setRankingValidityEndDateInString(String rankingValidityEndDateInString) {
        mRankingValidityEndDateInString = rankingValidityEndDateInString;
    }

    public void setRankingValidityStartDateInString(String rankingValidityStartDateInString) {
        mRankingValidityStartDateInString = rankingValidityStartDateInString;
    }

    public void setShopName(String shopName) {
        mShopName = shopName;
    }

    public void setShopUrl(String shopUrl) {
        mShopUrl = shopUrl;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mShopName);
        dest.writeString(this.mShopUrl);

        // An unset or unparsable date string becomes -1, which the Parcel constructor turns back
        // into null. Each getter runs twice here, so each string is parsed twice.
        dest.writeLong((getRankingUpdateDate() != null) ? getRankingUpdateDate().getTime() : -1);
        dest.writeLong((getRankingValidityStartDate() != null) ? getRankingValidityStartDate().getTime() : -1);
        dest.writeLong((getRankingValidityEndDate() != null) ? getRankingValidityEndDate().getTime() : -1);
        dest.writeString(this.mTitle);
        dest.writeValue(this.mNum);
        dest.writeString(this.mStatus);
        // writeTypedList writes each item through its own writeToParcel, and createTypedArrayList
        // with the item CREATOR reads them back.
        dest.writeTypedList(this.mItems);
    }
}
