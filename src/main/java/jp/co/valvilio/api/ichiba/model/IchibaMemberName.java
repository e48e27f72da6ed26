package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents the user's name.
 *
 */
public class IchibaMemberName implements Parcelable, Gsonable {
    /** Nickname */
    @SerializedName(value = "nickName")
    String nickname;
    /** Last name */
    @SerializedName(value = "lastName")
    String lastname;
    /** First name (Katakana) */
    @SerializedName(value = "firstNameKataKana")
    String firstname_kata;
    /** First name */
    @SerializedName(value = "firstName")
    String firstname;
    /** Last name (Katakana) */
    @SerializedName(value = "lastNameKataKana")
    String lastname_kata;

    /**
     * Construct a new (blank) IchibaMemberName
     */
    public IchibaMemberName() {

    }

    /**
     * Construct a new IchibaMemberName from the specified Parcel
     */
    public IchibaMemberName(Parcel in) {
        // The bundle keys are the field names, not the JSON names ("nickname" rather than
        // "nickName"). They must match the keys written in writeToParcel.
        Bundle b = in.readBundle(this.getClass().getClassLoader());
        // A missing key reads back as null, so a field the writer left out stays null here, as in
        // a blank instance.
        nickname = b.getString("nickname");
        lastname = b.getString("lastname");
        firstname = b.getString("firstname");
        firstname_kata = b.getString("firstname_kata");
        lastname_kata = b.getString("lastname_kata");
    }

    /** Get Nickname.
     * @return The user's nickname.
     */
    public String getNickName() {
        return nickname;
    }

    /** Get last name.
     * @return the user's last name.
     */
    public String getLastName() {
        return lastname;
    }

    /** Get first name.
     * @return the user's first name. */
    public String getFirstName() {
        return firstname;
    }

    /** Get first name in Katakana.
     * @return the user's first name in Katakana. */
    public String getFirstNameKatakana() {
        return firstname_kata;
    }

    /** Get last name in Katakana.
     * @return the user's last name in Katakana. */
    public String getLastNameKatakana() {
        return lastname_kata;
    }

    /** Set Nickname.
     * @param nick The nickname. */
    public void setNickName(String nick) {
        nickname = nick;
    }

    /** Set last name.
     *  @param last The last name. */
    public void setLastName(String last) {
        lastname = last;
    }

    /** Set first name.
     * @param first the first name. */
    public void setFirstName(String first) {
        firstname = first;
    }

    /** Set first name katakana.
     * @param first_kata the first name in Katakana. */
    public void setFirstNameKatakana(String first_kata) {
        firstname_kata = first_kata;
    }

    /** Set last name Katakana.
     * @param last_kata The last name in Katakana. */
    public void setLastNameKatakana(String last_kata) {
        lastname_kata = last_kata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five values are strings and any of them may be null. Lookup is by key, so the order
        // of these puts does not have to match the constructor.
        Bundle b = new Bundle();
        b.putString("nickname", nickname);
        b.putString("lastname", lastname);
        b.putString("firstname", firstname);
        b.putString("firstname_kata", firstname_kata);
        b.putString("lastname_kata", lastname_kata);
        dest.writeBundle(b);
    }

    /**
     * Parcelable for IchibaMemberName.
     */
    public static final Parcelable.Creator<IchibaMemberName> CREATOR
            = new Parcelable.Creator() {
        // The creator is a raw type, so this returns Object. It always builds an IchibaMemberName.
        @Override
        public Object createFromParcel(Parcel in) {
             return new IchibaMemberName(in);
         }

        @Override
        public IchibaMemberName[] newArray(int size) {
            return new IchibaMemberName[size];
        }
    };
}
