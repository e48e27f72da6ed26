/*
 * Wraps a single timestamp read from the JSON key "last_updated_utc" through the nested adapter,
 * which turns text with a date, 'T', a time and a signed four-digit offset into an OffsetDateTime.
 * The same pattern is used when writing the value back out. The object also travels as a
 * Parcelable that carries this one value.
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

public class HomeScreenResultDatetime implements Parcelable {

	/**
	 * The adapter replaces Gson's default handling for this field only; a string in any other
	 * layout fails to parse.
	 */
	@JsonAdapter(LocalDateAdapter.class)
	@SerializedName("last_updated_utc")
	public OffsetDateTime lastUpdatedUtc = null;




	public HomeScreenResultDatetime() { }



	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		HomeScreenResultDatetime homeScreenResultDatetime = (HomeScreenResultDatetime) o;

		// OffsetDateTime equality compares both the local date-time and the offset, so the same
		// instant written with two different offsets counts as unequal.
		return ObjectUtils.Companion.areEqual(lastUpdatedUtc, homeScreenResultDatetime.lastUpdatedUtc);

	}
	@Override
	public int hashCode() {
		return ObjectUtils.Companion.hashOf(lastUpdatedUtc);
	}

	@Override
	public String toString() {
		return "class HomeScreenResultDatetime {\n" +						"    lastUpdatedUtc: " + toIndentedString(lastUpdatedUtc) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	public final String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}



	public HomeScreenResultDatetime(Parcel in) {
		// OffsetDateTime is Serializable rather than Parcelable, so writeValue stores it in
		// serialized form; this read must stay paired with that single write.
		this.lastUpdatedUtc = (OffsetDateTime)in.readValue(OffsetDateTime.class.getClassLoader());
	}

		@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeValue(lastUpdatedUtc);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	  public static final Parcelable.Creator<HomeScreenResultDatetime> CREATOR = new Parcelable.Creator<HomeScreenResultDatetime>() {
		@Override
		public HomeScreenResultDatetime createFromParcel(Parcel source) {
			return new HomeScreenResultDatetime(source);
		}

		@Override
		public HomeScreenResultDatetime[] newArray(int size) {
			return new HomeScreenResultDatetime[size];
		}
	 };

	/**
	 * Converts between the JSON string and OffsetDateTime with one shared formatter in both
	 * directions; a DateTimeFormatter is immutable, so the one static instance can be used from
	 * any thread.
	 */
	public static class LocalDateAdapter extends TypeAdapter<OffsetDateTime> {
		/**
		 * The pattern letter 'Z' takes a signed offset in hours and minutes with no colon, such as
		 * +0900 or +0000; text ending in a letter Z, an offset with a colon, or fractional seconds
		 * does not match.
		 */
		public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

		@Override
		public OffsetDateTime read(JsonReader reader) throws IOException {
			// The offset in the text is kept in the result.
			OffsetDateTime offsetDateTime = OffsetDateTime.parse(reader.nextString(), formatter);
			return offsetDateTime;
		}

		@Override
		public void write(JsonWriter writer, OffsetDateTime date) throws IOException {
			// Formats with the value's own offset. A value read and then written carries the
			// offset from the original text.
			writer.value(formatter.format(date));
		}
	}

        }
