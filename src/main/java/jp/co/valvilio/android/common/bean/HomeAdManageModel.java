/*
 * Serializable Gson model holding a title and a show flag. The SerializedName keys fix the JSON
 * field names.
 */
package jp.co.valvilio.android.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model class to store title & Boolean flag allowing to display
 */
public class HomeAdManageModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -4414560394907251683L;

    @SerializedName("showFlag")
    private boolean mShowFlag;

    @SerializedName("title")
    private String mTitle = new String();

    public HomeAdManageModel() {
        // no-op
    }

    public boolean getShowFlag() {
        return mShowFlag;
    }

    public void setShowFlag(boolean flag) {
        mShowFlag = flag;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
