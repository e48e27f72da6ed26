/*
 * Holds one integer flag that Gson reads from the JSON key quesitonUseLflag; the key must stay
 * spelled exactly so for the value to be filled.
 */
package jp.co.valvilio.android.common.bean;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class QuestionManageModel implements Gsonable{

    @SerializedName("quesitonUseLflag")
    private int quesitonUseLflag;

    public int getQuesitonUseLflag() {
        return quesitonUseLflag;
    }

    public void setQuesitonUseLflag(int quesitonUseLflag) {
        this.quesitonUseLflag = quesitonUseLflag;
    }
}
