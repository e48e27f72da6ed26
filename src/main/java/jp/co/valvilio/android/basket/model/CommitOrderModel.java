package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * 注文完了情報
 * 
 * 
 */
public class CommitOrderModel extends AbstractEvolvable implements Serializable {

	/**
	 * バージョンID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * キャリア注文番号
	 */
	protected String carrierOrderNumber;

	/**
	 * 注文後のポイント情報
	 */
	protected CommitPointModel commitPoint;

	/**
	 * INSERT処理を行ったかどうか
	 */
	protected boolean inserted;

	/**
	 * 発行された注文番号
	 */
	protected String orderNumber;

	/**
	 * 注文完了時刻
	 * 文字列で保持し、取得時に日付へ変換する
	 */
	protected String orderTime;

	/**
	 * 注文確認メールを送信したかどうか
	 */
	protected boolean sentOrderMail;

	/**
	 * UPDATE処理を行うかどうか
	 */
	protected boolean update;

	/**
	 * 更新処理を行ったかどうか
	 */
	protected boolean updated;

	/**
	 * @return the carrierOrderNumber
	 */
	public String getCarrierOrderNumber() {
		return carrierOrderNumber;
	}

	/**
	 * @param carrierOrderNumber
	 *            the carrierOrderNumber to set
	 */
	public void setCarrierOrderNumber(String carrierOrderNumber) {
		this.carrierOrderNumber = carrierOrderNumber;
	}

	/**
	 * @return the commitPoint
	 */
	public CommitPointModel getCommitPoint() {
		// May be null until setCommitPoint is called.
		return commitPoint;
	}

	/**
	 * @param commitPoint
	 *            the commitPoint to set
	 */
	public void setCommitPoint(CommitPointModel commitPoint) {
		this.commitPoint = commitPoint;
	}

	/**
	 * @return the inserted
	 */
	public boolean isInserted() {
		// inserted, update and updated are primitives that start false. update is a flag to act
		// on; the other two record what was done.
		return inserted;
	}

	/**
	 * @param inserted
	 *            the inserted to set
	 */
	public void setInserted(boolean inserted) {
		this.inserted = inserted;
	}

	/**
	 * @return the orderNumber
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * @param orderNumber
	 *            the orderNumber to set
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * @return the orderTime
	 */
	public GregorianCalendar getOrderTime() {
		// The stored text is parsed on every read. setOrderTime stores it unchecked, so format
		// problems appear only here.
		return CalenderChanger.parseDate(orderTime);
	}

	/**
	 * @param orderTime
	 *            the orderTime to set
	 */
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * @return the sentOrderMail
	 */
	public boolean isSentOrderMail() {
		// sentOrderMail also starts false, so an object built without it reads as mail not sent.
		return sentOrderMail;
	}

	/**
	 * @param sentOrderMail
	 *            the sentOrderMail to set
	 */
	public void setSentOrderMail(boolean sentOrderMail) {
		this.sentOrderMail = sentOrderMail;
	}


	/**
	 * @return the update
	 */
	public boolean isUpdate() {
		return update;
	}

	/**
	 * @param update
	 *            the update to set
	 */
	public void setUpdate(boolean update) {
		this.update = update;
	}

	/**
	 * @return the updated
	 */
	public boolean isUpdated() {
		return updated;
	}

	/**
	 * @param updated
	 *            the updated to set
	 */
	public void setUpdated(boolean updated) {
		this.updated = updated;
	}

}
