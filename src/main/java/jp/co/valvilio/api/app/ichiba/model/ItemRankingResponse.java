/*
 * Holds one ranking listing: a title, a build-date string and a list of ranking items, filled from
 * JSON by Gson through the serialized names and carried between Android components inside a single
 * Bundle. The date is kept as the raw string and converted only in its getter and setter, so
 * parcelling copies it unchanged. The parcel constructor and writeToParcel must use the same
 * Bundle keys ("title", "lastBuildDate", "Items") or the fields come back null.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

/**
 * Class containing an item ranking result.
 */
@SuppressWarnings("unused")
public class ItemRankingResponse implements Parcelable, Gsonable {

    /**
     * Ranking listing title.
     */
    @SerializedName("title")
    private String title;

    /**
     * Last build date of the ranking listing.
     */
    @SerializedName("lastBuildDate")
    private String lastBuildDate;

    /**
     * A list of item objects.
     */
    @SerializedName("SKIP_Items")
    private List<IchibaRankingItem> items = new ArrayList<>();

    public ItemRankingResponse() {}

    /**
     * Reads the Bundle written by writeToParcel, using this class's loader so the bundled ranking
     * item objects can be recreated.
     */
    ItemRankingResponse(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());
        title = b.getString("title");
        lastBuildDate   = b.getString("lastBuildDate");
        items        = b.getParcelableArrayList("Items");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("lastBuildDate", lastBuildDate);
        // The list is copied into an ArrayList<Parcelable> because putParcelableArrayList accepts
        // only that type.
        b.putParcelableArrayList("Items", new ArrayList<Parcelable>(items));
        dest.writeBundle(b);
    }

    public static final Creator<ItemRankingResponse> CREATOR = new Creator<ItemRankingResponse>() {
        @Override
        public ItemRankingResponse createFromParcel(Parcel in) {
            return new ItemRankingResponse(in);
        }

        @Override
        public ItemRankingResponse[] newArray(int size) {
            return new ItemRankingResponse[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getLastBuildDate() {
        // A null, empty or whitespace-only string yields null; any other string is parsed in
        // English as weekday, day, month name, year, time and a numeric zone offset.
        return ((lastBuildDate == null || TextUtils.isEmpty(lastBuildDate.trim())) ? null : new Date(IchibaJapanDateUtils.parseToMillis("EEE, dd MMM yyyy HH:mm:ss Z", lastBuildDate, Locale.ENGLISH)));
    }

    public void setLastBuildDate(Date lastBuildDate) {
        String formatted = null;
        if (lastBuildDate != null) {
            formatted = IchibaJapanDateUtils.formatMillis("EEE, dd MMM yyyy HH:mm:ss Z",
                    lastBuildDate.getTime(),
                    Locale.ENGLISH);
        }
        // A null date is stored as an empty string, which getLastBuildDate turns back into null.
        this.lastBuildDate = (formatted == null) ? "" : formatted;
    }

    public List<IchibaRankingItem> getItems() {
        return items;
    }

    public void setItems(List<IchibaRankingItem> items) {
        this.items = items;
    }


}
