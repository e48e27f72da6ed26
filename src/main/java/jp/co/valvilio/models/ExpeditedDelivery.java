/*
 * Holds three nullable Boolean flags and two OffsetDateTime values that Gson parses from JSON, and
 * passes the object between Android components as a Parcel. Each of the two timestamps goes
 * through its own nested TypeAdapter. Both adapters format and parse with the same offset-bearing
 * pattern, so text written by one can be read by the other. equals, hashCode and toString cover
 * all five fields. writeToParcel and the Parcel constructor share one fixed order, with the two
 * timestamps last.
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

public class ExpeditedDelivery implements Parcelable {
    /**
     * The field is Boolean rather than boolean, so a key missing from the JSON stays null and can
     * be told apart from false.
     */
    @SerializedName("supportedShippingMethod")
    public Boolean supportedShippingMethod = null;

    @SerializedName("supportedDestination")
    public Boolean supportedDestination = null;

    @SerializedName("supportedItem")
    public Boolean supportedItem = null;

    /**
     * Gson serializes this field through LocalDateAdapter1 instead of its default reflection-based
     * handling.
     */
    @JsonAdapter(LocalDateAdapter1.class)
    @SerializedName("cutOffTimeDate")
    public OffsetDateTime cutOffTimeDate = null;

    /**
     * This field uses LocalDateAdapter2, whose pattern and parse call currently match those of
     * LocalDateAdapter1.
     */
    @JsonAdapter(LocalDateAdapter2.class)
    @SerializedName("expectedDeliveryDate")
    public OffsetDateTime expectedDeliveryDate = null;

    public ExpeditedDelivery() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ExpeditedDelivery other = (ExpeditedDelivery) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// True only when all five pairs pass ObjectUtils.Companion.areEqual; the chain stops at the first
// pair that differs.
return !access.areEqual(this.supportedShippingMethod, other.supportedShippingMethod) ||
        !access.areEqual(this.supportedDestination, other.supportedDestination) ||
        !access.areEqual(this.supportedItem, other.supportedItem) ||
        !access.areEqual(this.cutOffTimeDate, other.cutOffTimeDate) ||
        !access.areEqual(this.expectedDeliveryDate, other.expectedDeliveryDate) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
// Hashes the same five fields that equals compares, in the same order.
return access.hashOf(this.supportedShippingMethod, this.supportedDestination, this.supportedItem, this.cutOffTimeDate, this.expectedDeliveryDate);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExpeditedDelivery {\n");

sb.append("    supportedShippingMethod: ").append(toIndentedString(supportedShippingMethod)).append("\n");
sb.append("    supportedDestination: ").append(toIndentedString(supportedDestination)).append("\n");
sb.append("    supportedItem: ").append(toIndentedString(supportedItem)).append("\n");
sb.append("    cutOffTimeDate: ").append(toIndentedString(cutOffTimeDate)).append("\n");
sb.append("    expectedDeliveryDate: ").append(toIndentedString(expectedDeliveryDate)).append("\n");
sb.append("}");
        return sb.toString();
    }

    /**
     * Reads text in the formatter's pattern. OffsetDateTime.parse keeps the offset given in the
     * text.
     */
    public static class LocalDateAdapter1 extends TypeAdapter<OffsetDateTime> {
        /**
         * In this pattern, Z is the zone offset written as a sign and four digits with no colon,
         * such as +0900; a zero offset is written as +0000. Seconds are required.
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    
        @Override
        public void write(final JsonWriter jsonWriter, final OffsetDateTime localDate)
                throws IOException {
            // The value is formatted with its own offset, so the written text keeps whatever
            // offset the object carried rather than converting to one zone.
            jsonWriter.value(formatter.format(localDate));
        }
    
        @Override
        public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
            final String string = jsonReader.nextString();
            // Text that lacks the seconds or the offset does not match the pattern, and parse then
            // throws a DateTimeParseException.
            return OffsetDateTime.parse(string, formatter);
        }
    }

    /**
     * Same pattern as LocalDateAdapter1 but a separate class, so a change to one does not reach the
     * other.
     */
    public static class LocalDateAdapter2 extends TypeAdapter<OffsetDateTime> {
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    
        @Override
        public void write(final JsonWriter jsonWriter, final OffsetDateTime localDate)
                throws IOException {
            jsonWriter.value(formatter.format(localDate));
        }
    
        @Override
        public OffsetDateTime read(final JsonReader jsonReader) throws IOException {
            final String string = jsonReader.nextString();
            // This follows the same parsing rules as LocalDateAdapter1, so a malformed
            // expectedDeliveryDate fails in the same way.
            return OffsetDateTime.parse(string, formatter);
        }
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first
     * line).
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        
// The three Boolean flags go first and the two timestamps last; the Parcel constructor relies on
// exactly this order.
out.writeValue(supportedShippingMethod);
out.writeValue(supportedDestination);
out.writeValue(supportedItem);
out.writeValue(cutOffTimeDate);
out.writeValue(expectedDeliveryDate);
    }

    /**
     * Android uses this field to rebuild an ExpeditedDelivery; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ExpeditedDelivery> CREATOR
            = new Parcelable.Creator<ExpeditedDelivery>() {
        public ExpeditedDelivery createFromParcel(Parcel in) {
            return new ExpeditedDelivery(in);
        }

        public ExpeditedDelivery[] newArray(int size) {
            return new ExpeditedDelivery[size];
        }
    };

    public ExpeditedDelivery(Parcel in) {
supportedShippingMethod = (Boolean) in.readValue(null);
supportedDestination = (Boolean) in.readValue(null);
supportedItem = (Boolean) in.readValue(null);
// The OffsetDateTime class loader is handed to readValue so it can resolve that class for both
// timestamp values; the Boolean reads above need no class loader.
cutOffTimeDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
expectedDeliveryDate = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
