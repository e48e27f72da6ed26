/*
 * Holds three point balances as decimal strings from the JSON keys "stdPoint", "pendingStdPoint"
 * and "termPoint", and parcels them as a Bundle with the same keys. getTotalPoint parses all three
 * into BigDecimal and sums them, getTermPoint parses one, and toString shows the total. Equality
 * compares the Gson JSON of the raw strings.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GMGetPointResult implements Parcelable {

	@SerializedName("stdPoint")
	private String stdPoint;

	@SerializedName("pendingStdPoint")
	private String pendingStdPoint;

	@SerializedName("termPoint")
	private String termPoint;

	public GMGetPointResult() {
	}

	public GMGetPointResult(Parcel in) {
		final Bundle data = in.readBundle(getClass().getClassLoader());

		stdPoint = data.getString("stdPoint");
		pendingStdPoint = data.getString("pendingStdPoint");
		termPoint = data.getString("termPoint");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putString("stdPoint", stdPoint);
		data.putString("pendingStdPoint", pendingStdPoint);
		data.putString("termPoint", termPoint);

		dest.writeBundle(data);
	}

	public static final Creator<GMGetPointResult> CREATOR = new Creator<GMGetPointResult>() {

		@Override
		public GMGetPointResult createFromParcel(Parcel in) {
			return new GMGetPointResult(in);
		}

		@Override
		public GMGetPointResult[] newArray(int size) {
			return new GMGetPointResult[size];
		}
	};

	/**
	 * Each field must hold a decimal string: a null field makes the BigDecimal constructor throw
	 * NullPointerException, and a non-numeric one throws NumberFormatException. For example,
	 * "100", "20.5" and "3" give 100 + 20.5 + 3 = 123.5, and the sum keeps the largest scale of
	 * the three operands, one digit here.
	 */
	public final BigDecimal getTotalPoint() {
		BigDecimal stdBigDecimal = new BigDecimal(stdPoint);
		BigDecimal pendingStdBigDecimal = new BigDecimal(pendingStdPoint);
		BigDecimal termBigDecimal = new BigDecimal(termPoint);

		return stdBigDecimal.add(pendingStdBigDecimal).add(termBigDecimal);
	}

	public final BigDecimal getTermPoint() {
		return new BigDecimal(termPoint);
	}

	@Override
	public String toString() {
		// This relies on getTotalPoint, so it throws under the same conditions; with the values
		// above it returns "123.5 points".
		return getTotalPoint() + " points";
	}
	
	/**
     * Compares a GMGetPointResult to another. Only items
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
        } else if (!(other instanceof GMGetPointResult)) {
            result =  false;
        } else {
        	
        	GMGetPointResult otherGMGetPointResult = (GMGetPointResult)other;
    		
    		Gson gson = new Gson();
    		
    		// Compares the gson.toJsonTree(...).toString() strings, not the numeric BigDecimal values.
    		String thisGetPointResultJson = gson.toJsonTree(this).toString();
    		String otherGetPointResultJson = gson.toJsonTree(otherGMGetPointResult, GMGetPointResult.class).toString();
    		
    		// For instance, stdPoint values "100" and "100.0" are the same number yet give
    		// different strings, so the two objects differ.
    		result = thisGetPointResultJson.equals(otherGetPointResultJson);
        }
		
		return result;
	}
}
