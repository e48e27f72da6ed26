/*
 * Point-processing details attached to a committed order: the point ID, the points still
 * available, the points used, and the request and response times of the point call.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ユーザ毎のポイント処理に関わる情報モデル
 */
public class CommitPointModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -5078423300073870616L;

	/**
	 * ポイントに関する担保ID
	 */
	@SerializedName("pointId")
	protected String pointId;

	/**
	 * ユーザがまだ使えるポイント
	 */
	@SerializedName("remainingPoint")
	protected int remainingPoint;

	/**
	 * ポイントを従量するリクエストの処理時間
	 */
	@SerializedName("reqTime")
	protected String reqTime;

	/**
	 * ポイントを従量するレスポンスの処理時間
	 */
	@SerializedName("resTime")
	protected String resTime;

	/**
	 * 購入者が使ったポイントの数
	 */
	@SerializedName("usedPoint")
	protected int usedPoint;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public String getPointId() {
		return pointId;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public int getRemainingPoint() {
		return remainingPoint;
	}

	public void setRemainingPoint(int remainingPoint) {
		this.remainingPoint = remainingPoint;
	}

	/**
	 * Unlike CommitOrderModel's orderTime, these times have no Date conversion; they are passed on
	 * as the raw strings received.
	 */
	public String getReqTime() {
		return reqTime;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public String getResTime() {
		return resTime;
	}

	public void setResTime(String resTime) {
		this.resTime = resTime;
	}

	/**
	 * usedPoint and remainingPoint are independent ints filled from the response, each defaulting
	 * to 0 when its key is missing. Nothing here derives one from the other.
	 */
	public int getUsedPoint() {
		return usedPoint;
	}

	public void setUsedPoint(int usedPoint) {
		this.usedPoint = usedPoint;
	}

}
