package jp.co.valvilio.api.globalmall.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rule definition of a restriction component. No caller reads a value of
 * it, so it keeps none.
 */
public class GMRuleComponentDefinition implements Parcelable {

    public GMRuleComponentDefinition() {
    }

    public GMRuleComponentDefinition(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GMRuleComponentDefinition> CREATOR = new Creator<GMRuleComponentDefinition>() {

        @Override
        public GMRuleComponentDefinition createFromParcel(Parcel source) {
            return new GMRuleComponentDefinition(source);
        }

        @Override
        public GMRuleComponentDefinition[] newArray(int size) {
            return new GMRuleComponentDefinition[size];
        }
    };
}
