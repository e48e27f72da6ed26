/*
 * Pairs a point type code with a point rate, both plain ints stored as given; neither is
 * range-checked, so a rate of 0 or a negative rate is kept as is.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class PointRateModel extends AbstractEvolvable implements Serializable {
	private static final long serialVersionUID = 1L;

	/* ポイント料率 */
	protected int pointRate;
	/* ポイント種別 */
	protected int pointType;

	public int getPointRate() {
		return pointRate;
	}

	public void setPointRate(int pointRate) {
		this.pointRate = pointRate;
	}

	public int getPointType() {
		return pointType;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}
}
