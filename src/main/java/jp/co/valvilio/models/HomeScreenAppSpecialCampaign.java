package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenAppSpecialCampaign
 */
public class HomeScreenAppSpecialCampaign extends HomeScreenStatus implements Parcelable {
    /**
     * Transient, so Gson maps the JSON key "status" to the inherited field.
     */
    @SerializedName("status")
    public transient Integer campaignStatus = null;
    @SerializedName("result")
    public HomeScreenAppSpecialCampaignResult campaignResult = null;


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
        HomeScreenAppSpecialCampaign homeScreenAppSpecialCampaign = (HomeScreenAppSpecialCampaign) obj;
        // Compares this class's own fields first, then the inherited state through super.equals.
        return ObjectUtils.Companion.areEqual(campaignStatus, homeScreenAppSpecialCampaign.campaignStatus) &&
                ObjectUtils.Companion.areEqual(campaignResult, homeScreenAppSpecialCampaign.campaignResult) &&
                super.equals(obj);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Folds in super.hashCode(), so the hash also covers the inherited state that equals
        // checks.
        return ObjectUtils.Companion.hashOf(
                campaignStatus,
                campaignResult,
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
        builder.append("class HomeScreenAppSpecialCampaign {\n");

        // Nests the parent's multi-line toString as one block, indented by four spaces.
        builder.append("    ").append(formatValue(super.toString())).append("\n");
        builder.append("    status: ").append(formatValue(campaignStatus)).append("\n");
        builder.append("    result: ").append(formatValue(campaignResult)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Writes the parent's fields first. The Parcel constructor calls super(in) before its own
        // reads, and the two orders must agree.
        super.writeToParcel(out, i);
        out.writeValue(campaignStatus);
        out.writeValue(campaignResult);
    }

    public HomeScreenAppSpecialCampaign() {
    }

    public static final Creator<HomeScreenAppSpecialCampaign> CREATOR = new Creator<HomeScreenAppSpecialCampaign>() {
        @Override
        public HomeScreenAppSpecialCampaign createFromParcel(Parcel in) {
            return new HomeScreenAppSpecialCampaign(in);
        }

        @Override
        public HomeScreenAppSpecialCampaign[] newArray(int size) {
            return new HomeScreenAppSpecialCampaign[size];
        }
    };


    public HomeScreenAppSpecialCampaign(Parcel in) {
        super(in);
        campaignStatus = (Integer) in.readValue(null);
        // Passes the result class's loader so the nested Parcelable class can be found when it is
        // unparceled.
        campaignResult = (HomeScreenAppSpecialCampaignResult) in.readValue(HomeScreenAppSpecialCampaignResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
