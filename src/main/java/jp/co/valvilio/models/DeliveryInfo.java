/*
 * Carries fourteen nullable fields that Gson parses from JSON, and lets Android move the object
 * through a Parcel. One field, a LocalDate, is read and written through the nested
 * LocalDateAdapter. equals, hashCode, toString and both Parcel methods each walk the same fourteen
 * fields, so a new field has to be added to all of them. writeToParcel and the Parcel constructor
 * share one fixed field order. The constructor must read exactly what was written, in that order,
 * or later fields receive the wrong values and their casts fail.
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

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DeliveryInfo implements Parcelable {
    @SerializedName("shopId")
    public Integer shopId = null;

    @SerializedName("deliveryId")
    public Integer deliveryId = null;

    @SerializedName("carrier")
    public String carrier = null;

    @SerializedName("means")
    public String means = null;

    @SerializedName("company")
    public String company = null;

    @SerializedName("operator")
    public String operator = null;

    /**
     * Gson runs this field through LocalDateAdapter instead of its default handling, so the JSON
     * value must be a string in that adapter's pattern.
     */
    @JsonAdapter(LocalDateAdapter.class)
    @SerializedName("timeStamp")
    public LocalDate timeStamp = null;

    @SerializedName("caption")
    public String caption = null;

    @SerializedName("methodId")
    public Integer methodId = null;

    @SerializedName("methodName")
    public String methodName = null;

    @SerializedName("carrierId")
    public Integer carrierId = null;

    @SerializedName("carrierName")
    public String carrierName = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("useFlag")
    public Integer useFlag = null;

    public DeliveryInfo() {}

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeliveryInfo other = (DeliveryInfo) obj;
ObjectUtils.Companion access = ObjectUtils.Companion;
// True only when all fourteen pairs pass ObjectUtils.Companion.areEqual; the chain stops at the
// first pair that differs.
return !access.areEqual(this.shopId, other.shopId) ||
        !access.areEqual(this.deliveryId, other.deliveryId) ||
        !access.areEqual(this.carrier, other.carrier) ||
        !access.areEqual(this.means, other.means) ||
        !access.areEqual(this.company, other.company) ||
        !access.areEqual(this.operator, other.operator) ||
        !access.areEqual(this.timeStamp, other.timeStamp) ||
        !access.areEqual(this.caption, other.caption) ||
        !access.areEqual(this.methodId, other.methodId) ||
        !access.areEqual(this.methodName, other.methodName) ||
        !access.areEqual(this.carrierId, other.carrierId) ||
        !access.areEqual(this.carrierName, other.carrierName) ||
        !access.areEqual(this.name, other.name) ||
        !access.areEqual(this.useFlag, other.useFlag) ? false : true;
    }

    @SuppressWarnings("deprecation")
    @Override public int hashCode() {
ObjectUtils.Companion access = ObjectUtils.Companion;
// Takes the same fourteen fields, in the same order, that equals compares.
return access.hashOf(this.shopId, this.deliveryId, this.carrier, this.means, this.company, this.operator, this.timeStamp, this.caption, this.methodId, this.methodName, this.carrierId, this.carrierName, this.name, this.useFlag);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeliveryInfo {\n");

sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
sb.append("    deliveryId: ").append(toIndentedString(deliveryId)).append("\n");
sb.append("    carrier: ").append(toIndentedString(carrier)).append("\n");
sb.append("    means: ").append(toIndentedString(means)).append("\n");
sb.append("    company: ").append(toIndentedString(company)).append("\n");
sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
sb.append("    methodId: ").append(toIndentedString(methodId)).append("\n");
sb.append("    methodName: ").append(toIndentedString(methodName)).append("\n");
sb.append("    carrierId: ").append(toIndentedString(carrierId)).append("\n");
sb.append("    carrierName: ").append(toIndentedString(carrierName)).append("\n");
sb.append("    name: ").append(toIndentedString(name)).append("\n");
sb.append("    useFlag: ").append(toIndentedString(useFlag)).append("\n");
sb.append("}");
        return sb.toString();
    }

    /**
     * Converts timeStamp between a LocalDate and a JSON string. Reading and writing use one shared
     * formatter, so text this adapter writes follows the same pattern it reads.
     */
    public static class LocalDateAdapter extends TypeAdapter<LocalDate> {
        /**
         * The pattern reads the year first, then the day of month, then the month, each separated
         * by a slash. DateTimeFormatter is immutable, so this one static instance can be shared by
         * every call.
         */
        public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/dd/MM");
    
        @Override
        public void write(final JsonWriter jsonWriter, final LocalDate localDate)
                throws IOException {
            jsonWriter.value(formatter.format(localDate));
        }
    
        @Override
        public LocalDate read(final JsonReader jsonReader) throws IOException {
            final String string = jsonReader.nextString();
            // LocalDate.parse throws a DateTimeParseException when the text does not match the
            // formatter's pattern.
            return LocalDate.parse(string, formatter);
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
        
// The order here is the contract with the Parcel constructor below. writeValue writes a type tag
// before each value, and readValue uses that tag to rebuild the value.
out.writeValue(shopId);
out.writeValue(deliveryId);
out.writeValue(carrier);
out.writeValue(means);
out.writeValue(company);
out.writeValue(operator);
out.writeValue(timeStamp);
out.writeValue(caption);
out.writeValue(methodId);
out.writeValue(methodName);
out.writeValue(carrierId);
out.writeValue(carrierName);
out.writeValue(name);
out.writeValue(useFlag);
    }

    /**
     * Android finds this field by name when it rebuilds a DeliveryInfo; newArray sizes the typed
     * arrays the platform asks for.
     */
    public static final Parcelable.Creator<DeliveryInfo> CREATOR
            = new Parcelable.Creator<DeliveryInfo>() {
        public DeliveryInfo createFromParcel(Parcel in) {
            return new DeliveryInfo(in);
        }

        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };

    public DeliveryInfo(Parcel in) {
shopId = (Integer) in.readValue(null);
deliveryId = (Integer) in.readValue(null);
carrier = (String) in.readValue(null);
means = (String) in.readValue(null);
company = (String) in.readValue(null);
operator = (String) in.readValue(null);
// The LocalDate class loader is passed so readValue can resolve that class when it rebuilds the
// written value. The other fields pass null because they are boxed numbers and strings, which
// readValue handles itself.
timeStamp = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
caption = (String) in.readValue(null);
methodId = (Integer) in.readValue(null);
methodName = (String) in.readValue(null);
carrierId = (Integer) in.readValue(null);
carrierName = (String) in.readValue(null);
name = (String) in.readValue(null);
useFlag = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
