/*
 * Holds a target string, an Operator, an operand string and a MultiLang error message, filled by
 * Gson and parcelled through one Bundle. The enum travels by name and is restored with valueOf.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMShopperRestrictionVerification
implements Parcelable {
    public static final Parcelable.Creator<GMShopperRestrictionVerification> CREATOR = new Parcelable.Creator(){

        private GMShopperRestrictionVerification readFromParcel(Parcel parcel) {
            return new GMShopperRestrictionVerification(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopperRestrictionVerification[size];
        }
    };
    /**
     * The JSON key and the Bundle key are both error_message, while the field is named
     * errorMessage.
     */
    @SerializedName(value="error_message")
    private MultiLang errorMessage;
    @SerializedName(value="operand")
    private String operand;
    @SerializedName(value="operator")
    private Operator operator;
    @SerializedName(value="target")
    private String target;

    public GMShopperRestrictionVerification(Parcel parcel) {
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.errorMessage = (MultiLang)bundle.getParcelable("error_message");
        this.operand = bundle.getString("operand");
        String operatorName = bundle.getString("operator");
        // The operator is parcelled by enum name; valueOf converts it back and throws
        // IllegalArgumentException for a name that Operator lacks, while null stays null. For
        // example, "GREATER_THAN_EQUAL" becomes Operator.GREATER_THAN_EQUAL.
        this.operator = operatorName == null ? null : Operator.valueOf(operatorName);
        this.target = bundle.getString("target");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("error_message", this.errorMessage);
        bundle.putString("operand", this.operand);
        // Writes name() so that the constructor's valueOf can restore the constant; a null
        // operator is written as a null string.
        bundle.putString("operator", this.operator == null ? null : this.operator.name());
        bundle.putString("target", this.target);
        parcel.writeBundle(bundle);
    }

    public static enum Operator {
        @SerializedName(value="GREATER_THAN_EQUAL")
        GREATER_THAN_EQUAL
    }

}
