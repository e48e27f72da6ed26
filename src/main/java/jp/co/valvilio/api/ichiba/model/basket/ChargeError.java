/*
 * Deprecated subclass of BasketApiError whose charge accessors read and write its own field, which
 * is bound explicitly to the JSON key charge.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

@Deprecated
public class ChargeError extends BasketApiError implements Gsonable {

	@SerializedName("charge")
	protected long charge;

	@Override
	public long getCharge() {
		return this.charge;
	}

	@Override
	public void setCharge(long charge) {
		this.charge = charge;
	}

}
