package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The member's profile as the step holds it (the member's birthday and sex, which the order's
 * point campaigns and the age check read).
 */
public class MemberProfileModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** as the API gives it, a number's text (empty when unknown) */
    protected String birthYear;
    protected String birthMonth;
    protected String birthDay;
    /** "0" unknown, "1" male, "2" female */
    protected String sex;

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
