package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * One campaign of {@link RPCServiceCampaignResponse}. Dates are "yyyy-MM-dd'T'HH:mm:ssZ" strings;
 * browser 1 opens the link in the app, any other value in the browser.
 */
public class DataResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    @SerializedName("sc_code")
    private String scCode;

    @SerializedName("start_datetime")
    private String startDatetime;

    @SerializedName("end_datetime")
    private String endDatetime;

    @SerializedName("priority")
    private int priority;

    @SerializedName("browser")
    private int browser;

    @SerializedName("android")
    private boolean androidTargeted;

    @SerializedName("tags")
    private List<String> tags;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getScCode() {
        return scCode;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public int getPriority() {
        return priority;
    }

    public int getBrowser() {
        return browser;
    }

    public boolean isAndroidTargeted() {
        return androidTargeted;
    }

    /** The campaign's labels; empty when it has none. */
    public List<String> getTags() {
        return tags == null ? Collections.<String>emptyList() : tags;
    }
}
