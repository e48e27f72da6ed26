/*
 * Holds a list of ad entries together with a gender and the time they were last loaded, mapped to
 * and from JSON through the serialized name on each field, with no logic beyond field access.
 */
package jp.co.valvilio.android.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class AdGenderModel implements Gsonable {
    /**
     * Starts as UNKNOWN, so getGender on a fresh instance returns that rather than null until a
     * gender is set.
     */
    @SerializedName("gender")
    private GenderType mGender = GenderType.UNKNOWN;
    @SerializedName("lastLoadTime")
    private Date mLastLoadTime;
    @SerializedName("adModelList")
    private ArrayList<AdModel> mAdModelList;

    public GenderType getGender() {
        return mGender;
    }

    public void setGender(GenderType gender) {
        mGender = gender;
    }

    public Date getLastLoadTime() {
        return mLastLoadTime;
    }

    public void setLastLoadTime(Date lastLoadTime) {
        mLastLoadTime = lastLoadTime;
    }

    public ArrayList<AdModel> getAdModelList() {
        return mAdModelList;
    }

    public void setAdModelList(ArrayList<AdModel> adModelList) {
        mAdModelList = adModelList;
    }
}
