/*
 * Gson data holder for four JSON fields, an int and three strings, exposed through plain getters
 * and setters with no logic of their own.
 */
package jp.co.valvilio.android.common.bean;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class ReviewRatingDialogManageModel implements Gsonable {
    /**
     * Gson builds the object through its no-argument constructor, so keys missing from the JSON
     * keep these defaults of 0 and empty strings.
     */
    @SerializedName("commitOrderShowFlag") private int commitOrderShowFlag = 0;
    @SerializedName("showRank") private String showRank = "";
    @SerializedName("reactivationVersion") private String reactivationVersion = "";
    @SerializedName("commitOrderUrl") private String commitOrderUrl = "";

    public int getCommitOrderShowFlag() {
        return commitOrderShowFlag;
    }

    public String getCommitOrderUrl() {
        return commitOrderUrl;
    }

    public String getReactivationVersion() {
        return reactivationVersion;
    }

    public String getShowRank() {
        return showRank;
    }

    public void setCommitOrderShowFlag(int commitOrderShowFlag) {
        this.commitOrderShowFlag = commitOrderShowFlag;
    }

    public void setCommitOrderUrl(String commitOrderUrl) {
        this.commitOrderUrl = commitOrderUrl;
    }

    public void setReactivationVersion(String reactivationVersion) {
        this.reactivationVersion = reactivationVersion;
    }

    public void setShowRank(String showRank) {
        this.showRank = showRank;
    }
}
