/*
 * Holds a rate with a start and an end timestamp, decoded by Gson with one TypeAdapter per
 * timestamp, and makes it Parcelable for passing between Android components. Both adapters parse
 * and print the pattern yyyy-MM-dd'T'HH:mm:ssZ. writeToParcel and the Parcel constructor share the
 * order rate, start, end, and CREATOR feeds Parcel data to that constructor. equals, hashCode and
 * toString all use those same three fields.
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

/**
 * ポイント情報
 */
public class ItemServerNormalPointResponse implements Parcelable {
    /**
     * 倍率
     */
    @SerializedName("rate")
    public Integer rate = null;

    /**
     * 開始日時
     */
    @SerializedName("start")
    @JsonAdapter(LocalDateAdapter1.class)
    public OffsetDateTime start = null;

    /**
     * This is the Gson adapter for start. The pattern reads an offset suffix such as "+0900", but
     * LocalDateTime drops it. The stored offset therefore always comes from ZoneOffset.ofHours(9). On
     * write, the value's own offset is printed in the same form.
     */
    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
        /**
         * The Z letter reads and writes the offset as sign, hours and minutes with no colon, such
         * as "+0900".
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            out.value(formatter.format(value));
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // The parsed result keeps the offset written in the text. A string that does not match
            // the pattern makes parse throw.
            return OffsetDateTime.parse(in.nextString() ,formatter);
        }

    }

    /**
     * 終了日時
     */
    @SerializedName("end")
    @JsonAdapter(LocalDateAdapter2.class)
    public OffsetDateTime end = null;

    /**
     * This is the adapter for end and works the same way as LocalDateAdapter1: one shared pattern
     * for parsing and printing, with the offset taken from the text on read and from the value on
     * write.
     */
    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            out.value(formatter.format(value));
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            return OffsetDateTime.parse(in.nextString() ,formatter);
        }

    }

    public ItemServerNormalPointResponse() {
    }

    /**
     * Reads rate, start and end in the order writeToParcel wrote them. The timestamps pass
     * OffsetDateTime's class loader so readValue can rebuild them.
     */
    public ItemServerNormalPointResponse(Parcel in) {
        rate = (Integer) in.readValue(null);
        start = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
        end = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    }

    /**
     * Keep this order identical to the Parcel constructor's. writeValue throws if a timestamp's
     * class has no encoding it supports.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rate);
        dest.writeValue(start);
        dest.writeValue(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same class, then compares rate, start and end. Timestamps must match
     * including their offset.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemServerNormalPointResponse pointResponse = (ItemServerNormalPointResponse) o;
        return ObjectUtils.Companion.areEqual(rate, pointResponse.rate) &&
                ObjectUtils.Companion.areEqual(start, pointResponse.start) &&
                ObjectUtils.Companion.areEqual(end, pointResponse.end);
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(rate, start, end);
    }

    /**
     * Prints one line per field. Timestamps use their own toString rather than the adapter
     * pattern.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemServerNormalPointResponse {\n");

        sb.append("    rate: ").append(toIndentedString(rate)).append("\n");
        sb.append("    start: ").append(toIndentedString(start)).append("\n");
        sb.append("    end: ").append(toIndentedString(end)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Android looks this up by name. createFromParcel calls the Parcel constructor, and newArray
     * returns an array of nulls.
     */
    public static final Creator<ItemServerNormalPointResponse> CREATOR = new Creator<ItemServerNormalPointResponse>() {
        @Override
        public ItemServerNormalPointResponse createFromParcel(Parcel in) {
            return new ItemServerNormalPointResponse(in);
        }

        @Override
        public ItemServerNormalPointResponse[] newArray(int size) {
            return new ItemServerNormalPointResponse[size];
        }
    };

    /**
     * Returns "null" for null. Otherwise it indents each line after the first of the value's
     * toString by four spaces.
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null)
            return "null";

        return o.toString().replace("\n", "\n    ");
    }

}
