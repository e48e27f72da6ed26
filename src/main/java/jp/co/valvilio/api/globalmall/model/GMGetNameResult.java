/*
 * Carries a person's name parts returned by a name lookup: public first, last and middle names,
 * plus private kana forms of the first and last names, all mapped from same-named JSON keys. The
 * Parcel form is a Bundle keyed by those names. toString builds a one-line dump of all five
 * values, and equality compares the Gson JSON renderings of both objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMGetNameResult implements Parcelable {
	
	/**
	 * The first name of the user
	 */
	@SerializedName("firstName")
    public String firstName;
	
	/**
	 * The last name of the user
	 */
	@SerializedName("lastName")
    public String lastName;
	
	/**
	 * The middle name of the user
	 */
	@SerializedName("middleName")
    public String middleName;
	
	@SerializedName("firstNameKana")
    private String firstNameKana;
    
	@SerializedName("lastNameKana")
    private String lastNameKana;

    public GMGetNameResult() {
    }

    /**
     * Each key is read by name from the Bundle, so the order can differ from writeToParcel without
     * harm; a missing key leaves that field null.
     */
    public GMGetNameResult(Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());

        lastName = data.getString("lastName");
        firstName = data.getString("firstName");
        middleName = data.getString("middleName");
        firstNameKana = data.getString("firstNameKana");
        lastNameKana = data.getString("lastNameKana");
    }
    
    /**
     * Null parts are appended as the text null; for example lastName "X", firstName "Y" and the
     * rest null give "lastName=X firstName=Y middleName=null firstNameKatakananull
     * lastNameKatakananull".
     */
    @Override
    public String toString() {
    	final StringBuilder stringBuilder = new StringBuilder();
    	stringBuilder.append("lastName=");
    	stringBuilder.append(lastName);
    	stringBuilder.append(" firstName=");
    	stringBuilder.append(firstName);
    	stringBuilder.append(" middleName=");
    	stringBuilder.append(middleName);
    	stringBuilder.append(" firstNameKatakana");
    	stringBuilder.append(firstNameKana);
    	stringBuilder.append(" lastNameKatakana");
    	stringBuilder.append(lastNameKana);
    	
    	return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The keys here must match the ones read in the Parcel constructor; the write order itself
        // has no effect on Bundle lookup.
        final Bundle data = new Bundle();
        data.putString("lastName", lastName);
        data.putString("middleName", middleName);
        data.putString("firstName", firstName);
        data.putString("firstNameKana", firstNameKana);
        data.putString("lastNameKana", lastNameKana);

        dest.writeBundle(data);
    }

    public static final Creator<GMGetNameResult> CREATOR = new Creator<GMGetNameResult>() {

        @Override
        public GMGetNameResult createFromParcel(Parcel in) {
            return new GMGetNameResult(in);
        }

        @Override
        public GMGetNameResult[] newArray(int size) {
            return new GMGetNameResult[size];
        }
    };
    
    /**
     * Compares a GMGetNameResult to another. Only items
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
        } else if (!(other instanceof GMGetNameResult)) {
            result =  false;
        } else {
        	
        	GMGetNameResult otherGmGetNameResult = (GMGetNameResult)other;
    		
    		Gson gson = new Gson();
    		
    		// The two objects are equal only when both gson.toJsonTree(...).toString() strings match.
    		String thisGetNameResultJson = gson.toJsonTree(this).toString();
    		// Gson writes public and private fields alike, so the kana fields count toward
    		// equality along with the three public name fields.
    		String otherGetNameResultJson = gson.toJsonTree(otherGmGetNameResult, GMGetNameResult.class).toString();
    		
    		result = thisGetNameResultJson.equals(otherGetNameResultJson);
        }
		
		return result;
	}
}
