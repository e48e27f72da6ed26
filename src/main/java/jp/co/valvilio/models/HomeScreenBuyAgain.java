package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenBuyAgain
 */
public class HomeScreenBuyAgain extends HomeScreenStatus implements Parcelable {
    /**
     * This is the only field declared here; the rest of the state comes from the parent.
     */
    @SerializedName("result")
    public HomeScreenBuyAgainResult buyAgainResult = null;


    /**
     * formatValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    private String formatValue(Object value) {
        if (value == null) {
            return "null";
        }
        return value.toString().replace("\n", "\n" + "    ");
    }

    /**
     * equals
     *
     * @param obj Any object (including null)
     * @return boolean whether the object is equal to this object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenBuyAgain homeScreenBuyAgain = (HomeScreenBuyAgain) obj;
        // The result must match first, then super.equals compares the inherited state.
        return ObjectUtils.Companion.areEqual(buyAgainResult, homeScreenBuyAgain.buyAgainResult) &&
                super.equals(obj);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Includes super.hashCode() so the hash covers the same inherited state that equals
        // checks.
        return ObjectUtils.Companion.hashOf(
                buyAgainResult,
                super.hashCode());
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class HomeScreenBuyAgain {\n");

        // The parent's toString is nested and indented as one block ahead of this class's field.
        builder.append("    ").append(formatValue(super.toString())).append("\n");
        builder.append("    result: ").append(formatValue(buyAgainResult)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The parent's fields are written before this class's own, matching super(in) in the
        // Parcel constructor.
        super.writeToParcel(out, i);
        out.writeValue(buyAgainResult);
    }

    public HomeScreenBuyAgain() {
    }

    public static final Creator<HomeScreenBuyAgain> CREATOR = new Creator<HomeScreenBuyAgain>() {
        @Override
        public HomeScreenBuyAgain createFromParcel(Parcel in) {
            return new HomeScreenBuyAgain(in);
        }

        @Override
        public HomeScreenBuyAgain[] newArray(int size) {
            return new HomeScreenBuyAgain[size];
        }
    };


    public HomeScreenBuyAgain(Parcel in) {
        super(in);
        // Reads after super(in) has consumed the parent's values, using the result class's loader
        // for the nested Parcelable.
        buyAgainResult = (HomeScreenBuyAgainResult) in.readValue(HomeScreenBuyAgainResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
