/*
 * Wraps a decoded response that holds a single list of ActionResult entries under the
 * actionResults key. equals and hashCode depend on that list alone, toString prints it indented
 * through formatValue, and writeToParcel and the Parcel constructor carry it as one value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketWrapperResponse implements Parcelable {

    /**
     * Stays null when the JSON has no actionResults key, so callers need a null check before they
     * iterate.
     */
    @SerializedName("actionResults")
    public List<ActionResult> actionResults = null;

    public BasketWrapperResponse() {}


    public static final Creator<BasketWrapperResponse> CREATOR = new Creator<BasketWrapperResponse>() {
        @Override
        public BasketWrapperResponse createFromParcel(Parcel in) {
            return new BasketWrapperResponse(in);
        }

        @Override
        public BasketWrapperResponse[] newArray(int size) {
            return new BasketWrapperResponse[size];
        }
    };


    /**
     * Indents the lines of a nested value for toString.
     */
    public final String formatValue(final Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final BasketWrapperResponse basketWrapperResponse = (BasketWrapperResponse) o;
        // With a single field, two responses are equal exactly when ObjectUtils.areEqual accepts
        // their actionResults lists.
        return ObjectUtils.Companion.areEqual(actionResults, basketWrapperResponse.actionResults);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(actionResults);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class BasketWrapperResponse {\n");

        simpleString.append("    actionResults: ").append(formatValue(actionResults)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actionResults);
    }

    public BasketWrapperResponse(Parcel in) {
        // ActionResult's class loader lets readValue load the classes of the list's elements.
        actionResults = (List) in.readValue(ActionResult.class.getClassLoader());
    }

}
