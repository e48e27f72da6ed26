/*
 * Holds one product review together with details of the reviewed item and shop, and moves that
 * data three ways. Gson fills the fields from the JSON keys named by the SerializedName
 * annotations, Android copies them between components through writeToParcel and the Parcel
 * constructor, and Java serialization works through Serializable. The parcel format is positional,
 * so the constructor and writeToParcel must list the fields in the same order with matching read
 * and write types. The six-slot evaluations array is the one fixed-size field, and both the parcel
 * code and setEvals rely on that size.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ReviewInfo implements Parcelable, Serializable, Gsonable {

    /**
     * Each SerializedName key fixes the JSON name apart from the Java name, so renaming a field
     * here keeps the wire format; every key in this class equals its field name.
     */
    @SerializedName("itemName")
    private String itemName;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("catchcopy")
    private String catchcopy;

    @SerializedName("itemCode")
    private String itemCode;

    /**
     * Numeric fields such as this one are 0 after the no-argument constructor, and stay 0 when the
     * JSON omits their key, because Java zero-initialises primitives.
     */
    @SerializedName("itemPrice")
    private int itemPrice;

    @SerializedName("buyflag")
    private int buyflag;

    @SerializedName("judgment_score")
    private int judgment_score;

    /**
     * This is a float, unlike the int judgment_score, so it is parcelled with writeFloat and
     * readFloat at its own position.
     */
    @SerializedName("evaluation")
    private float evaluation;

    @SerializedName("age")
    private int age;

    @SerializedName("sex")
    private int sex;

    @SerializedName("usage")
    private String usage;

    @SerializedName("object")
    private String object;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("review")
    private String review;

    @SerializedName("theme")
    private String theme;

    @SerializedName("regtime")
    private String regtime;

    @SerializedName("itemCaption")
    private String itemCaption;

    /**
     * url1 to url3 pair with thumbnail_url1 to thumbnail_url3 through the kind index that getUrl,
     * setUrl, getThumbnailUrl and setThumbnailUrl take.
     */
    @SerializedName("url1")
    private String url1;

    @SerializedName("url2")
    private String url2;

    @SerializedName("url3")
    private String url3;

    @SerializedName("thumbnail_url1")
    private String thumbnail_url1;

    @SerializedName("thumbnail_url2")
    private String thumbnail_url2;

    @SerializedName("thumbnail_url3")
    private String thumbnail_url3;

    /**
     * urlV and videoThumbnail_url are exposed as getUrlVideo and getThumbnailUrlVideo, so the
     * accessor names differ from the JSON keys.
     */
    @SerializedName("urlV")
    private String urlV;

    @SerializedName("videoThumbnail_url")
    private String videoThumbnail_url;

    @SerializedName("mediumImageUrl")
    private String mediumImageUrl;

    @SerializedName("taxFlag")
    private int taxFlag;

    @SerializedName("reviewCount")
    private int reviewCount;

    @SerializedName("reviewCountS")
    private int reviewCountS;

    @SerializedName("reviewAverage")
    private float reviewAverage;

    @SerializedName("pointRate")
    private int pointRate;

    @SerializedName("postageFlag")
    private int postageFlag;

    @SerializedName("shopName")
    private String shopName;

    @SerializedName("shopId")
    private String shopId;

    // レビュー評価
    @SerializedName("evaluations")
    private int[] evaluations = {
            0,
            0,
            0,
            0,
            0,
            0
    };

    /**
     * Leaves every field at its default, with evaluations holding six zeros; a JSON evaluations
     * key replaces that array with one of whatever length the JSON has.
     */
    public ReviewInfo() { }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the type
     * and position of the corresponding write, so a field added to one method has to go in the
     * same place in the other, or every later value is read misaligned.
     */
    protected ReviewInfo(Parcel in) {
        itemName = in.readString();
        nickName = in.readString();
        catchcopy = in.readString();
        itemCode = in.readString();
        itemPrice = in.readInt();
        buyflag = in.readInt();
        judgment_score = in.readInt();
        evaluation = in.readFloat();
        age = in.readInt();
        sex = in.readInt();
        usage = in.readString();
        object = in.readString();
        frequency = in.readString();
        review = in.readString();
        theme = in.readString();
        regtime = in.readString();
        itemCaption = in.readString();
        url1 = in.readString();
        url2 = in.readString();
        url3 = in.readString();
        thumbnail_url1 = in.readString();
        thumbnail_url2 = in.readString();
        thumbnail_url3 = in.readString();
        urlV = in.readString();
        videoThumbnail_url = in.readString();
        mediumImageUrl = in.readString();
        taxFlag = in.readInt();
        reviewCount = in.readInt();
        reviewCountS = in.readInt();
        reviewAverage = in.readFloat();
        pointRate = in.readInt();
        postageFlag = in.readInt();
        shopName = in.readString();
        shopId = in.readString();
        // evaluations already holds its six-slot default here, because field initialisers run
        // before the constructor body, so exactly six ints are read.
        for (int i=0; i<evaluations.length; i++) {
            evaluations[i] = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads; strings may be null, since
        // writeString and readString carry null across.
        dest.writeString(itemName);
        dest.writeString(nickName);
        dest.writeString(catchcopy);
        dest.writeString(itemCode);
        dest.writeInt(itemPrice);
        dest.writeInt(buyflag);
        dest.writeInt(judgment_score);
        dest.writeFloat(evaluation);
        dest.writeInt(age);
        dest.writeInt(sex);
        dest.writeString(usage);
        dest.writeString(object);
        dest.writeString(frequency);
        dest.writeString(review);
        dest.writeString(theme);
        dest.writeString(regtime);
        dest.writeString(itemCaption);
        dest.writeString(url1);
        dest.writeString(url2);
        dest.writeString(url3);
        dest.writeString(thumbnail_url1);
        dest.writeString(thumbnail_url2);
        dest.writeString(thumbnail_url3);
        dest.writeString(urlV);
        dest.writeString(videoThumbnail_url);
        dest.writeString(mediumImageUrl);
        dest.writeInt(taxFlag);
        dest.writeInt(reviewCount);
        dest.writeInt(reviewCountS);
        dest.writeFloat(reviewAverage);
        dest.writeInt(pointRate);
        dest.writeInt(postageFlag);
        dest.writeString(shopName);
        dest.writeString(shopId);
        // Writes as many ints as evaluations holds at this moment, while the Parcel constructor
        // always reads six, so the array has to stay six long for a round trip, for example after
        // Gson has filled it.
        for (int i=0; i<evaluations.length; i++) {
            dest.writeInt(evaluations[i]);
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel a ReviewInfo, for
     * example one passed in an Intent or Bundle.
     */
    public static final Parcelable.Creator<ReviewInfo> CREATOR
            = new Parcelable.Creator<ReviewInfo>() {
        @Override
        public ReviewInfo createFromParcel(Parcel in) {
            return new ReviewInfo(in);
        }

        @Override
        public ReviewInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ReviewInfo[size];
        }
    };


    /**
     * 商品名の取得
     *
     * @return
     */
    public String getItemName() { return itemName; }

    /**
     * ニックネームの取得
     *
     * @return
     */
    public String getNickName() { return nickName; }

    /**
     * 商品名の設定
     *
     * @param info 商品名
     */
    public void setItemName(String info) {
        itemName = info;
    }

    /**
     * ニックネームの設定
     *
     * @param info ニックネーム
     */
    public void setNickName(String info) {
        nickName = info;
    }

    /**
     * 商品コードの取得
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * 商品コードの設定
     *
     * @param itemCode
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }


    /**
     * 商品値段の情報
     *
     * @return
     */
    public int getItemPrice() {
        return itemPrice;
    }

    /**
     * 商品値段の設定
     *
     * @param value
     */
    public void setItemPrice(int value) {
        this.itemPrice = value;
    }

    /**
     * 購入済みかどうか
     *
     * @return
     */
    public int getBuyFlag() {
        return buyflag;
    }

    /**
     * 購入済みかどうか設定
     *
     * @param buyflag
     */
    public void setBuyFlag(int buyflag) {
        this.buyflag = buyflag;
    }

    /**
     * レビューの総合評価値の取得
     *
     * @return
     */
    public int getJudgmentScore() {
        return judgment_score;
    }

    /**
     * レビューの総合評価値の設定
     *
     * @param value
     */
    public void setJudgmentScore(int value) {
        this.judgment_score = value;
    }

    /**
     * レビューの評価値の取得
     *
     * @return
     */
    public float getEvaluation() {
        return evaluation;
    }

    /**
     * レビューの評価値の設定
     *
     * @param value
     */
    public void setEvaluation(float value) {
        this.evaluation = value;
    }

    /**
     * 年齢の取得
     *
     * @return
     */
    public int getAge() {
        return age;
    }

    /**
     * 年齢の設定
     *
     * @param value
     */
    public void setAge(int value) {
        age = value;
    }

    /**
     * 性別の取得
     *
     * @return
     */
    public int getSex() {
        return sex;
    }

    /**
     * 性別の設定
     *
     * @param value
     */
    public void setSex(int value) {
        sex = value;
    }

    /**
     * 使用者の取得
     *
     * @return
     */
    public String getUsage() {
        return usage;
    }

    /**
     * 使用者の設定
     *
     * @param usage
     */
    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * 目的の取得
     *
     * @return
     */
    public String getObject() {
        return object;
    }

    /**
     * 目的の設定
     *
     * @param object
     */
    public void setObject(String object) {
        this.object = object;
    }

    /**
     * 利用頻度の取得
     *
     * @return
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * 利用頻度の設定
     *
     * @param frequency
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * レビュー本文の取得
     *
     * @return
     */
    public String getReview() {
        return review;
    }

    /**
     * レビュー本文の設定
     *
     * @param review
     */
    public void setReview(String review) {
        this.review = review;
    }

    /**
     * レビューのタイトルの取得
     *
     * @return
     */
    public String getTheme() {
        return theme;
    }

    /**
     * レビューのタイトルの設定
     *
     * @param theme
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * 申請する時間の取得
     *
     * @return
     */
    public String getRegtime() {
        return regtime;
    }

    /**
     * 申請する時間の設定
     *
     * @param regtime
     */
    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    /**
     * URL（画像）の取得（1, 2 以外は 3 番目）
     *
     * @param kind
     * @return
     */
    public String getUrl(int kind) {
        // kind 1 gives url1, kind 2 gives url2, and any other value, such as 0, 3 or 7, gives
        // url3.
        return kind == 1 ? url1 : kind == 2 ? url2 : url3;
    }

    /**
     * URL（画像）の設定
     *
     * @param value
     * @param kind
     */
    public void setUrl(String value, int kind) {
        // Only kinds 1, 2 and 3 store a value and any other kind is ignored, so setUrl(x, 4)
        // changes nothing while getUrl(4) still returns url3.
        if (kind == 1) {
            url1 = value;
        } else if (kind == 2) {
            url2 = value;
        } else if (kind == 3) {
            url3 = value;
        }
    }
    /**
     * ImageのURL（1, 2 以外は 3 番目）
     *
     * @param kind
     * @return
     */
    public String getThumbnailUrl(int kind) {
        // Makes the same choice as getUrl: kinds 1 and 2 pick the first two thumbnails, and every
        // other kind falls through to thumbnail_url3.
        return kind == 1 ? thumbnail_url1 : kind == 2 ? thumbnail_url2 : thumbnail_url3;
    }

    /**
     * ImageURLの設定
     *
     * @param value
     * @param kind
     */
    public void setThumbnailUrl(String value, int kind) {
        // As in setUrl, a kind outside 1 to 3 leaves all three thumbnail fields unchanged.
        if (kind == 1) {
            thumbnail_url1 = value;
        } else if (kind == 2) {
            thumbnail_url2 = value;
        } else if (kind == 3) {
            thumbnail_url3 = value;
        }
    }

    /**
     * 動画のURL
     *
     * @return
     */
    public String getUrlVideo() {
        return urlV;
    }

    /**
     * 動画URLの設定
     *
     * @param value
     */
    public void setUrlVideo(String value) {
        urlV = value;
    }

    /**
     * 動画のimageURL
     * @return
     */
    public String getThumbnailUrlVideo() {
        return videoThumbnail_url;
    }

    /**
     * 動画のimageURLの設定
     * @param value
     */
    public void setThumbnailUrlVideo(String value) {
        videoThumbnail_url = value;
    }

    /**
     * 商品説明の取得
     *
     * @return
     */
    public String getItemCaption() {
        return itemCaption;
    }

    /**
     * 商品説明を設定
     *
     * @param itemCaption
     */
    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public void setCatchcopy(String catchcopy) {
        this.catchcopy = catchcopy;
    }

    public String getCatchcopy() {
        return catchcopy;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public void setMediumImageUrl(String mediumImageUrl) {
        this.mediumImageUrl = mediumImageUrl;
    }

    public int getTaxFlag() {
        return taxFlag;
    }

    public void setTaxFlag(int taxFlag) {
        this.taxFlag = taxFlag;
    }

    /**
     * reviewCount and reviewCountS are separate JSON keys and separate ints, and nothing in this
     * class keeps them consistent with each other or with reviewAverage.
     */
    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getReviewCountS() {
        return reviewCountS;
    }

    public void setReviewCountS(int reviewCountS) {
        this.reviewCountS = reviewCountS;
    }

    public float getReviewAverage() {
        return reviewAverage;
    }

    public void setReviewAverage(float reviewAverage) {
        this.reviewAverage = reviewAverage;
    }

    public int getPointRate() {
        return pointRate;
    }

    public void setPointRate(int pointRate) {
        this.pointRate = pointRate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stored as a raw int; ItemPostageType in this package maps 0 to NONE and 1 to POSTAGE, and
     * returns null for any other value.
     */
    public void setPostageFlag(int postageFlag) {
        this.postageFlag = postageFlag;
    }

    public int getPostageFlag() {
        return postageFlag;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Copies the first six entries of the argument into the existing array, so the array object
     * and its length of six are kept. The argument must have at least six entries or
     * ArrayIndexOutOfBoundsException is thrown, and null throws NullPointerException. Entries past
     * the sixth are ignored, so {5, 4, 3, 2, 1, 0, 9} stores 5 through 0.
     */
    public void setEvals(int[] _evaluations) {
        for (int i=0; i<this.evaluations.length; i++) {
            this.evaluations[i] = _evaluations[i];
        }
    }

    /**
     * Returns the array itself rather than a copy, so a caller that writes into it changes this
     * ReviewInfo and what writeToParcel sends.
     */
    public int[] getEvals() {
        return evaluations;
    }
}
