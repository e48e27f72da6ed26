/*
 * Holds the user attributes shared by account-status models and carries them across Android
 * Parcels. The fields are mapped by Gson and store numeric codes and request-format strings. Typed
 * getters turn each stored int into its enum with the type's of() method, and each string into an
 * object through SlideStringParser; setters convert back with value() or getRequestFormat(). Both
 * the Parcel constructor and writeToParcel go through these getters and setters, so a Parcel
 * carries the converted form of every field rather than the raw field values. The fields are
 * protected, so subclasses can read the raw codes directly.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.model.type.CarStatusType;
import jp.co.valvilio.api.slide.model.type.UserAnnualIncomeType;
import jp.co.valvilio.api.slide.model.type.UserGenderType;
import jp.co.valvilio.api.slide.model.type.UserMaritalType;
import jp.co.valvilio.api.slide.model.type.UserOccupationType;
import jp.co.valvilio.api.slide.util.SlideParamConvertUtils;
import jp.co.valvilio.api.slide.util.SlideStringParser;

/**
 * ユーザ属性 (共通部分)
 */
public class SlideBaseUserAccountStatus implements Parcelable, Gsonable
{
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which hands the Parcel to the
     * Parcel constructor below.
     */
    public static final Creator<SlideBaseUserAccountStatus> CREATOR = new Creator<SlideBaseUserAccountStatus>()
    {
        @Override
        public SlideBaseUserAccountStatus createFromParcel(Parcel parcel)
        {
            return new SlideBaseUserAccountStatus(parcel);
        }

        @Override
        public SlideBaseUserAccountStatus[] newArray(int size)
        {
            return new SlideBaseUserAccountStatus[size];
        }
    };

    /**
     * Gson fills this and every other field straight from JSON without running the setters, so an
     * int whose key is absent stays 0.
     */
    @SerializedName(value = "birthday")
    protected int birthday;

    /**
     * Gender, occupation, marital status, annual income and car status are stored as the numeric
     * codes of their enum types and only become enums in the getters.
     */
    @SerializedName(value = "gender")
    protected int gender;

    @SerializedName(value = "occupation")
    protected int occupation;

    @SerializedName(value = "zipCode")
    protected String zipCode;

    @SerializedName(value = "maritalStatus")
    protected int maritalStatus;

    @SerializedName(value = "childrenNum")
    protected int childrenNum;

    /**
     * Kept in the string form produced by SlideUserChildrenInfo.getRequestFormat() rather than as
     * an object, so Gson reads and writes it as plain text.
     */
    @SerializedName(value = "childrenInfo")
    protected String childrenInfo;

    @SerializedName(value = "annualIncome")
    protected int annualIncome;

    @SerializedName(value = "carStatus")
    protected int carStatus;

    @SerializedName(value = "interests")
    protected String interests;

    /**
     * Default Constructor
     */
    public SlideBaseUserAccountStatus() {
        // empty
    }

    /**
     * 生年月日情報取得
     *
     * @return 生年月日
     */
    public int getBirthday() {
        return birthday;
    }

    /**
     * 生年月日情報設定
     *
     * @param birthday 生年月日
     */
    public void setBirthday(final int birthday) {
        this.birthday = birthday;
    }

    /**
     * 生年月日情報設定 (年・月・日を個別に指定)
     *
     * @param year  誕生年 (西暦)
     * @param month 誕生月
     * @param day   誕生日
     */
    public void setBirthday(final int year, final int month, final int day) {
        // How year, month and day are packed into one int is left to SlideParamConvertUtils;
        // setBirthday(int) and getBirthday() see only that packed value.
        this.birthday = SlideParamConvertUtils.convertBirthday(year, month, day);
    }

    /**
     * 性別情報取得
     *
     * @return {@link UserGenderType}
     */
    public UserGenderType getGender() {
        // Converts on each call, so the enum reflects whatever code Gson, the Parcel constructor
        // or setGender last stored.
        return UserGenderType.of(gender);
    }

    /**
     * 性別情報設定
     *
     * @param gender {@link UserGenderType}
     */
    public void setGender(final UserGenderType gender) {
        // A null gender throws a NullPointerException from value() before the field changes.
        this.gender = gender.value();
    }

    /**
     * 職業情報取得
     *
     * @return {@link UserOccupationType}
     */
    public UserOccupationType getOccupation() {
        return UserOccupationType.of(occupation);
    }

    /**
     * 職業情報設定
     *
     * @param occupation {@link UserOccupationType}
     */
    public void setOccupation(final UserOccupationType occupation) {
        this.occupation = occupation.value();
    }

    /**
     * 郵便番号情報取得
     *
     * @return 郵便番号
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * 郵便番号情報設定
     *
     * @param zipCode 郵便番号
     */
    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * 婚姻状況情報取得
     *
     * @return {@link UserMaritalType}
     */
    public UserMaritalType getMaritalStatus() {
        return UserMaritalType.of(maritalStatus);
    }

    /**
     * 婚姻状況情報設定
     *
     * @param maritalStatus {@link UserMaritalType}
     */
    public void setMaritalStatus(final UserMaritalType maritalStatus) {
        this.maritalStatus = maritalStatus.value();
    }

