package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.GenderType;

/**
 * The class is the item search response class for reviews.
 * This class sets the response data columns received from the product reviews search API.
 *
 */
public class IchibaReviewItem implements Parcelable, Gsonable {

    /**
     * This formatter is shared for regtime. The pattern has no zone, so parsing and formatting use
     * the device default time zone.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field is keyed by name and must match the keys read in the parcel constructor. The
        // list casts require ArrayList instances or null.
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        if (buyFlag != null) bundle.putInt("buyFlag", buyFlag);
        if (judgementScore != null) bundle.putInt("judgementScore", judgementScore);
        if (userEvaluation != null) bundle.putDouble("userEvaluation", userEvaluation);
        bundle.putString("age", age);
        bundle.putString("sex", sex);
        bundle.putString("usage", usage);
        bundle.putString("object", object);
        bundle.putString("frequency", frequency);
        bundle.putString("review", review);
        bundle.putString("theme", theme);
        bundle.putString("registeredTime", registeredTime);
        bundle.putString("body", body);
        bundle.putParcelableArrayList("reviewDetails", (ArrayList<IchibaReviewDetail>) reviewDetails);
        bundle.putParcelableArrayList("images", (ArrayList<IchibaReviewMedia>) reviewImages);
        bundle.putParcelableArrayList("videos", (ArrayList<IchibaReviewMedia>) reviewVideos);
        parcel.writeBundle(bundle);
    }

    public static final Creator<IchibaReviewItem> CREATOR
            = new Creator<IchibaReviewItem>() {
        @Override
        public IchibaReviewItem createFromParcel(Parcel parcel) {
            return new IchibaReviewItem(parcel);
        }

        @Override
        public IchibaReviewItem[] newArray(int size) {
            return new IchibaReviewItem[size];
        }
    };


    public IchibaReviewItem() {
    }

    public IchibaReviewItem(Parcel parcel) {
        // The class loader is needed so the nested IchibaReviewDetail and IchibaReviewMedia items
        // can be recreated.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.nickname = bundle.getString("nickname");
        this.buyFlag = bundle.containsKey("buyFlag") ? bundle.getInt("buyFlag") : null;
        this.judgementScore = bundle.containsKey("judgementScore") ? bundle.getInt("judgementScore") : null;
        this.userEvaluation = bundle.containsKey("userEvaluation") ? bundle.getDouble("userEvaluation") : null;
        this.age = bundle.getString("age");
        this.sex = bundle.getString("sex");
        this.usage = bundle.getString("usage");
        this.object = bundle.getString("object");
        this.frequency = bundle.getString("frequency");
        this.review = bundle.getString("review");
        this.theme = bundle.getString("theme");
        this.body = bundle.getString("body");
        this.registeredTime = bundle.getString("registeredTime");
        this.reviewDetails = bundle.getParcelableArrayList("reviewDetails");
        this.reviewImages = bundle.getParcelableArrayList("images");
        this.reviewVideos = bundle.getParcelableArrayList("videos");
    }

    /**
     * Returns the nickname of a reviewer value.
     *
     * @return the nickname of a reviewer
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the buyFlag value.
     *
     * @return the buyFlag
     */
    public int getBuyFlag() {
        return buyFlag;
    }

    /**
     * Returns the judgmentScore value.
     *
     * @return the judgmentScore value.
     */
    public int getJudgementScore() {
        return judgementScore;
    }

    /**
     * Returns the review evaluation value.
     *
     * @return the userEvaluation value.
     */
    public Double getUserEvaluation() {
        return userEvaluation;
    }

    /**
     * Returns the reviewer's age value.
     *
     * @return the age value.
     */
    public Integer getAge() {
        // Null or empty text gives null. Any other text must be a decimal integer, or
        // NumberFormatException is thrown.
        return TextUtils.isEmpty(age) ? null : Integer.parseInt(age);
    }

    /**
     * Returns the reviewer's gender value.
     *
     * @return the sex value.
     */
    public GenderType getSex() {
        // Null or empty text gives null. Any other text must be a decimal integer, or
        // NumberFormatException is thrown before GenderType.of is reached.
        return TextUtils.isEmpty(sex) ? null : GenderType.of(Integer.parseInt(sex));
    }

    /**
     * Returns the usage value.
     *
     * @return the usage value.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the object value.
     *
     * @return the object value.
     */
    public String getObject() {
        return object;
    }

    /**
     * Returns the frequency number of item usage value.
     *
     * @return the frequency number of item usage value.
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Returns the review value.
     *
     * @return the review value.
     */
    public String getReview() {
        return review;
    }

    /**
     * Returns the theme value.
     *
     * @return the theme value.
     */
    public String getTheme() {
        return theme;
    }

    /**
     * Returns the registered datetime value.
     *
     * @return the registered datetime value.
     */
    public Date getRegisteredTime() {
        // Text that does not fit the pattern yields null instead of an error. Text after the
        // seconds field is ignored by the parse.
        Date date = null;
        try {
            date = registeredTime == null ? null : SIMPLE_DATE_FORMAT.parse(registeredTime);
        } catch (ParseException ex) {
            //Ignore
        }
        return date;
    }

