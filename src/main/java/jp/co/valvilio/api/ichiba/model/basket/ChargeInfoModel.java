/*
 * Result of a shipping charge calculation. It holds the charge itself, the total including it, the
 * part of the total subject to consumption tax, and the total after tax, each as a whole-number
 * long.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 送料の計算結果モデル
 */
public class ChargeInfoModel implements Serializable, Gsonable {


	private static final long serialVersionUID = -5378727158390599993L;

	/**
	 * PC用_送料
	 * [フィールド形式] 数値
	 */
	@SerializedName("charge")
	protected long charge;

	/**
	 * PC用_送料込みの合計金額
	 * [フィールド形式] 数値
	 */
	@SerializedName("node")
	protected long node;

	/**
	 * PC用_合計金額のうち消費税対象となる金額
	 * [フィールド形式] 数値
	 */
	@SerializedName("tax")
	protected long tax;

	/**
	 * PC用_消費税合算後の金額
	 * [フィールド形式] 数値
	 */
	@SerializedName("taxNode")
	protected long taxNode;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public long getCharge() {
		return charge;
	}
	public void setCharge(long charge) {
		this.charge = charge;
	}
	/**
	 * The total is read from the JSON key node. Nothing here recomputes it or checks it against
	 * the charge, so the four values are only as consistent as the server sends them.
	 */
	public long getNode() {
		return node;
	}
	public void setNode(long node) {
		this.node = node;
	}
	public long getTax() {
		return tax;
	}
	public void setTax(long tax) {
		this.tax = tax;
	}
	public long getTaxNode() {
		return taxNode;
	}
	public void setTaxNode(long taxNode) {
		this.taxNode = taxNode;
	}



}
