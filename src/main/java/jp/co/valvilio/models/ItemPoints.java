/*
 * Carries a Double rate and value plus two nested AdditionalPoints objects for extra and back
 * rates, which Gson fills from JSON and which are parceled between Android components. The Parcel
 * constructor rebuilds the four fields in the order writeToParcel wrote them, using the
 * AdditionalPoints class loader for the two nested ones. equals, hashCode and toString cover the
 * same four fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemPoints implements Parcelable
{

    @SerializedName("rate")
    public Double rate = null;

    /**
     * value is stored as received; nothing here derives it from rate.
     */
    @SerializedName("value")
    public Double value = null;

    /**
     * extraRate and backRate share the type AdditionalPoints but use separate JSON keys and
     * separate parcel positions.
     */
    @SerializedName("extraRate")
    public AdditionalPoints extraRate = null;

    @SerializedName("backRate")
    public AdditionalPoints backRate = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemPoints itemPoints = (ItemPoints) o;
        return ObjectUtils.Companion.areEqual(this.rate, itemPoints.rate) &&
                ObjectUtils.Companion.areEqual(this.value, itemPoints.value) &&
                ObjectUtils.Companion.areEqual(this.extraRate, itemPoints.extraRate) &&
                ObjectUtils.Companion.areEqual(this.backRate, itemPoints.backRate);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal instances hash alike.
        return ObjectUtils.Companion.hashOf(rate, value, extraRate, backRate);
    }

    @Override
    public String toString()
    {
        return "class ItemPoints {\n"
                + "    rate: " + toIndentedString(rate) + "\n"
                + "    value: " + toIndentedString(value) + "\n"
                + "    extraRate: " + toIndentedString(extraRate) + "\n"
                + "    backRate: " + toIndentedString(backRate) + "\n"
                + "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n",
                "\n    ");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The order is rate, value, extraRate, backRate; the Parcel constructor reads this exact
        // order, and because the nested fields share a type, swapping them here would swap their
        // values without any error.
        parcel.writeValue(rate);
        parcel.writeValue(value);
        parcel.writeValue(extraRate);
        parcel.writeValue(backRate);
    }

    public static final Parcelable.Creator<ItemPoints> CREATOR = new Parcelable.Creator<ItemPoints>()
    {
        @Override
        public ItemPoints createFromParcel(Parcel parcel)
        {
            return new ItemPoints(parcel);
        }

        @Override
        public ItemPoints[] newArray(int i)
        {
            return new ItemPoints[i];
        }
    };

    public ItemPoints()
    {
    }

    public ItemPoints(Parcel in)
    {
        rate = (Double) in.readValue(null);
        value = (Double) in.readValue(null);
        // The AdditionalPoints class loader lets Parcel resolve the nested class when rebuilding
        // each of the two rate objects.
        extraRate = (AdditionalPoints) in.readValue(AdditionalPoints.class.getClassLoader());
        backRate = (AdditionalPoints) in.readValue(AdditionalPoints.class.getClassLoader());
    }
}
