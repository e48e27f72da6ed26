/*
 * Point-usage model with three primitive fields, a long amount and two int codes, each bound to a
 * JSON key of the same name. Primitives default to 0, so an absent key reads back as 0 and cannot
 * be told apart from an explicit 0; UsePointRequestModel holds the same keys in boxed form.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ポイント利用情報モデル。
 */
public class UsePointModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 4453151957885014593L;

    /** ポイント利用数。 */
    @SerializedName(value = "usePoint")
    protected long usePoint;

    /** 使用ポイントの優先順位。 */
    @SerializedName(value = "usePointPriority")
    protected int usePointPriority;

    /** 利用タイプ。 */
    @SerializedName(value = "useType")
    protected int useType;

    /**
     * ポイント利用数を取得する。
     * 
     * @return ポイント利用数
     */
    public long getUsePoint() {
        // Returns a long, so amounts above Integer.MAX_VALUE (2147483647) are held without
        // overflow.
        return usePoint;
    }

    /**
     * ポイント利用数を設定する。
     * 
     * @param usePoint ポイント利用数
     */
    public void setUsePoint(long usePoint) {
        // Accepts any long, including negatives; no range check is made here.
        this.usePoint = usePoint;
    }

    /**
     * 使用ポイントの優先順位を取得する。
     * 
     * @return 使用ポイントの優先順位
     */
    public int getUsePointPriority() {
        return usePointPriority;
    }

    /**
     * 使用ポイントの優先順位を設定する。
     * 
     * @param usePointPriority 使用ポイントの優先順位
     */
    public void setUsePointPriority(int usePointPriority) {
        this.usePointPriority = usePointPriority;
    }

    /**
     * 利用タイプを取得する。
     * 
     * @return 利用タイプ
     */
    public int getUseType() {
        return useType;
    }

    /**
     * 利用タイプを設定する。
     * 
     * @param useType 利用タイプ
     */
    public void setUseType(int useType) {
        this.useType = useType;
    }
}
