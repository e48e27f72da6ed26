/*
 * Request that records the order. It carries two string parameters required for catalog items, an
 * inventory-update switch and a check value for RT2 input.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 楽天市場 購入カート/記録リクエストモデル
 */
public class CommitOrderRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 4439958246441669044L;

	/**
	 * APACHEパラメータ ※カタログ商品の場合は必須です。
	 * [※省略時の動作] ---
	 * [パラメータ説明]
	 * ・ApiKeyの承認状態確認用のパラメータ
	 * ・選択した商品のproductIdに渡します。
	 * ・最大長：256byte
	 */
	@SerializedName("apache")
	protected String apache;

	/**
	 * JAFFYパラメータ ※カタログ商品の場合は必須です。
	 * [※省略時の動作] ---
	 * [区分値リスト] true......直接決済
	 *               false......アフィリエイト経由での決済
	 */
	@SerializedName("jaffy")
	protected String jaffy;

	/**
	 * 在庫数更新フラグ
	 * [※省略時の動作] 在庫数更新*を行う
	 * [パラメータ説明] true：在庫数更新を行わない
	 */
	@SerializedName("noUpdateInventory")
	protected Boolean noUpdateInventory;

	/**
	 * RT2の入力可否をチェック
	 * [※省略時の動作] -------
	 * [区分値リスト] 0:RT2が入力可能
	 *                 1:RT2が入力不可
	 */
	@SerializedName("rt")
	protected String rt;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public String getApache() {
		return apache;
	}

	/**
	 * Stored as given. Keeping within the 256-byte limit in the field doc is up to the caller.
	 */
	public void setApache(String apache) {
		this.apache = apache;
	}

	public String getJaffy() {
		return jaffy;
	}

	/**
	 * This is a String, so the documented values are the texts "true" and "false" rather than a
	 * boolean.
	 */
	public void setJaffy(String jaffy) {
		this.jaffy = jaffy;
	}

	public Boolean isNoUpdateInventory() {
		return noUpdateInventory;
	}

	/**
	 * Null leaves the flag omitted, which the field doc treats as updating inventory. Only true
	 * skips the update.
	 */
	public void setNoUpdateInventory(Boolean noUpdateInventory) {
		this.noUpdateInventory = noUpdateInventory;
	}

	public String getRt() {
		return rt;
	}

	/**
	 * Takes the text values "0" or "1" from the field doc, not integers.
	 */
	public void setRt(String rt) {
		this.rt = rt;
	}

}
