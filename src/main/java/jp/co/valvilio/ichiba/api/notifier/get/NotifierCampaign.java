/*
 * Gson-mapped and Parcelable model of one campaign entry in the notifier response's campaign list.
 * Times are kept as the raw strings received and are turned into Date only when read, through
 * IchibaDateUtils. The Date setters format back to strings, so Gson, the getters and the Parcel
 * all use the same string form. Parcel transfer packs every field into a Bundle keyed by the JSON
 * names, and the Parcel constructor reads the same keys back.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.utils.datetime.IchibaDateUtils;

public class NotifierCampaign implements Parcelable, Gsonable {

    @SerializedName("bannerimg")
    private String bannerimg;
    @SerializedName("bannerurl")
    private String bannerurl;
    @SerializedName("title")
    private String title;
    @SerializedName("caption")
    private String caption;
    @SerializedName("starttime")
    private String starttime;
    @SerializedName("endtime")
    private String endtime;
    @SerializedName("firetime")
    private String firetime;
    @SerializedName("hide_time")
    private int hide_time;
    /**
     * Starts as BROWSER's value "2"; getType also maps any unknown or missing value to BROWSER.
     */
    @SerializedName("type")
    private String type = NotifierCampaignType.BROWSER.getValue();

    public String getBannerImg() {
        return bannerimg;
    }

    public String getBannerUrl() {
        return bannerurl;
    }

    public String getCaption() {
        return caption;
    }

    public Date getEndTime() {
        // Parses the stored string again on every call and returns whatever parseDateMinuteJapan
        // yields for it; the other two time getters work the same way.
        return IchibaDateUtils.parseDateMinuteJapan(endtime);
    }

    public Date getFireTime() {
        return IchibaDateUtils.parseDateMinuteJapan(firetime);
    }

    public Date getStartTime() {
        return IchibaDateUtils.parseDateMinuteJapan(starttime);
    }

    public String getTitle() {
        return title;
    }

    public NotifierCampaignType getType() {
        return NotifierCampaignType.of(type);
    }

    /**
     * Any nonzero JSON value counts as true, for example 2; setHideTime itself only writes 0 or 1.
     */
    public boolean isHideTime() {
        return hide_time != 0;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerimg = bannerImg;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerurl = bannerUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEndTime(Date endTime) {
        // When formatting yields null, the empty string is stored in place of null; the start and
        // fire time setters do the same.
        String time = IchibaDateUtils.formatDateMinute(endTime);
        if (time == null) {
            time = "";
        }
        this.endtime = time;
    }

    public void setFireTime(Date fireTime) {
        String time = IchibaDateUtils.formatDateMinute(fireTime);
        if (time == null) {
            time = "";
        }
        this.firetime = time;
    }

    public void setHideTime(boolean hideTime) {
        this.hide_time = hideTime ? 1 : 0;
    }

    public void setStartTime(Date startTime) {
        String time = IchibaDateUtils.formatDateMinute(startTime);
        if (time == null) {
            time = "";
        }
        this.starttime = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * type must be non-null, because getValue is called on it.
     */
    public void setType(NotifierCampaignType type) {
        this.type = type.getValue();
    }

    /**
     * Gson uses a no-arg constructor when one exists, so field initializers such as the type
     * default apply to parsed entries.
     */
    public NotifierCampaign() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A keyed Bundle makes the write order irrelevant, but these keys must match the ones the
        // Parcel constructor reads.
        Bundle bundle = new Bundle();

        bundle.putString("bannerimg", bannerimg);
        bundle.putString("bannerurl", bannerurl);
        bundle.putString("title", title);
        bundle.putString("caption", caption);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("firetime", firetime);
        bundle.putInt("hide_time", hide_time);
        bundle.putString("type", type);

        out.writeBundle(bundle);
    }

    public static final Creator<NotifierCampaign> CREATOR = new Creator<NotifierCampaign>() {
        @Override
        public NotifierCampaign createFromParcel(Parcel source) {
            return new NotifierCampaign(source);
        }

        @Override
        public NotifierCampaign[] newArray(int size) {
            return new NotifierCampaign[size];
        }
    };

    public NotifierCampaign(Parcel parcel) {
        // A key missing from the bundle yields null for the strings and 0 for hide_time.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());

        this.bannerimg = bundle.getString("bannerimg");
        this.bannerurl = bundle.getString("bannerurl");
        this.title = bundle.getString("title");
        this.caption = bundle.getString("caption");
        this.starttime = bundle.getString("starttime");
        this.endtime = bundle.getString("endtime");
        this.firetime = bundle.getString("firetime");
        this.hide_time = bundle.getInt("hide_time");
        this.type = bundle.getString("type");
    }

}
