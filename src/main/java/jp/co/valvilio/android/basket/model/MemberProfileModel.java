package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The member's profile as the step holds it (the member's birthday and sex, which the order's
 * point campaigns and the age check read).
 */
public class MemberProfileModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int birthYear;
    protected int birthMonth;
    protected int birthDay;
    /** 0 unknown, 1 male, 2 female */
    protected int sex;

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
