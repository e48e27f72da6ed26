/*
 * Holds a campaign API result, made of an update timestamp and a list of IchibaCampaign entries;
 * Gson fills it and it travels as a Parcelable. The timestamp stays as the raw string and is
 * converted through IchibaDateUtils in its getter and setter. The Parcel form is one Bundle that
 * stores the list as a Parcelable ArrayList, so each campaign is written and rebuilt through
 * IchibaCampaign's own Parcelable code.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;

/**
 * キャンペーン情報取得APIの出力結果
 */
public class IchibaCampaignResult implements Parcelable, Gsonable {
    public static final Creator<IchibaCampaignResult> CREATOR = new Creator<IchibaCampaignResult>() {
        @Override
        public IchibaCampaignResult createFromParcel(final Parcel source) {
            return new IchibaCampaignResult(source);
        }

        @Override
        public IchibaCampaignResult[] newArray(final int size) {
            return new IchibaCampaignResult[size];
        }
    };
    /*
     * JSON Tag
     */
    @SerializedName(value = "update")
    private String update;
    /**
     * Starts as an empty list, so getCampaigns returns an empty list rather than null for a new
     * object or for JSON without a "campaign" key.
     */
    @SerializedName(value = "campaign")
    private List<IchibaCampaign> campaign = new ArrayList<>();

    /**
     * デフォルトコンストラクタ
     */
    public IchibaCampaignResult() {
        // NOP
    }

    /**
     * コンストラクタ
     *
     * @param source Parcel
     */
    IchibaCampaignResult(final Parcel source) {
        // The class loader lets the Bundle find IchibaCampaign.CREATOR when it unmarshals the list
        // elements.
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        update = bundle.getString("update");
        // Replaces the initial empty list with the one rebuilt from the Bundle.
        campaign = bundle.getParcelableArrayList("campaign");
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("update", update);
        // Copied into an ArrayList of Parcelable because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList("campaign", new ArrayList<Parcelable>(campaign));

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 最終更新日時を取得する.
     *
     * @return 取得結果.
     */
    public Date getUpdate() {
        // Parsed from the stored string on each call, so the result for "" depends on
        // IchibaDateUtils.parseDateMinute.
        return IchibaDateUtils.parseDateMinute(update);
    }

    /**
     * キャンペーン情報最終更新日時を設定する.
     *
     * @param update キャンペーン情報最終更新日時
     */
    public void setUpdate(final Date update) {
        String date = IchibaDateUtils.formatDateMinute(update);
        // A null format result is stored as "", so this setter never leaves the field null.
        this.update = (null == date) ? "" :
                date;
    }

    /**
     * キャンペーンを取得する.
     *
     * @return 取得結果. 空の場合あり.
     */
    public List<IchibaCampaign> getCampaigns() {
        // Returns the stored list itself, so changes the caller makes to it also change this
        // object.
        return campaign;
    }

    /**
     * キャンペーンを設定する.
     *
     * @param campaigns 設定値
     */
    public void setCampaigns(final List<IchibaCampaign> campaigns) {
        this.campaign = campaigns;
    }
}
