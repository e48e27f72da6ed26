/*
 * Carries a basket request: client, cart and step session keys, a flag string, a list of
 * ActionModel entries and an HTTPS boolean, which Gson serializes under the SerializedName keys.
 * The nested Builder holds the same six fields as public slots. equals, hashCode and toString
 * share those six fields, while writeToParcel and the Parcel constructor copy them in one fixed
 * order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasketWrapperRequestBody implements Parcelable {

    @SerializedName("clientCode")
    public String clientCode = null;

    @SerializedName("cartSessionKey")
    public String cartSessionKey = null;

    @SerializedName("stepSessionKey")
    public String stepSessionKey = null;

    @SerializedName("superDealInformationFlag")
    public String superDealInformationFlag = null;

    /**
     * Unlike the other fields, this starts as an empty list, so a body made with the no-argument
     * constructor can take added actions without a null check, and Gson writes it as [] rather
     * than leaving it out.
     */
    @SerializedName("actions")
    public List<ActionModel> actions = new ArrayList<>();

    @SerializedName("toHttps")
    public Boolean toHttps = null;

    public BasketWrapperRequestBody() {}


    /**
     * Declares the same six fields as public slots, but actions here starts as null rather than as
     * an empty list.
     */
    public static class Builder {
        public String clientCode = null;
        public String cartSessionKey = null;
        public String stepSessionKey = null;
        public String superDealInformationFlag = null;
        public List<ActionModel> actions = null;
        public Boolean toHttps = null;
    }

    public static final Creator<BasketWrapperRequestBody> CREATOR = new Creator<BasketWrapperRequestBody>() {
        @Override
        public BasketWrapperRequestBody createFromParcel(Parcel in) {
            return new BasketWrapperRequestBody(in);
        }

        @Override
        public BasketWrapperRequestBody[] newArray(int size) {
            return new BasketWrapperRequestBody[size];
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
        // Exact class check, so a subclass instance is never equal to a BasketWrapperRequestBody.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final BasketWrapperRequestBody basketWrapperRequestBody = (BasketWrapperRequestBody) o;
        final ObjectUtils.Companion objectUtils = ObjectUtils.Companion;
        return objectUtils.areEqual(clientCode, basketWrapperRequestBody.clientCode) &&
                objectUtils.areEqual(cartSessionKey, basketWrapperRequestBody.cartSessionKey) &&
                objectUtils.areEqual(stepSessionKey, basketWrapperRequestBody.stepSessionKey) &&
                objectUtils.areEqual(superDealInformationFlag, basketWrapperRequestBody.superDealInformationFlag) &&
                objectUtils.areEqual(actions, basketWrapperRequestBody.actions) &&
                objectUtils.areEqual(toHttps, basketWrapperRequestBody.toHttps);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; a field added to one of these methods
        // must also be added to the other.
        return ObjectUtils.Companion.hashOf(clientCode, cartSessionKey, stepSessionKey, superDealInformationFlag, actions, toHttps);
    }

    @Override
    public String toString() {
        final StringBuilder simpleString = new StringBuilder("class BasketWrapperRequestBody {\n");

        simpleString.append("    clientCode: ").append(formatValue(clientCode)).append("\n");
        simpleString.append("    cartSessionKey: ").append(formatValue(cartSessionKey)).append("\n");
        simpleString.append("    stepSessionKey: ").append(formatValue(stepSessionKey)).append("\n");
        simpleString.append("    superDealInformationFlag: ").append(formatValue(superDealInformationFlag)).append("\n");
        // The list prints through its own toString, and formatValue indents any multi-line
        // ActionModel text beneath this label.
        simpleString.append("    actions: ").append(formatValue(actions)).append("\n");
        simpleString.append("    toHttps: ").append(formatValue(toHttps)).append("\n");
        simpleString.append("}");
        return simpleString.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientCode);
        dest.writeValue(cartSessionKey);
        dest.writeValue(stepSessionKey);
        dest.writeValue(superDealInformationFlag);
        // Parcel writes are positional and must stay in the same order as the six reads in the
        // Parcel constructor.
        dest.writeValue(actions);
        dest.writeValue(toHttps);
    }

    public BasketWrapperRequestBody(Parcel in) {
        clientCode = (String) in.readValue(null);
        cartSessionKey = (String) in.readValue(null);
        stepSessionKey = (String) in.readValue(null);
        superDealInformationFlag = (String) in.readValue(null);
        // The empty-list default is replaced here, so if null was written, actions reads back as
        // null, not [].
        actions = (List) in.readValue(ActionModel.class.getClassLoader());
        toHttps = (Boolean) in.readValue(null);
    }

}
