/*
 * Holds one point campaign record, made up of an id, a name, a sell type, a user rank and a rate,
 * together with three timestamps, decoded by Gson and carried through a Parcel. The three
 * OffsetDateTime fields bypass Gson's default handling, because each is tied by @JsonAdapter to
 * its own nested TypeAdapter. All three adapters parse and print the same pattern. On the Parcel
 * side the timestamps go through writeValue like the other fields, and the Parcel constructor
 * reads all eight values back in writeToParcel's order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class ShopPointInfoList implements Parcelable {
    @SerializedName("campaignId")
    public Integer campaignId = null;

    @SerializedName("campaignName")
    public String campaignName = null;

    @SerializedName("pointSellType")
    public Integer pointSellType = null;

    @SerializedName("userRank")
    public Integer userRank = null;

    @SerializedName("startTime")
    @JsonAdapter(LocalDateAdapter1.class)
    public OffsetDateTime startTime = null;

    @SerializedName("endTime")
    @JsonAdapter(LocalDateAdapter2.class)
    public OffsetDateTime endTime = null;

    @SerializedName("pointRate")
    public Integer pointRate = null;

    @SerializedName("timeStamp")
    @JsonAdapter(LocalDateAdapter3.class)
    public OffsetDateTime timeStamp = null;

    public static final Parcelable.Creator<ShopPointInfoList> CREATOR = new Parcelable.Creator<ShopPointInfoList>() {
        @Override
        public ShopPointInfoList createFromParcel(Parcel source) {
            return new ShopPointInfoList(source);
        }

        @Override
        public ShopPointInfoList[] newArray(int size) {
            return new ShopPointInfoList[size];
        }
    };

    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
        /**
         * Pattern letter Z prints and parses the offset as a sign plus four digits with no colon,
         * for example +0900, and the seconds are required. Text with an offset such as +09:00, or
         * with fractional seconds, does not match the pattern.
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
            // Formats with the offset the value carries, so a value at a zero offset ends in +0000
            // rather than in the letter Z.
            jsonWriter.value(formatter.format(date));
        }

        @Override
        public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
            // The offset given in the text is kept in the result, so a write-then-read round trip
            // keeps the instant.
            return OffsetDateTime.parse(jsonReader.nextString(), formatter);
        }
    }

    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
            jsonWriter.value(formatter.format(date));
        }

        @Override
        public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
            // OffsetDateTime.parse throws DateTimeParseException when the string does not match
            // the pattern, and that runtime exception propagates out of the Gson decode.
            return OffsetDateTime.parse(jsonReader.nextString(), formatter);
        }
    }

    public static class LocalDateAdapter3 extends TypeAdapter<OffsetDateTime> {
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(final JsonWriter jsonWriter, final OffsetDateTime date) throws IOException {
            // This adapter is identical to the other two. Each one keeps its own formatter
            // instance, so changing the pattern for one timestamp leaves the other two fields on
            // the old format.
            jsonWriter.value(formatter.format(date));
        }

        @Override
        public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
            return OffsetDateTime.parse(jsonReader.nextString(), formatter);
        }
    }

    public ShopPointInfoList() {
    }

    public ShopPointInfoList(Parcel in) {
        this.campaignId = (Integer) in.readValue(null);
        this.campaignName = (String) in.readValue(null);
        this.pointSellType = (Integer) in.readValue(null);
        this.userRank = (Integer) in.readValue(null);
        // OffsetDateTime is not Parcelable, so writeValue takes its Serializable path. The class
        // loader passed here is used to resolve that class when the value is read back.
        this.startTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.endTime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        this.pointRate = (Integer) in.readValue(null);
        this.timeStamp = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ShopPointInfoList list = (ShopPointInfoList) o;
            // Any single differing field, the three timestamps included, makes two records
            // unequal.
            return ObjectUtils.Companion.areEqual(this.campaignId, list.campaignId) &&
                    ObjectUtils.Companion.areEqual(this.campaignName, list.campaignName) &&
                    ObjectUtils.Companion.areEqual(this.pointSellType, list.pointSellType) &&
                    ObjectUtils.Companion.areEqual(this.userRank, list.userRank) &&
                    ObjectUtils.Companion.areEqual(this.startTime, list.startTime) &&
                    ObjectUtils.Companion.areEqual(this.endTime, list.endTime) &&
                    ObjectUtils.Companion.areEqual(this.pointRate, list.pointRate) &&
                    ObjectUtils.Companion.areEqual(this.timeStamp, list.timeStamp);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the same order that equals compares them.
        return ObjectUtils.Companion.hashOf(new Object[]{this.campaignId, this.campaignName,
                this.pointSellType, this.userRank, this.startTime,
                this.endTime, this.pointRate, this.timeStamp});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopPointInfoList {\n");
        sb.append("    campaignId: ").append(this.toIndentedString(this.campaignId)).append("\n");
        sb.append("    campaignName: ").append(this.toIndentedString(this.campaignName)).append("\n");
        sb.append("    pointSellType: ").append(this.toIndentedString(this.pointSellType)).append("\n");
        sb.append("    userRank: ").append(this.toIndentedString(this.userRank)).append("\n");
        sb.append("    startTime: ").append(this.toIndentedString(this.startTime)).append("\n");
        sb.append("    endTime: ").append(this.toIndentedString(this.endTime)).append("\n");
        sb.append("    pointRate: ").append(this.toIndentedString(this.pointRate)).append("\n");
        sb.append("    timeStamp: ").append(this.toIndentedString(this.timeStamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor relies on this exact eight-value order: campaignId, campaignName,
        // pointSellType, userRank, startTime, endTime, pointRate, timeStamp.
        dest.writeValue(this.campaignId);
        dest.writeValue(this.campaignName);
        dest.writeValue(this.pointSellType);
        dest.writeValue(this.userRank);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.pointRate);
        dest.writeValue(this.timeStamp);
    }
}
