/*
 * Holds a decoded response that Gson fills by matching each field's SerializedName key: a delivery
 * deadline string, a caption, delivery method strings and a list of AsurakuRegion entries, each of
 * which nests AsurakuPrefecture entries. equals, hashCode and toString cover the same four fields,
 * and toString indents nested output through formatValue. writeToParcel and the Parcel constructor
 * move the four fields in one fixed order, so the object can travel inside an Android Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AsurakuInfoResponse implements Parcelable {

    @SerializedName("orderTimeDue")
    public String orderTimeDue = null;

    @SerializedName("caption")
    public String caption = null;

    @SerializedName("deliveryMethods")
    public List<String> deliveryMethods = null;

    @SerializedName("deliveryArea")
    public List<AsurakuRegion> deliveryArea = null;

    public AsurakuInfoResponse() {}


    public static final Creator<AsurakuInfoResponse> CREATOR = new Creator<AsurakuInfoResponse>() {
        @Override
        public AsurakuInfoResponse createFromParcel(Parcel in) {
            return new AsurakuInfoResponse(in);
        }

        @Override
        public AsurakuInfoResponse[] newArray(int size) {
            return new AsurakuInfoResponse[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        // For example, a nested value that prints as "class X {\n    a: 1\n}" comes back with four
        // extra spaces after each newline, so its lines sit under the parent's field label; null
        // prints as the text null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final AsurakuInfoResponse asurakuInfoResponse = (AsurakuInfoResponse) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        return objectUtils.areEqual(orderTimeDue, asurakuInfoResponse.orderTimeDue) &&
                objectUtils.areEqual(caption, asurakuInfoResponse.caption) &&
                objectUtils.areEqual(deliveryMethods, asurakuInfoResponse.deliveryMethods) &&
                objectUtils.areEqual(deliveryArea, asurakuInfoResponse.deliveryArea);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(orderTimeDue, caption, deliveryMethods, deliveryArea);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class AsurakuInfoResponse {\n");

        simpleString.append("    orderTimeDue: ").append(formatValue(orderTimeDue)).append("\n");
        simpleString.append("    caption: ").append(formatValue(caption)).append("\n");
        simpleString.append("    deliveryMethods: ").append(formatValue(deliveryMethods)).append("\n");
        simpleString.append("    deliveryArea: ").append(formatValue(deliveryArea)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel is positional, so these writes must stay in the same order as the reads in the
        // Parcel constructor, or values land in the wrong fields.
        dest.writeValue(orderTimeDue);
        dest.writeValue(caption);
        dest.writeValue(deliveryMethods);
        dest.writeValue(deliveryArea);
    }

    public AsurakuInfoResponse(Parcel in) {
        orderTimeDue = (String) in.readValue(null);
        caption = (String) in.readValue(null);
        deliveryMethods = (List) in.readValue(null);
        // The AsurakuRegion class loader lets readValue rebuild the list's elements; the String
        // fields and the string list need no loader.
        deliveryArea = (List) in.readValue(AsurakuRegion.class.getClassLoader());
    }

}
