/*
 * Holds a member's nickname, first and last names and their katakana forms as five strings. Gson
 * reads them from the JSON member names, while parcelling stores them in one Bundle under
 * lowercase keys that match the field names rather than the JSON ones, so the Parcel constructor
 * and writeToParcel must change together. No conversion happens in the getters or setters, and
 * null values pass through both paths unchanged.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberName implements Parcelable, Gsonable {

    @SerializedName("nickName")
    String nickname;

    @SerializedName("lastName")
    String lastname;

    @SerializedName("firstName")
    String firstname;

    @SerializedName("firstNameKataKana")
    String firstname_kata;

    @SerializedName("lastNameKataKana")
    String lastname_kata;

    public String getNickName() {
        return nickname;
    }

    public String getLastName() {
        return lastname;
    }

    public String getFirstName() {
        return firstname;
    }

    public String getFirstNameKatakana() {
        return firstname_kata;
    }

    public String getLastNameKatakana() {
        return lastname_kata;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setLastName(String lastname) {
        this.lastname = lastname;
    }

    public void setFirstName(String firstname) {
        this.firstname = firstname;
    }

    public void setFirstNameKatakana(String firstname_kata) {
        this.firstname_kata = firstname_kata;
    }

    public void setLastNameKatakana(String lastname_kata) {
        this.lastname_kata = lastname_kata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MemberName() {}

    public MemberName(Parcel in) {
        // Any key holding null gives null, so an object parcelled with null names comes back with
        // null names.
        Bundle b = in.readBundle(getClass().getClassLoader());

        this.nickname = b.getString("nickname");
        this.lastname = b.getString("lastname");
        this.firstname = b.getString("firstname");
        this.firstname_kata = b.getString("firstname_kata");
        this.lastname_kata = b.getString("lastname_kata");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();

        // These keys must equal those read in the Parcel constructor; the JSON member names play
        // no part here.
        b.putString("nickname", nickname);
        b.putString("lastname", lastname);
        b.putString("firstname", firstname);
        b.putString("firstname_kata", firstname_kata);
        b.putString("lastname_kata", lastname_kata);

        dest.writeBundle(b);
    }

    public static final Creator<MemberName> CREATOR = new Creator<MemberName>() {
        @Override
        public MemberName createFromParcel(Parcel in) {
            return new MemberName(in);
        }

        @Override
        public MemberName[] newArray(int size) {
            return new MemberName[size];
        }
    };

}
