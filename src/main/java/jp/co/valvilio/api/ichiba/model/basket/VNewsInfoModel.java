/*
 * Groups VNews data in one object: two lists of VNewsModel entries, a list of integer VNews IDs
 * and two boolean checks. Each of the three list getters creates an empty list on first read, so
 * callers get a non-null list they can add to, while the two primitive flags default to false.
 * VNewsRequestModel carries the same ID list and check keys, with the flags boxed.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * VNews 情報をまとめたクラス。
 */
public class VNewsInfoModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -6520959478455135085L;

    /** 表示用モバイルVNewsリスト。 */
    @SerializedName(value = "dispMobileVNewsList")
    protected List<VNewsModel> dispMobileVNewsList;

    /** 表示用VNewsリスト。 */
    @SerializedName(value = "dispVNewsList")
    protected List<VNewsModel> dispVNewsList;

    /** ｒメールチェック。 */
    @SerializedName(value = "rmailCheck")
    protected boolean rmailCheck;

    /** ショップレーティングチェック。 */
    @SerializedName(value = "shopRatingCheck")
    protected boolean shopRatingCheck;

    /** VNewsIDリスト。 */
    @SerializedName(value = "vnewsIdList")
    protected List<Integer> vnewsIdList;

    /**
     * 表示用モバイルVNewsリスト。
     * 
     * @return 表示用モバイルVNewsリスト
     */
    public List<VNewsModel> getDispMobileVNewsList() {
        // The null check and assignment make every later call return the same stored list, so
        // additions made through the returned list stay in this object.
        if (dispMobileVNewsList == null) {
            dispMobileVNewsList = new ArrayList<VNewsModel>();
        }
        return dispMobileVNewsList;
    }

    /**
     * 表示用モバイルVNewsリスト。
     * 
     * @param dispMobileVNewsList 表示用モバイルVNewsリスト
     */
    public void setDispMobileVNewsList(List<VNewsModel> dispMobileVNewsList) {
        // Stores the given reference as is, so later changes to the caller's list show up here.
        this.dispMobileVNewsList = dispMobileVNewsList;
    }

    /**
     * 表示用VNewsリスト。
     * 
     * @return 表示用VNewsリスト
     */
    public List<VNewsModel> getDispVNewsList() {
        // Same lazy creation as getDispMobileVNewsList; a null passed to the setter is replaced
        // here on the next read.
        if (dispVNewsList == null) {
            dispVNewsList = new ArrayList<VNewsModel>();
        }
        return dispVNewsList;
    }

    /**
     * 表示用VNewsリスト。
     * 
     * @param dispVNewsList 表示用VNewsリスト
     */
    public void setDispVNewsList(List<VNewsModel> dispVNewsList) {
        this.dispVNewsList = dispVNewsList;
    }

    /**
     * ｒメールチェック。
     * 
     * @return ｒメールチェック
     */
    public boolean isRmailCheck() {
        return rmailCheck;
    }

    /**
     * ｒメールチェック。
     * 
     * @param rmailCheck ｒメールチェック
     */
    public void setRmailCheck(boolean rmailCheck) {
        this.rmailCheck = rmailCheck;
    }

    /**
     * ショップレーティングチェックを取得する。
     * 
     * @return ショップレーティングチェック
     */
    public boolean isShopRatingCheck() {
        return shopRatingCheck;
    }

    /**
     * ショップレーティングチェックを設定する。
     * 
     * @param shopRatingCheck ショップレーティングチェック
     */
    public void setShopRatingCheck(boolean shopRatingCheck) {
        this.shopRatingCheck = shopRatingCheck;
    }

    /**
     * VNewsIDリストを取得する。
     * 
     * @return VNewsIDリスト
     */
    public List<Integer> getVnewsIdList() {
        // Returns a mutable list of boxed Integer IDs; an empty list is created on first read when
        // none was set.
        if (vnewsIdList == null) {
            vnewsIdList = new ArrayList<Integer>();
        }
        return vnewsIdList;
    }

    /**
     * VNewsIDリストを設定する。
     * 
     * @param vnewsIdList VNewsIDリスト
     */
    public void setVnewsIdList(List<Integer> vnewsIdList) {
        this.vnewsIdList = vnewsIdList;
    }

}
