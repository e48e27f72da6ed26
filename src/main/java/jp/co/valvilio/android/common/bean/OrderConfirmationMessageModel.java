/*
 * Gson-mapped message settings with a top part (title, body and time window) and a bottom part
 * that has only a time window. isShowTop and isShowBottom decide visibility by checking a given
 * date against each window through CalendarUtils.isBetween.
 */
package jp.co.valvilio.android.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.android.common.CalendarUtils;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class OrderConfirmationMessageModel implements Gsonable{

    @SerializedName("topTitle")
    private String mTopTitle;

    @SerializedName("topBody")
    private String mTopBody;

    @SerializedName("topStartTime")
    private Date mTopStartTime;

    @SerializedName("topEndTime")
    private Date mTopEndTime;

    @SerializedName("bottomStartTime")
    private Date mBottomStartTime;

    @SerializedName("bottomEndTime")
    private Date mBottomEndTime;


    public Date getBottomEndTime() {
        return mBottomEndTime;
    }

    public Date getBottomStartTime() {
        return mBottomStartTime;
    }

    public String getTopBody() {
        return mTopBody;
    }

    public Date getTopEndTime() {
        return mTopEndTime;
    }

    public Date getTopStartTime() {
        return mTopStartTime;
    }

    public String getTopTitle() {
        return mTopTitle;
    }

    /**
     * Depends only on the bottom window; how null bounds or a date exactly on a bound are treated
     * is up to CalendarUtils.isBetween.
     */
    public boolean isShowBottom(Date currentCalender) {
        if (CalendarUtils.isBetween(currentCalender, getBottomStartTime(), getBottomEndTime())) {
            return true;
        }
        return false;
    }

    public boolean isShowTop(Date currentCalender) {
        // Both checks must pass: title or body must be non-empty, and the date must fall within
        // the top window. For example, an empty title with body "x" still passes the content
        // check.
        if (!TextUtils.isEmpty(getTopTitle()) || !TextUtils.isEmpty(getTopBody())) {//dont show the top if there no content
            if (CalendarUtils.isBetween(currentCalender, getTopStartTime(), getTopEndTime())) {
                return true;
            }
        }
        return false;
    }
    public void setBottomEndTime(Date bottomEndTime) {
        mBottomEndTime = bottomEndTime;
    }

    public void setBottomStartTime(Date bottomStartTime) {
        mBottomStartTime = bottomStartTime;
    }

    public void setTopBody(String topBody) {
        mTopBody = topBody;
    }

    public void setTopEndTime(Date topEndTime) {
        mTopEndTime = topEndTime;
    }

    public void setTopStartTime(Date topStartTime) {
        mTopStartTime = topStartTime;
    }

    public void setTopTitle(String topTitle) {
        mTopTitle = topTitle;
    }


}
