/*
 * VNews request with the same rmailCheck, shopRatingCheck and vnewsIdList keys as VNewsInfoModel,
 * but with the two flags boxed so each can remain null when not set. The ID list is created lazily
 * on first read.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * VNews リクエストモデル。
 */
public class VNewsRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -8768543223343077509L;

    /** ｒメールチェック。 */
    @SerializedName(value = "rmailCheck")
    protected Boolean rmailCheck;

    /** ショップレーティングチェック。 */
    @SerializedName(value = "shopRatingCheck")
    protected Boolean shopRatingCheck;

    /** VNewsIDリスト。 */
    @SerializedName(value = "vnewsIdList")
    protected List<Integer> vnewsIdList;

    /**
     * ｒメールチェック。
     * 
     * @return ｒメールチェック
     */
    public Boolean isRmailCheck() {
        // May return null; unboxing it in a condition without a check throws NullPointerException,
        // and isShopRatingCheck behaves the same way.
        return rmailCheck;
    }

    /**
     * ｒメールチェック。
     * 
     * @param rmailCheck ｒメールチェック
     */
    public void setRmailCheck(Boolean rmailCheck) {
        this.rmailCheck = rmailCheck;
    }

    /**
     * ショップレーティングチェック。
     * 
     * @return ショップレーティングチェック
     */
    public Boolean isShopRatingCheck() {
        return shopRatingCheck;
    }

    /**
     * ショップレーティングチェック。
     * 
     * @param shopRatingCheck ショップレーティングチェック
     */
    public void setShopRatingCheck(Boolean shopRatingCheck) {
        this.shopRatingCheck = shopRatingCheck;
    }

    /**
     * VNewsIDリスト。
     * 
     * @return VNewsIDリスト
     */
    public List<Integer> getVnewsIdList() {
        // Creates and keeps an empty list when none is present, so the getter never returns null
        // and later reads return the same list.
        if (vnewsIdList == null) {
            vnewsIdList = new ArrayList<Integer>();
        }
        return vnewsIdList;
    }

    /**
     * VNewsIDリスト。
     * 
     * @param vnewsIdList VNewsIDリスト
     */
    public void setVnewsIdList(List<Integer> vnewsIdList) {
        this.vnewsIdList = vnewsIdList;
    }
}