    /**
     * Returns the main body of review value.
     *
     * @return the main body of review value.
     */
    public String getBody() {
        return body;
    }

    /**
     * Returns the detail codes and scores value.
     *
     * @return the detail codes and scores value.
     */
    public List<IchibaReviewDetail> getReviewDetails() {
        return reviewDetails;
    }

    /**
     * Returns the review images value.
     *
     * @return the review images value.
     */
    public List<IchibaReviewMedia> getReviewImages() {
        return reviewImages;
    }

    /**
     * Returns the review videos value.
     *
     * @return the review videos value.
     */
    public List<IchibaReviewMedia> getReviewVideos() {
        return reviewVideos;
    }

    /**
     * Sets the review image value.
     *
     * @param reviewImages the review image list.
     */
    public void setReviewImages(List<IchibaReviewMedia> reviewImages) {
        this.reviewImages = reviewImages;
    }

    /**
     * Sets the review nickname value.
     *
     * @param nickname the nickname of a reviewer.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Sets the buyFlag value.
     *
     * @param buyFlag the buyFlag value.
     */
    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    /**
     * Sets the judgementScore value.
     *
     * @param judgementScore the judgementScore value.
     */
    public void setJudgementScore(int judgementScore) {
        this.judgementScore = judgementScore;
    }

    /**
     * Sets the userEvaluation value.
     *
     * @param userEvaluation the userEvaluation value.
     */
    public void setUserEvaluation(Double userEvaluation) {
        this.userEvaluation = userEvaluation;
    }

    /**
     * Sets the age value.
     *
     * @param age the age value.
     */
    public void setAge(Integer age) {
        // Null is stored as an empty string, which getAge reads back as null. For example, 30 is
        // stored as "30".
        this.age = age == null ? "" : String.valueOf(age);
    }

    /**
     * Sets the sex value.
     *
     * @param sex the sex value.
     */
    public void setSex(GenderType sex) {
        // The gender is stored as its numeric value in text form, the same form getSex parses.
        // Null is stored as an empty string and read back as null.
        this.sex = sex == null ? "" : String.valueOf(sex.getValue());
    }

    /**
     * Sets the usage value.
     *
     * @param usage the usage value.
     */
    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Sets the object value.
     *
     * @param object the object value.
     */
    public void setObject(String object) {
        this.object = object;
    }

    /**
     * Sets the frequency value.
     *
     * @param frequency the frequency value.
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Sets the review value.
     *
     * @param review the review value.
     */
    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Sets the theme value.
     *
     * @param theme the theme value.
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Sets the registeredTime value.
     *
     * @param registeredTime the registeredTime value.
     */
    public void setRegisteredTime(Date registeredTime) {
        // The date is formatted with the shared pattern so getRegisteredTime can parse it back.
        // Seconds are kept and milliseconds are dropped. A null date is not accepted.
        this.registeredTime = SIMPLE_DATE_FORMAT.format(registeredTime);
    }

    /**
     * Sets the reviewDetails value.
     *
     * @param reviewDetails the reviewDetails value.
     */
    public void setReviewDetails(List<IchibaReviewDetail> reviewDetails) {
        this.reviewDetails = reviewDetails;
    }

    /**
     * Sets the reviewVideos value.
     *
     * @param reviewVideos the reviewVideos value.
     */
    public void setReviewVideos(List<IchibaReviewMedia> reviewVideos) {
        this.reviewVideos = reviewVideos;
    }

    /**
     * Sets the body value.
     *
     * @param body the body value.
     */
    public void setBody(String body) {
        this.body = body;
    }

    @SerializedName(value = "nickname")
    private String nickname;

    @SerializedName(value = "buyflag")
    private Integer buyFlag;

    @SerializedName(value = "judgement_score")
    private Integer judgementScore;

    @SerializedName(value = "user_evaluation")
    private Double userEvaluation;

    /**
     * Age and sex are kept as text to match the JSON. getAge and getSex convert them on read.
     */
    @SerializedName(value = "age")
    private String age;

    @SerializedName(value = "sex")
    private String sex;

    @SerializedName(value = "usage")
    private String usage;

    @SerializedName(value = "object")
    private String object;

    @SerializedName(value = "frequency")
    private String frequency;

    @SerializedName(value = "review")
    private String review;

    @SerializedName(value = "theme")
    private String theme;

    @SerializedName(value = "body")
    private String body;

    @SerializedName(value = "regtime")
    private String registeredTime;

    /**
     * Gson fills these lists only from keys with these exact names. Otherwise they stay null until
     * a setter is called.
     */
    @SerializedName(value = "SKIPTHIS_revDetails")
    private List<IchibaReviewDetail> reviewDetails;

    @SerializedName(value = "SKIPTHIS_revImages")
    private List<IchibaReviewMedia> reviewImages;

    @SerializedName(value = "SKIPTHIS_revVideos")
    private List<IchibaReviewMedia> reviewVideos;
}
