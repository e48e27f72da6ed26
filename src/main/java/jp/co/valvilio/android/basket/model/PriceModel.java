/*
 * Holds a basket's price breakdown in long amounts: cash-on-delivery charge, item total, postage,
 * tax, wrapping charge and overall total, each set independently.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class PriceModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	// 代引手数料
	protected long codCharge;
	// 商品合計金額
	protected long itemTotalCharge;
	// 送料
	protected long postage;
	// 消費税
	protected long tax;
	// 総合計金額
	protected long totalCharge;
	// ラッピング代
	protected long wrappingCharge;

	public long getCodCharge() {
		return codCharge;
	}

	public void setCodCharge(long codCharge) {
		this.codCharge = codCharge;
	}

	public long getItemTotalCharge() {
		return itemTotalCharge;
	}

	public void setItemTotalCharge(long itemTotalCharge) {
		this.itemTotalCharge = itemTotalCharge;
	}

	public long getPostage() {
		return postage;
	}

	public void setPostage(long postage) {
		this.postage = postage;
	}

	public long getTax() {
		return tax;
	}

	public void setTax(long tax) {
		this.tax = tax;
	}

	/**
	 * The total is stored, not computed: with items at 1000, postage at 500 and tax at 120, this
	 * still returns whatever setTotalCharge last stored, or 0.
	 */
	public long getTotalCharge() {
		return totalCharge;
	}

	public void setTotalCharge(long totalCharge) {
		this.totalCharge = totalCharge;
	}

	public long getWrappingCharge() {
		return wrappingCharge;
	}

	public void setWrappingCharge(long wrappingCharge) {
		this.wrappingCharge = wrappingCharge;
	}

}
