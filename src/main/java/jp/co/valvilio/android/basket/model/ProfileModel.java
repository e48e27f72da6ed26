package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The orderer's profile the step asks for (birthday and sex), which setProfile sends when the
 * member's profile lacks them.
 */
public class ProfileModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int birthYear;
    protected int birthMonth;
    protected int birthDay;
    /** 0 unknown, 1 male, 2 female */
    protected int sex;
    /** whether the order asks for the profile (an age-restricted item) */
    protected boolean required;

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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

}
