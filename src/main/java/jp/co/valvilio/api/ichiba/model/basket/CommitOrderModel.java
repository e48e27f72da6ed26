/*
 * Result of recording an order. It holds the order and payment-site order numbers,
 * point-processing details in a nested CommitPointModel, the confirmation time, and flags for
 * insertion, mail sending and updating. The time is held as a string for JSON and exposed as Date
 * through IchibaDateUtils conversions, while the flags are primitive booleans.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * 記録完了情報モデル
 */
public class CommitOrderModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 4549981602478407661L;

	/**
	 * オーダーを記録した決済サイト側の受注番号
	 */
	@SerializedName("carrierOrderNumber")
	protected String carrierOrderNumber;

	/**
	 * ユーザ毎のポイント処理に関わる情報
	 */
	@SerializedName("commitPoint")
	protected CommitPointModel commitPoint;

	/**
	 * オーダー情報を記録したかどうか
	 */
	@SerializedName("inserted")
	protected boolean inserted;

	/**
	 * オーダー番号
	 */
	@SerializedName("orderNumber")
	protected String orderNumber;

	/**
	 * オーダーが確定した日時
	 */
	@SerializedName("orderTime")
	protected String orderTime;

	/**
	 * オーダー確定メールを送信したかどうか
	 */
	@SerializedName("sentOrderMail")
	protected boolean sentOrderMail;

	/**
	 * オーダーを更新したかどうか
	 */
	@SerializedName("update")
	protected boolean update;

	/**
	 * オーダーを更新したかどうか
	 */
	@SerializedName("updated")
	protected boolean updated;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public String getCarrierOrderNumber() {
		return carrierOrderNumber;
	}

	public void setCarrierOrderNumber(String carrierOrderNumber) {
		this.carrierOrderNumber = carrierOrderNumber;
	}

	public CommitPointModel getCommitPoint() {
		return commitPoint;
	}

	public void setCommitPoint(CommitPointModel commitPoint) {
		this.commitPoint = commitPoint;
	}

	/**
	 * Primitive booleans default to false, so a response missing inserted, sentOrderMail, update
	 * or updated reads the same as one reporting false.
	 */
	public boolean isInserted() {
		return inserted;
	}

	public void setInserted(boolean inserted) {
		this.inserted = inserted;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * Parsed from the stored string on every call. setOrderTime formats the Date back through
	 * IchibaDateUtils, so both directions share that class's format.
	 */
	public Date getOrderTime() {
		return IchibaDateUtils.parseDate(orderTime);
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = IchibaDateUtils.formatDate(orderTime);
	}

	public boolean isSentOrderMail() {
		return sentOrderMail;
	}

	public void setSentOrderMail(boolean sentOrderMail) {
		this.sentOrderMail = sentOrderMail;
	}

	/**
	 * update and updated bind to separate JSON keys and are kept independently; neither setter
	 * changes the other.
	 */
	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean updated) {
		this.updated = updated;
	}

}
