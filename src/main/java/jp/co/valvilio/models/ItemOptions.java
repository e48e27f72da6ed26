/*
 * Groups an item's option flags, mostly nullable Booleans plus one condition string and a nested
 * CPC object, which Gson binds from JSON and which pass between Android components as a
 * Parcelable. Each field is a boxed type left null when the JSON omits it, so null stays distinct
 * from false. equals, hashCode, toString and the parcel write and read all walk the thirteen
 * fields in declaration order. A new field must be added to each of them, and at the same position
 * in writeToParcel and in the Parcel constructor.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemOptions implements Parcelable
{

    @SerializedName("superDeal")
    public Boolean superDeal = null;

    @SerializedName("premium")
    public Boolean premium = null;

    @SerializedName("student")
    public Boolean student = null;

    @SerializedName("used")
    public Boolean used = null;

    /**
     * This is the only snake_case key here; the other keys are camelCase and match their field
     * names.
     */
    @SerializedName("used_condition")
    public String usedCondition = null;

    @SerializedName("rental")
    public Boolean rental = null;

    @SerializedName("asuraku")
    public Boolean asuraku = null;

    @SerializedName("preOrder")
    public Boolean preOrder = null;

    @SerializedName("distribution")
    public Boolean distribution = null;

    @SerializedName("pamphlet")
    public Boolean pamphlet = null;

    @SerializedName("subscription")
    public Boolean subscription = null;

    @SerializedName("video")
    public Boolean video = null;

    /**
     * Nested object whose own toString output is re-indented by toIndentedString inside this
     * class's toString.
     */
    @SerializedName("cpc")
    public CPC cpc = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // The getClass check keeps subclass instances from ever comparing equal, so equals stays
        // symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemOptions itemOptions = (ItemOptions) o;
        return ObjectUtils.Companion.areEqual(this.superDeal, itemOptions.superDeal) &&
                ObjectUtils.Companion.areEqual(this.premium, itemOptions.premium) &&
                ObjectUtils.Companion.areEqual(this.student, itemOptions.student) &&
                ObjectUtils.Companion.areEqual(this.used, itemOptions.used) &&
                ObjectUtils.Companion.areEqual(this.usedCondition, itemOptions.usedCondition) &&
                ObjectUtils.Companion.areEqual(this.rental, itemOptions.rental) &&
                ObjectUtils.Companion.areEqual(this.asuraku, itemOptions.asuraku) &&
                ObjectUtils.Companion.areEqual(this.preOrder, itemOptions.preOrder) &&
                ObjectUtils.Companion.areEqual(this.distribution, itemOptions.distribution) &&
                ObjectUtils.Companion.areEqual(this.pamphlet, itemOptions.pamphlet) &&
                ObjectUtils.Companion.areEqual(this.subscription, itemOptions.subscription) &&
                ObjectUtils.Companion.areEqual(this.video, itemOptions.video) &&
                ObjectUtils.Companion.areEqual(this.cpc, itemOptions.cpc);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same thirteen fields that equals compares, so equal instances hash alike.
        return ObjectUtils.Companion.hashOf(superDeal, premium, student, used, usedCondition, rental, asuraku, preOrder, distribution, pamphlet,
                subscription, video, cpc);
    }

    @Override
    public String toString()
    {
        // Every label line ends in "\n"; the cpc output passes through toIndentedString, so its
        // inner lines sit four spaces deeper than the "cpc:" label.
        return "class ItemOptions {\n"
                + "    superDeal: " + toIndentedString(superDeal) + "\n"
                + "    premium: " + toIndentedString(premium) + "\n"
                + "    student: " + toIndentedString(student) + "\n"
                + "    used: " + toIndentedString(used) + "\n"
                + "    usedCondition: " + toIndentedString(usedCondition) + "\n"
                + "    rental: " + toIndentedString(rental) + "\n"
                + "    asuraku: " + toIndentedString(asuraku) + "\n"
                + "    preOrder: " + toIndentedString(preOrder) + "\n"
                + "    distribution: " + toIndentedString(distribution) + "\n"
                + "    pamphlet: " + toIndentedString(pamphlet) + "\n"
                + "    subscription: " + toIndentedString(subscription) + "\n"
                + "    video: " + toIndentedString(video) + "\n"
                + "    cpc: " + toIndentedString(cpc) + "\n"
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
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Writes in declaration order; writeValue records a type tag with each value, so a null
        // Boolean comes back as null rather than false.
        parcel.writeValue(superDeal);
        parcel.writeValue(premium);
        parcel.writeValue(student);
        parcel.writeValue(used);
        parcel.writeValue(usedCondition);
        parcel.writeValue(rental);
        parcel.writeValue(asuraku);
        parcel.writeValue(preOrder);
        parcel.writeValue(distribution);
        parcel.writeValue(pamphlet);
        parcel.writeValue(subscription);
        parcel.writeValue(video);
        // The nested object is written last, so the Parcel constructor must read it last, with
        // CPC's class loader.
        parcel.writeValue(cpc);
    }

    public static final Parcelable.Creator<ItemOptions> CREATOR = new Parcelable.Creator<ItemOptions>()
    {
        @Override
        public ItemOptions createFromParcel(Parcel parcel)
        {
            return new ItemOptions(parcel);
        }

        @Override
        public ItemOptions[] newArray(int i)
        {
            return new ItemOptions[i];
        }
    };

    public ItemOptions()
    {
    }

    public ItemOptions(Parcel in)
    {
        // Reads back in exactly the order writeToParcel used; the cast at each position must match
        // the type written there, or a ClassCastException follows.
        superDeal = (Boolean) in.readValue(null);
        premium = (Boolean) in.readValue(null);
        student = (Boolean) in.readValue(null);
        used = (Boolean) in.readValue(null);
        usedCondition = (String) in.readValue(null);
        rental = (Boolean) in.readValue(null);
        asuraku = (Boolean) in.readValue(null);
        preOrder = (Boolean) in.readValue(null);
        distribution = (Boolean) in.readValue(null);
        pamphlet = (Boolean) in.readValue(null);
        subscription = (Boolean) in.readValue(null);
        video = (Boolean) in.readValue(null);
        // readValue gets CPC's class loader so the nested object's class can be resolved; the
        // Boolean and String values above need none, so null is passed for them.
        cpc = (CPC) in.readValue(CPC.class.getClassLoader());
    }
}
