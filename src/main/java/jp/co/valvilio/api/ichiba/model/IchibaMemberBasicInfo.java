package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.GenderType;

/**
 * Represents the Member Basic Information Service service objects
 *
 */
public class IchibaMemberBasicInfo implements Parcelable, Gsonable {

    /** The date format used */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

    /**
     * Get Gender
     *
     * @return The user's gender.
     */
    public GenderType getGender() {
        return GenderType.of(gender);
    }

    /**
     * Get Birthday
     *
     * @return The user's birthday date, or null if it cannot be parsed.
     */
    public Date getBirthday() {
        Date date = null;
        if (birthday == null) {
            return null;
        }
        try {
            // Parses the "yyyy/MM/dd" text from the API in the default time zone. For example,
            // "1985/04/23" becomes midnight on 23 April 1985. Text in any other layout returns
            // null instead of throwing.
            date = SIMPLE_DATE_FORMAT.parse(birthday);
        } catch (ParseException pe) {
         }
         return date;
    }

    /**
     * Get Nickname
     *
     * @return The user's nickname.
     */
    public String getNickName() {
        return nickname;
    }

    /**
     * Get Prefecture
     *
     * @return The user's prefecture.
     */
    public String getPrefecture() {
        return prefecture;
    }

    /**
     * Set Gender
     *
     * @param gt The GenderType of the user
     */
    public void setGender(GenderType gt) {
        // Stores the numeric value that is sent as "sex". gt must not be null, since its value is
        // read here.
        gender = gt.getValue();
    }

    /**
     * Set Birthday
     *
     * @param date The birthday date.
     */
    public void setBirthday(Date date) {
        // Writes the date back in the same layout, so the time of day is dropped. setBirthday
        // followed by getBirthday returns midnight of that day. date must not be null.
        birthday = SIMPLE_DATE_FORMAT.format(date);
    }

    /**
     * Set Nickname
     *
     * @param nick The nickname
     */
    public void setNickname(String nick) {
        nickname = nick;
    }

    /**
     * set Prefecture
     *
     * @param pref The prefecture
     */
    public void setPrefecture(String pref) {
        prefecture = pref;
    }

    /** Prefecture */
    @SerializedName(value = "prefecture")
    String prefecture;

    /** Gender */
    @SerializedName(value = "sex")
    int gender;

    /** Birthday */
    @SerializedName(value = "birthDay")
    String birthday;

    /** Nickname */
    @SerializedName(value = "nickName")
    String nickname;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Constructor */
    public IchibaMemberBasicInfo() {

    }

    /**
     * Constructor from parcel for Parcelable
     * @param in parcel
     */
    public IchibaMemberBasicInfo(Parcel in) {
        // The parcel key for the nickname is "nickname", unlike the JSON name "nickName". Only
        // this constructor and writeToParcel need to agree on the keys.
        Bundle b = in.readBundle(this.getClass().getClassLoader());
        gender = b.getInt("sex");
        birthday = b.getString("birthDay");
        nickname = b.getString("nickname");
        prefecture = b.getString("prefecture");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // The gender is kept as the raw int, so an absent key reads back as 0.
        b.putInt("sex", gender);
        b.putString("birthDay", birthday);
        b.putString("nickname", nickname);
        b.putString("prefecture", prefecture);
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaMemberBasicInfo> CREATOR
            = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new IchibaMemberBasicInfo(in);
        }

        @Override
        public IchibaMemberBasicInfo[] newArray(int size) {
            return new IchibaMemberBasicInfo[size];
        }
    };
}
