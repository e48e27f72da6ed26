package jp.co.valvilio.android.basket.model;

/**
 * 料金計算系
 */
public class ChargeError extends BasketApiError {
	/**
	 * Hides BasketApiError.charge. These overrides read and write only this field.
	 */
	protected long charge;
	
	/**
	 * @return the charge
	 */
	@Override
	public long getCharge() {
		return charge;
	}
	/**
	 * @param charge the charge to set
	 */
	@Override
	public void setCharge(long charge) {
		this.charge = charge;
	}
}
