package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Unlike the other models, this class extends no base class and only implements Serializable.
 * manageId and resultCode stay null until set.
 */
public class ServerModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// 管理ID
	protected String manageId;
	// 結果コード
	protected String resultCode;

	/**
	 * manageIdを提供します。
	 * 
	 * @return manageId
	 */
	public String getManageId() {
		return manageId;
	}

	/**
	 * manageIdを設定します。
	 * 
	 * @param manageId
	 *            String
	 */
	public void setManageId(String manageId) {

		this.manageId = manageId;
	}

	/**
	 * resultCodeを提供します。
	 * 
	 * @return resultCode
	 */
	public String getResultCode() {
		return resultCode;
	}

	/**
	 * resultCodeを設定します。
	 * 
	 * @param resultCode
	 *            String
	 */
	public void setResultCode(String resultCode) {

		this.resultCode = resultCode;
	}

}
