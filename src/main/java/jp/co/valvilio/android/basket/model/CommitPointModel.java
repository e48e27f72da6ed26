package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * ポイント情報
 * 
 * 
 */
public class CommitPointModel extends AbstractEvolvable implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * ポイントID
     */
    protected String pointId;
    /**
     * 残りポイント
     */
    protected int remainingPoint;
    /**
     * ポイント取得リクエスト日時
     */
    protected String reqTime;
    /**
     * ポイント取得レスポンス日時
     */
    protected String resTime;
    /**
     * 使ったポイント
     */
    protected int usedPoint;

    /**
     * @return the pointId
     */
    public String getPointId() {
        // pointId may be null until set.
        return pointId;
    }

    /**
     * @param pointId
     *            the pointId to set
     */
    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    /**
     * @return the remainingPoint
     */
    public int getRemainingPoint() {
        // remainingPoint and usedPoint are primitive int, so both read 0 until set, and 0 cannot
        // be told from unset.
        return remainingPoint;
    }

    /**
     * @param remainingPoint
     *            the remainingPoint to set
     */
    public void setRemainingPoint(int remainingPoint) {
        this.remainingPoint = remainingPoint;
    }

    /**
     * @return the reqTime
     */
    public String getReqTime() {
        // reqTime and resTime stay plain strings. Unlike CommitOrderModel.orderTime, no getter
        // parses them.
        return reqTime;
    }

    /**
     * @param reqTime the reqTime to set
     */
    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    /**
     * @return the resTime
     */
    public String getResTime() {
        return resTime;
    }

    /**
     * @param resTime the resTime to set
     */
    public void setResTime(String resTime) {
        this.resTime = resTime;
    }

    /**
     * @return the usedPoint
     */
    public int getUsedPoint() {
        return usedPoint;
    }

    /**
     * @param usedPoint
     *            the usedPoint to set
     */
    public void setUsedPoint(int usedPoint) {
        // No check ties usedPoint to remainingPoint; any int, negative included, is stored.
        this.usedPoint = usedPoint;
    }

}
