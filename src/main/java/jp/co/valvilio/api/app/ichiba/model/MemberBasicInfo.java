/*
 * Holds a member's nickname, gender code, birthday and prefecture as delivered in JSON, with
 * getters that turn the gender code into GenderType and the birthday string into a Date. The
 * setters convert in the reverse direction, so the fields keep the raw JSON forms and parcelling
 * copies them as they are. The Bundle keys match the JSON names except for "nickname".
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

public class MemberBasicInfo implements Parcelable, Gsonable {

    @SerializedName("nickName")
    String nickname;

    @SerializedName("sex")
    int gender;

    @SerializedName("birthDay")
    String birthday;

    @SerializedName("prefecture")
    String prefecture;

    public GenderType getGender() {
        return GenderType.of(gender);
    }

    public Date getBirthday() {
        Date birthdayDate = null;
        // A missing birthday yields null without parsing.
        if (birthday == null) {
            return null;
        }
        // A string that does not fit yyyy/MM/dd, such as one using dashes, throws ParseException,
        // which is swallowed so the result is null.
        try {
            //parse format yyyy/MM/dd
            birthdayDate = SIMPLE_DATE_FORMAT.parse(birthday);
        } catch (ParseException ignored) {}
        return birthdayDate;
    }

    public String getNickName() {
        return nickname;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public void setGender(GenderType gender) {
        this.gender = gender.getValue();
    }

    public void setBirthday(Date birthday) {
        // Only the calendar day is kept, so a Date read back through getBirthday is midnight of
        // that day in the default time zone.
        this.birthday = SIMPLE_DATE_FORMAT.format(birthday);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MemberBasicInfo() {}

    public MemberBasicInfo(Parcel in) {
        Bundle b = in.readBundle(getClass().getClassLoader());

        this.gender     = b.getInt("sex");
        this.birthday   = b.getString("birthDay");
        this.nickname   = b.getString("nickname");
        this.prefecture = b.getString("prefecture");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();

        b.putInt("sex", gender);
        b.putString("birthDay", birthday);
        b.putString("nickname", nickname);
        b.putString("prefecture", prefecture);

        dest.writeBundle(b);
    }

    public static final Creator<MemberBasicInfo> CREATOR = new Creator<MemberBasicInfo>() {
        @Override
        public MemberBasicInfo createFromParcel(Parcel in) {
            return new MemberBasicInfo(in);
        }

        @Override
        public MemberBasicInfo[] newArray(int size) {
            return new MemberBasicInfo[size];
        }
    };

    /**
     * Shared by getBirthday and setBirthday so both use the same slash-separated year, month, day
     * pattern.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

}
