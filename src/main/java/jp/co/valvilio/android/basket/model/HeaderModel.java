package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * HeaderModelクラス
 *
 */
public class HeaderModel implements Serializable {
	/**
	 * Unlike most models here, this class does not extend AbstractEvolvable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every new header starts with 105 unless setClientCode overrides it; the other fields start
	 * as null.
	 */
	protected int clientCode = 105;
	protected String service = null;
	/**
	 * Both session keys stay null until set. Nothing here checks them for null or empty.
	 */
	protected String cartSessionKey = null;
	protected String stepSessionKey = null;

	/**
	 * Constructor.
	 */
	public HeaderModel() {
	}

	/**
	 * クライアントコードを取得します.
	 *
	 * @return int クライアントコード
	 */
	public int getClientCode() {
		return clientCode;
	}

	/**
	 * クライアントコードを格納します.
	 *
	 * @param clientCode クライアントコード
	 */
	public void setClientCode(int clientCode) {
		this.clientCode = clientCode;
	}

	/**
	 * カートセッションキーを取得します.
	 *
	 * @return String カートセッションキー
	 */
	public String getCartSessionKey() {
		return cartSessionKey;
	}

	/**
	 * カートセッションキーを格納します.
	 *
	 * @param cartSessionKey カートセッションキー
	 */
	public void setCartSessionKey(String cartSessionKey) {
		this.cartSessionKey = cartSessionKey;
	}

	/**
	 * ステップセッションキーを取得します.
	 *
	 * @return String ステップセッションキー
	 */
	public String getStepSessionKey() {
		return stepSessionKey;
	}

	/**
	 * ステップセッションキーを格納します.
	 *
	 * @param stepSessionKey ステップセッションキー
	 */
	public void setStepSessionKey(String stepSessionKey) {
		this.stepSessionKey = stepSessionKey;
	}
}
