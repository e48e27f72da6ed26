package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The request of setProfile: the orderer's birthday and sex.
 */
public class ProfileRequestModel extends BasketApiRequestModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Integer birthYear;
    protected Integer birthMonth;
    protected Integer birthDay;
    /** the orderer's sex: 0 unknown, 1 male, 2 female */
    protected Integer gender;

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Integer birthDay) {
        this.birthDay = birthDay;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

}
