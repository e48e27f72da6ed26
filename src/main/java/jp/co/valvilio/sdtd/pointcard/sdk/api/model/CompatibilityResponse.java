/*
 * Holds a compatibility check response: a result status string, a detail string, and landscape and
 * portrait lists of DetailsResponse, filled by Gson from the annotated keys or rebuilt from a
 * Parcel. getCompatibilityStatus takes the last usable compatible value from each list and keeps
 * it in static fields shared by every instance. decideWinner then picks the lower number of the
 * two. getCompatibilityMessage takes the last usable message from each list and returns the one
 * from the side whose status won, so it reads the statuses left by an earlier
 * getCompatibilityStatus call on any instance. The whole object is parceled as one Bundle.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for Compatible API.
 */
public class CompatibilityResponse implements Parcelable {

    @SerializedName(value = "result_status")
    private String result_status;

    @SerializedName(value = "result_detail")
    private String result_detail;

    @SerializedName(value = "landscape")
    private List<DetailsResponse> landscape;

    @SerializedName(value = "portrait")
    private List<DetailsResponse> portrait;

    /**
     * Working copies filled from the getters at the start of each status or message call; they are
     * not parceled.
     */
    private List<DetailsResponse> listLandscape;
    private List<DetailsResponse> listPortrait;

    /**
     * These four values are static, so all instances share them and they persist between calls. A
     * list with no usable entry leaves in place the value from an earlier call.
     */
    private static String landscapeStatus = "";
    private static String landscapeMessage = "";
    private static String portraitStatus = "";
    private static String portraitMessage = "";
    /**
     * Set by getCompatibilityMessage to the value it returns. It stays null until that method
     * runs, and it is not parceled.
     */
    public String compatibilityMessage;

    // constructor
    public CompatibilityResponse(String result_detail, String result_status, ArrayList landscape, ArrayList portrait) {
        // The raw ArrayList parameters are assigned unchecked, so nothing confirms the elements
        // are DetailsResponse until they are read.
        this.result_detail = result_detail;
        this.result_status = result_status;
        this.landscape = landscape;
        this.portrait = portrait;
    }

    public String getResult_status() {
        return result_status;
    }

    public void setLandscape(List<DetailsResponse> landscape) {
        this.landscape = landscape;
    }

    public List<DetailsResponse> getLandscape() {
        return this.landscape;
    }

    public void setPortrait(List<DetailsResponse> portrait) {
        this.portrait = portrait;
    }

    public List<DetailsResponse> getPortrait() {
        return this.portrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all four values into one Bundle. The lists must be ArrayList instances or null,
        // because any other List type fails the cast with ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putString("result_status", result_status);
        bundle.putString("result_detail", result_detail);
        bundle.putParcelableArrayList("landscape", (ArrayList) landscape);
        bundle.putParcelableArrayList("portrait", (ArrayList) portrait);
        dest.writeBundle(bundle);
    }

    public CompatibilityResponse(Parcel in) {
        // Reads the Bundle with this class's loader so that the DetailsResponse elements can be
        // unparcelled. The keys must match the ones used in writeToParcel.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        result_status = bundle.getString("result_status");
        result_detail = bundle.getString("result_detail");
        landscape = bundle.getParcelableArrayList("landscape");
        portrait = bundle.getParcelableArrayList("portrait");
    }

    public static final Parcelable.Creator<CompatibilityResponse> CREATOR = new Parcelable.Creator<CompatibilityResponse>() {
        @Override
        public CompatibilityResponse createFromParcel(Parcel source) {
            return new CompatibilityResponse(source);
        }

        @Override
        public CompatibilityResponse[] newArray(int size) {
            return new CompatibilityResponse[size];
        }
    };

    /**
     * Returns -1 if either list is null. Within each list, the last item whose value is
     * non-null and not the text "null" (any case) wins. Example: portrait "2" and landscape "1"
     * give 1.
     */
    public int getCompatibilityStatus() {

        int deviceStatus;

        listLandscape = getLandscape();
        listPortrait = getPortrait();

        if (listLandscape != null && listPortrait != null) {

            // Later usable entries overwrite earlier ones, so the last one in list order wins. An
            // empty list leaves the static value unchanged.
            for (DetailsResponse item : listLandscape) {
                if (item.getCompatible() != null && !item.getCompatible().equalsIgnoreCase("null")) {
                    landscapeStatus = item.getCompatible();
                }
            }

            for (DetailsResponse item : listPortrait) {
                if (item.getCompatible() != null && !item.getCompatible().equalsIgnoreCase("null")) {
                    portraitStatus = item.getCompatible();
                }
            }

            // decideWinner returns either "10" or one of two strings it has already parsed, so
            // this parse does not throw. Example: if neither side has seen a usable value since
            // the class loaded, both statuses are empty and the result is 10.
            deviceStatus = Integer.valueOf(decideWinner(portraitStatus, landscapeStatus));
        } else {
            deviceStatus = -1;
        }
        return deviceStatus;
    }

    public String getCompatibilityMessage() {

        listLandscape = getLandscape();
        // This method has no null check, so a null list throws NullPointerException in the loop.
        for (DetailsResponse item : listLandscape) {
            if (item.getMessage() != null && !item.getMessage().equalsIgnoreCase("null")) {
                landscapeMessage = item.getMessage();
            }
        }

        listPortrait = getPortrait();
        for (DetailsResponse item : listPortrait) {
            if (item.getMessage() != null && !item.getMessage().equalsIgnoreCase("null")) {
                portraitMessage = item.getMessage();
            }
        }

        // Portrait wins when decideWinner returns a string equal to portraitStatus, and that
        // includes ties. Portrait "2" with landscape "2" gives the portrait message, while
        // portrait "3" with landscape "1" gives the landscape message. An unusable status makes
        // the winner "10", which picks the landscape message unless portraitStatus is itself "10".
        if (TextUtils.equals((decideWinner(portraitStatus, landscapeStatus)), portraitStatus)) {
            compatibilityMessage = portraitMessage;
        } else
            compatibilityMessage = landscapeMessage;

        return compatibilityMessage;
    }

    // Returns the status with the lower number; on a tie the second one, and "10" when either is unusable.
    private String decideWinner(String statusOne, String statusTwo) {

        // isDigitsOnly rejects signs and other characters, so "-1" or "1.0" yields "10".
        if (TextUtils.isEmpty(statusOne) || TextUtils.isEmpty(statusTwo) ||
                !TextUtils.isDigitsOnly(statusOne) || !TextUtils.isDigitsOnly(statusTwo)) {
            return String.valueOf(10);
        }

        try {
            if (Integer.parseInt(statusOne) >= Integer.parseInt(statusTwo)) {
                return statusTwo;
            } else {
                return statusOne;
            }
        } catch (NumberFormatException exception) {
            return String.valueOf(10);
        }
    }
}
