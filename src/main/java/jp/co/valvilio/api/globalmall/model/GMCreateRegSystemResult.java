/*
 * Wraps the boolean outcome of a create call, read by Gson from the "result" key, and passes it
 * through a Parcel as a one-entry Bundle keyed "result". The no-arg constructor leaves result
 * false until Gson or the Parcel constructor sets it. Unlike the JSON-based comparisons in the
 * other models, equality checks the one boolean directly.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMCreateRegSystemResult implements Parcelable {
	
	@SerializedName("result")
	private boolean result;
    
    public GMCreateRegSystemResult(){}
	
	public GMCreateRegSystemResult(Parcel in) {
		final Bundle data = in.readBundle(getClass().getClassLoader());
		
		// getBoolean returns false when the key is missing, so an empty Bundle reads as a false
		// result.
		result = data.getBoolean("result");
	}
    
    /**
     * Compares a GMCreateRegSystemResult to another. Only items
     * that are of the same class will be compared.
     * 
     * @param other {@link Object} 
     * @return boolean True if all fields in both objects are equal
     */
	@Override
	public boolean equals(final Object other){
		
		boolean result = false;
		
		if(other == null){
            result = false;
        } else if (other == this){
            result = true;
        } else if (!(other instanceof GMCreateRegSystemResult)) {
            result =  false;
        } else {
        	
        	GMCreateRegSystemResult otherValue = (GMCreateRegSystemResult) other;
    		
    		// Returns straight from this branch with the ModelUtils.areEqual outcome for the two
    		// booleans; the local result is used only by the earlier branches.
    		return ModelUtils.areEqual(this.result, otherValue.result);
        }
		
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putBoolean("result", result);
		
		dest.writeBundle(data);
	}

	public static final Creator<GMCreateRegSystemResult> CREATOR = new Creator<GMCreateRegSystemResult>() {

		@Override
		public GMCreateRegSystemResult createFromParcel(Parcel in) {
			return new GMCreateRegSystemResult(in);
		}

		@Override
		public GMCreateRegSystemResult[] newArray(int size) {
			return new GMCreateRegSystemResult[size];
		}
	};
}
