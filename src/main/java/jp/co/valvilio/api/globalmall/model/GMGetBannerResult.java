/*
 * Holds a mall id and the array of GMBanner objects returned for it, read by Gson from "mallId"
 * and "banners". The Parcel form is a Bundle with the same two keys and stores the banners as a
 * Parcelable array; on the way back the array is converted through ModelUtils.castParcelableArray.
 * Equality compares the Gson JSON of both objects, so banners are compared through their
 * serialized fields, not by array identity.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMGetBannerResult implements Parcelable {
    
	@SerializedName("mallId")
    private String mallId;
	
	@SerializedName("banners")
    private GMBanner[] banners;
    
    public GMGetBannerResult(Parcel in) {
        final Bundle data = in.readBundle(getClass().getClassLoader());
        
        mallId = data.getString("mallId");
        // getParcelableArray returns a Parcelable[], which cannot be cast to GMBanner[] directly,
        // so the element class is handed to the helper.
        banners = ModelUtils.castParcelableArray(GMBanner.class, data.getParcelableArray("banners"));
    }
    
    public GMGetBannerResult() {
    }
    
    @Override
    public int describeContents() {
        return 0; 
    }
    
    
    /**
     * Compares a GMGetBannerResult to another. Only items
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
        } else if (!(other instanceof GMGetBannerResult)) {
            result =  false;
        } else {
        	
        	GMGetBannerResult otherBannerResult = (GMGetBannerResult)other;
    		
    		// The result depends only on whether both gson.toJsonTree(...).toString() strings are
    		// identical.
    		Gson gson = new Gson();
    		
    		String thisBannerJson = gson.toJsonTree(this).toString();
    		String otherBannerJson = gson.toJsonTree(otherBannerResult, GMGetBannerResult.class).toString();
    		
    		// JSON arrays keep their order, so two banner arrays with the same elements in a
    		// different order give different strings and compare unequal.
    		result = thisBannerJson.equals(otherBannerJson);
        }
		
		return result;
	}
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle data = new Bundle();
        data.putString("mallId", mallId);
        data.putParcelableArray("banners", banners);

        dest.writeBundle(data);
    }

    public static final Creator<GMGetBannerResult> CREATOR = new Creator<GMGetBannerResult>() {

        @Override
        public GMGetBannerResult createFromParcel(Parcel in) {
            return new GMGetBannerResult(in);
        }

        @Override
        public GMGetBannerResult[] newArray(int size) {
            return new GMGetBannerResult[size];
        }
    };	
}