    /**
     * 子供数取得
     *
     * @return 子供数
     */
    public int getChildrenNum() {
        return childrenNum;
    }

    /**
     * 子供数設定
     *
     * @param childrenNum 子供数
     */
    public void setChildrenNum(final int childrenNum) {
        this.childrenNum = childrenNum;
    }

    /**
     * 子供詳細情報取得
     *
     * @return {@link SlideUserChildrenInfo}
     */
    public SlideUserChildrenInfo getChildrenInfo() {
        // Parses the stored string anew on every call; edits to the returned object do not reach
        // the field until it is passed back to setChildrenInfo.
        return SlideStringParser.parseChildrenInfo(childrenInfo);
    }

    /**
     * 子供詳細情報設定
     *
     * @param childrenInfo {@link SlideUserChildrenInfo}
     */
    public void setChildrenInfo(final SlideUserChildrenInfo childrenInfo) {
        // Keeps only the request-format string, not the object itself; a null argument throws a
        // NullPointerException.
        this.childrenInfo = childrenInfo.getRequestFormat();
    }

    /**
     * ユーザー年収情報取得
     *
     * @return {@link UserAnnualIncomeType}
     */
    public UserAnnualIncomeType getAnnualIncome() {
        return UserAnnualIncomeType.of(annualIncome);
    }

    /**
     * ユーザ年収情報設定
     *
     * @param annualIncome {@link UserAnnualIncomeType}
     */
    public void setAnnualIncome(final UserAnnualIncomeType annualIncome) {
        this.annualIncome = annualIncome.value();
    }

    /**
     * 車の保有状況を取得
     *
     * @return {@link CarStatusType}
     */
    public CarStatusType getCarStatus() {
        return CarStatusType.of(carStatus);
    }

    /**
     * 車の保有状況を設定
     *
     * @param carStatus {@link CarStatusType}
     */
    public void setCarStatus(final CarStatusType carStatus) {
        this.carStatus = carStatus.value();
    }

    /**
     * 興味関心項目の詳細取得
     *
     * @return {@link SlideUserInterests}
     */
    public SlideUserInterests getInterests() {
        // As with children info, the string is re-parsed on each call, and edits to the result are
        // not stored without setInterests.
        return SlideStringParser.parseInterests(interests);
    }

    /**
     * 興味関心項目の詳細設定
     *
     * @param interests {@link SlideUserInterests}
     */
    public void setInterests(final SlideUserInterests interests) {
        this.interests = interests.getRequestFormat();
    }

    /**
     * Parcelコンストラクタ
     *
     * @param parcel {@link Parcel} オブジェクト
     */
    public SlideBaseUserAccountStatus(final Parcel parcel) {
        // Reads the single Bundle written by writeToParcel, using this class's loader; the keys
        // here must match the ones written there.
        final Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        // Bundle.getInt gives 0 for a missing key; birthday goes straight into the field with no
        // conversion.
        setBirthday(bundle.getInt("birthday"));
        // Enum-coded fields go from int to enum with of() and back to int in the setter, so the
        // stored code is whatever value() returns for that enum.
        setGender(UserGenderType.of(bundle.getInt("gender")));
        setOccupation(UserOccupationType.of(bundle.getInt("occupation")));
        setZipCode(bundle.getString("zipCode"));
        setMaritalStatus(UserMaritalType.of(bundle.getInt("maritalStatus")));
        setChildrenNum(bundle.getInt("childrenNum"));
        // Children info and interests make a string-to-object-to-string round trip on the way in,
        // mirroring the getters and setters.
        setChildrenInfo(SlideStringParser.parseChildrenInfo(bundle.getString("childrenInfo")));
        setAnnualIncome(UserAnnualIncomeType.of(bundle.getInt("annualIncome")));
        setCarStatus(CarStatusType.of(bundle.getInt("carStatus")));
        setInterests(SlideStringParser.parseInterests(bundle.getString("interests")));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // All fields go into one Bundle, so the reading side looks them up by key and does not
        // depend on write order.
        final Bundle bundle = new Bundle();
        bundle.putInt("birthday", getBirthday());
        // Each enum getter is turned back into its code with value(), so the written int comes
        // from the converted enum rather than directly from the field.
        bundle.putInt("gender", getGender().value());
        bundle.putInt("occupation", getOccupation().value());
        bundle.putString("zipCode", getZipCode());
        bundle.putInt("maritalStatus", getMaritalStatus().value());
        bundle.putInt("childrenNum", getChildrenNum());
        // Re-serializes the parsed children info, so the Parcel holds getRequestFormat() of what
        // the parser produced.
        bundle.putString("childrenInfo", getChildrenInfo().getRequestFormat());
        bundle.putInt("annualIncome", getAnnualIncome().value());
        bundle.putInt("carStatus", getCarStatus().value());
        bundle.putString("interests", getInterests().getRequestFormat());
        // The Bundle is written as one entry, which the single readBundle in the Parcel
        // constructor consumes.
        dest.writeBundle(bundle);
    }
}
