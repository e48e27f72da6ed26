/*
 * Holds a user's profile fields and carries them across Android Parcels by packing every field
 * into one Bundle under a fixed string key. Enum-like fields travel as their int value() and are
 * rebuilt with each type's of() lookup. The children and interests objects travel as their
 * request-format strings and are rebuilt through SlideStringParser. The Parcel constructor and
 * writeToParcel must use identical keys. isZipCodeValid is a standalone check that touches no
 * instance state.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.CarStatusType;
import jp.co.valvilio.api.slide.model.type.UserAnnualIncomeType;
import jp.co.valvilio.api.slide.model.type.UserGenderType;
import jp.co.valvilio.api.slide.model.type.UserMaritalType;
import jp.co.valvilio.api.slide.model.type.UserOccupationType;
import jp.co.valvilio.api.slide.util.SlideParamConvertUtils;
import jp.co.valvilio.api.slide.util.SlideStringParser;

/**
 * The Slide user account info model class.
 */
public class SlideUserAccountModel implements Parcelable, Gsonable {

    /**
     * Birthday is kept as a single int. The three-argument setter fills it through
     * SlideParamConvertUtils.convertToDateInt, while the one-argument setter stores whatever int
     * it is given unchanged.
     */
    int birthday;
    UserGenderType gender;
    UserOccupationType occupation;
    String zipCode;
    UserMaritalType maritalStatus;
    /**
     * childrenNum is stored apart from childrenInfo, and nothing in this class keeps the two in
     * agreement.
     */
    int childrenNum;
    SlideUserChildrenInfo childrenInfo;
    UserAnnualIncomeType annualIncome;
    CarStatusType carStatus;
    SlideUserInterests interests;

    public SlideUserAccountModel() {

    }

    public SlideUserAccountModel(Parcel in) {
        // Reads the Bundle written by writeToParcel. A key missing from it yields 0 from getInt or
        // null from getString, and that value is still passed on to of() or to the parser.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        birthday = bundle.getInt("birthday");
        gender = UserGenderType.of(bundle.getInt("gender"));
        occupation = UserOccupationType.of(bundle.getInt("occupation"));
        zipCode = bundle.getString("zipCode");
        maritalStatus = UserMaritalType.of(bundle.getInt("maritalStatus"));
        childrenNum = bundle.getInt("childrenNum");
        // Nested objects are rebuilt from the request-format strings written by writeToParcel, so
        // this parse must accept whatever getRequestFormat produced.
        childrenInfo = SlideStringParser.parseChildrenInfo(bundle.getString("childrenInfo"));
        annualIncome = UserAnnualIncomeType.of(bundle.getInt("annualIncome"));
        carStatus = CarStatusType.of(bundle.getInt("carStatus"));
        interests = SlideStringParser.parseInterests(bundle.getString("interests"));
    }

    public int getBirthday() {
        return birthday;
    }

    /**
     * Sets the birthday.
     */
    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    /**
     * Set year, month and day.
     */
    public void setBirthday(int year, int month, int day) {
        // Replaces any earlier birthday int. How year, month and day are encoded is decided
        // entirely by convertToDateInt.
        this.birthday = SlideParamConvertUtils.convertToDateInt(year, month, day);
    }

    public UserGenderType getGender() {
        return gender;
    }

    public void setGender(UserGenderType gender) {
        this.gender = gender;
    }

    public UserOccupationType getOccupation() {
        return occupation;
    }

    public void setOccupation(UserOccupationType occupation) {
        this.occupation = occupation;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public UserMaritalType getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(UserMaritalType maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getChildrenNum() {
        return childrenNum;
    }

    public void setChildrenNum(int childrenNum) {
        this.childrenNum = childrenNum;
    }

    public SlideUserChildrenInfo getChildrenInfo() {
        return childrenInfo;
    }

    public void setChildrenInfo(SlideUserChildrenInfo childrenInfo) {
        this.childrenInfo = childrenInfo;
    }

    public UserAnnualIncomeType getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(UserAnnualIncomeType annualIncome) {
        this.annualIncome = annualIncome;
    }

    public CarStatusType getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(CarStatusType carStatus) {
        this.carStatus = carStatus;
    }

    public SlideUserInterests getInterests() {
        return interests;
    }

    public void setInterests(SlideUserInterests interests) {
        this.interests = interests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every enum field, childrenInfo and interests must be non-null here, because each is
        // dereferenced through value() or getRequestFormat(). zipCode alone may be null.
        Bundle bundle = new Bundle();
        bundle.putInt("birthday", getBirthday());
        bundle.putInt("gender", getGender().value());
        bundle.putInt("occupation", getOccupation().value());
        bundle.putString("zipCode", getZipCode());
        bundle.putInt("maritalStatus", getMaritalStatus().value());
        bundle.putInt("childrenNum", getChildrenNum());
        // Writes the children as text. For example, two children with gender values 1 and 2, born
        // in 2010 and 2013, give "1-2010,2-2013", which the Parcel constructor parses back.
        bundle.putString("childrenInfo", getChildrenInfo().getRequestFormat());
        bundle.putInt("annualIncome", getAnnualIncome().value());
        bundle.putInt("carStatus", getCarStatus().value());
        bundle.putString("interests", getInterests().getRequestFormat());
        dest.writeBundle(bundle);
    }

    /**
     * Checks if the zipcode is valid. It is valid only if it has seven numbers.
     *
     * @param zipCode Zipcode to check.
     * @return true if it is valid, otherwise, false.
     */
    public static boolean isZipCodeValid(String zipCode) {
        // String.matches requires the whole string to match, so "1234567" passes while "123-4567",
        // "123456" and an empty string fail. A null argument throws rather than returning false.
        return zipCode.matches("^[0-9]{7}$");
    }

    /**
     * Android uses this to rebuild instances. It relies on the Parcel constructor reading the same
     * Bundle keys that writeToParcel writes.
     */
    public static final Creator<SlideUserAccountModel> CREATOR = new Creator<SlideUserAccountModel>() {
        @Override
        public SlideUserAccountModel createFromParcel(Parcel in) {
            return new SlideUserAccountModel(in);
        }

        @Override
        public SlideUserAccountModel[] newArray(int size) {
            return new SlideUserAccountModel[size];
        }
    };

}
