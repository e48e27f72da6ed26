/*
 * Point-usage request adding amount, priority and type fields to those inherited from
 * ShopRequestModel. Being Long and Integer, each stays null until set, unlike the primitive fields
 * in UsePointModel, so a request can leave any of the three unspecified.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ポイント情報リクエストモデル。
 */
public class UsePointRequestModel extends ShopRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 8756753257966381732L;

    /** ポイント利用数。 */
    @SerializedName(value = "usePoint")
    protected Long usePoint;

    /** 使用ポイントの優先順位。 */
    @SerializedName(value = "usePointPriority")
    protected Integer usePointPriority;

    /** 利用タイプ。 */
    @SerializedName(value = "useType")
    protected Integer useType;

    /**
     * ポイント利用数を取得する。
     * 
     * @return ポイント利用数
     */
    public Long getUsePoint() {
        // Returns null when unset; assigning the result to a primitive long then throws
        // NullPointerException.
        return usePoint;
    }

    /**
     * ポイント利用数を設定する。
     * 
     * @param usePoint ポイント利用数
     */
    public void setUsePoint(Long usePoint) {
        // Accepts null, which clears a previously set amount.
        this.usePoint = usePoint;
    }

    /**
     * 使用ポイントの優先順位を取得する。
     * 
     * @return 使用ポイントの優先順位
     */
    public Integer getUsePointPriority() {
        // Also null when unset; the same unboxing rule applies here and to getUseType.
        return usePointPriority;
    }

    /**
     * 使用ポイントの優先順位を設定する。
     * 
     * @param usePointPriority 使用ポイントの優先順位
     */
    public void setUsePointPriority(Integer usePointPriority) {
        this.usePointPriority = usePointPriority;
    }

    /**
     * Use Type
     * 
     * @return Use Type
     */
    public Integer getUseType() {
        return useType;
    }

    /**
     * Use Type
     * 
     * @param useType Use Type
     */
    public void setUseType(Integer useType) {
        this.useType = useType;
    }
}
