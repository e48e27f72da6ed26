/*
 * Holds one campaign banner entry that Gson reads from JSON and that Android components pass to
 * each other as a Parcelable. The start, end and fire times stay as the raw JSON strings. The Date
 * getters parse them through IchibaDateUtils, and the Date setters format them back, storing ""
 * when formatting yields null. The hide flag stays as the JSON int and is exposed as a boolean,
 * and the type stays as its string value and is mapped to CampaignType on read. The Parcel form is
 * a single Bundle, so writeToParcel and the Parcel constructor must use the same keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.type.CampaignType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;

/**
 * キャンペーン
 */
public class IchibaCampaign implements Parcelable, Gsonable {
    /**
     * The Android Parcelable framework looks up this static field by name to rebuild instances,
     * and it delegates to the package-private Parcel constructor.
     */
    public static final Creator<IchibaCampaign> CREATOR = new Creator<IchibaCampaign>() {
        @Override
        public IchibaCampaign createFromParcel(final Parcel source) {
            return new IchibaCampaign(source);
        }

        @Override
        public IchibaCampaign[] newArray(final int size) {
            return new IchibaCampaign[size];
        }
    };
    /*
     * JSON Tag
     */
    @SerializedName(value = "bannerimg")
    private String bannerimg;

    @SerializedName(value = "bannerurl")
    private String bannerurl;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "caption")
    private String caption;

    @SerializedName(value = "starttime")
    private String starttime;

    @SerializedName(value = "endtime")
    private String endtime;

    @SerializedName(value = "firetime")
    private String firetime;

    /**
     * Kept in the raw JSON int form rather than as a boolean, so a Parcel round trip carries
     * whatever integer came from JSON.
     */
    @SerializedName(value = "hide_time")
    private int hide_time;

    /**
     * Defaults to the BROWSER value. Gson builds the object through the no-arg constructor and
     * only overwrites fields present in the JSON, so a campaign with no "type" key keeps this
     * value.
     */
    @SerializedName(value = "type")
    private String type = CampaignType.BROWSER.getValue();

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCampaign() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    IchibaCampaign(final Parcel source) {
        // The class loader is passed so the Bundle can unmarshal its contents. Every key read here
        // must match one written in writeToParcel, because a missing key yields null for the
        // strings and 0 for hide_time.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        bannerimg = bundle.getString("bannerimg");
        bannerurl = bundle.getString("bannerurl");
        title = bundle.getString("title");
        caption = bundle.getString("caption");
        starttime = bundle.getString("starttime");
        endtime = bundle.getString("endtime");
        firetime = bundle.getString("firetime");
        hide_time = bundle.getInt("hide_time");
        // This overwrites the BROWSER field default with whatever value was written to the Parcel.
        type = bundle.getString("type");
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // All fields go into one Bundle written as a single value, so the reader gets them back by
        // key rather than by write order.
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

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * バナー画像URLを取得する.
     *
     * @return 取得結果. URLでの指定であるが、空文字の場合あり.
     */
    public String getBannerImg() {
        return bannerimg;
    }

    /**
     * バナー画像URLを設定する.
     * <p>
     * URL文字列であるが、{@code null}可.
     *
     * @param bannerimg 設定値
     */
    public void setBannerImg(final String bannerimg) {
        this.bannerimg = bannerimg;
    }

    /**
     * バナーリンク先URLを取得する.
     *
     * @return 取得結果. URLでの文字列であるが、空文字の場合あり.
     */
    public String getBannerUrl() {
        return bannerurl;
    }

    /**
     * バナーリンク先URLを設定する.
     * <p>
     * URL文字列であるが、{@code null}可.
     *
     * @param bannerurl 設定値
     */
    public void setBannerUrl(final String bannerurl) {
        this.bannerurl = bannerurl;
    }

    /**
     * キャンペーンのタイトルを取得する.
     *
     * @return 取得結果. 空文字の場合あり.
     */
    public String getTitle() {
        return title;
    }

    /**
     * キャンペーンのタイトルを設定する.
     * <p>
     * {@code null}可.
     *
     * @param title 設定値
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * キャンペーンの説明を取得する.
     *
     * @return 取得結果. 空文字の場合あり.
     */
    public String getCaption() {
        return caption;
    }

    /**
     * キャンペーンの説明を設定する.
     * <p>
     * {@code null}可.
     *
     * @param caption 設定値
     */
    public void setCaption(final String caption) {
        this.caption = caption;
    }

    /**
     * キャンペーンの開始時間を取得する.
     *
     * @return 取得結果.
     */
    public Date getStartTime() {
        // Parsed from the stored string on every call, so the result for an empty string depends
        // on IchibaDateUtils.parseDateMinute.
        return IchibaDateUtils.parseDateMinute(starttime);
    }

    /**
     * キャンペーンの開始時間を設定する.
     *
     * @param starttime 設定値
     */
    public void setStartTime(final Date starttime) {
        // The Date is formatted into the stored string form, and a null result is replaced by "",
        // so this setter never leaves the field null.
        String date = IchibaDateUtils.formatDateMinute(starttime);
        this.starttime = (null == date) ? "" :
                date;
    }

    /**
     * キャンペーンの終了時間を取得する.
     *
     * @return 取得結果.
     */
    public Date getEndTime() {
        // Uses the same parsing as getStartTime, applied to the end time string.
        return IchibaDateUtils.parseDateMinute(endtime);
    }

    /**
     * キャンペーンの終了時間を設定する.
     *
     * @param endtime 設定値
     */
    public void setEndTime(final Date endtime) {
        // Follows the same null-to-empty rule as setStartTime.
        String date = IchibaDateUtils.formatDateMinute(endtime);
        this.endtime = (null == date) ? "" :
                date;
    }

    /**
     * キャンペーン点灯時間を取得する.
     *
     * @return 取得結果.
     */
    public Date getFireTime() {
        // Uses the same parsing as getStartTime, applied to the fire time string.
        return IchibaDateUtils.parseDateMinute(firetime);
    }

    /**
     * キャンペーン点灯時間を設定する.
     *
     * @param firetime 設定値
     */
    public void setFireTime(final Date firetime) {
        // Follows the same null-to-empty rule as setStartTime.
        String date = IchibaDateUtils.formatDateMinute(firetime);
        this.firetime = (null == date) ? "" :
                date;
    }

    /**
     * {@code true}の場合、バナーの細字部分を表示しない上長フラグ.
     *
     * @return 取得結果.
     */
    public boolean isHideTime() {
        // Any non-zero value counts as set: a hide_time of 1 or 2 returns true, and 0 returns
        // false.
        return 0 != hide_time;
    }

    /**
     * {@code true}の場合、バナーの細字部分を表示しない上長フラグを設定する.
     *
     * @param hide_time 設定値
     */
    public void setHideTime(final boolean hide_time) {
        // Stores only 1 or 0, so values set here always round-trip to the same boolean.
        this.hide_time = hide_time ? 1 :
                0;
    }

    /**
     * キャンペーン種別を取得する.
     *
     * @return 取得結果.
     */
    public CampaignType getType() {
        // Maps the stored string back to an enum constant through CampaignType.of, recomputed on
        // every call.
        return CampaignType.of(type);
    }

    /**
     * キャンペーン種別を設定する.
     *
     * @param type 設定値
     */
    public void setType(CampaignType type) {
        // Stores only the enum's string value, which is the form Gson reads and writes for "type".
        this.type = type.getValue();
    }
}
