/*
 * Wraps one installment identifier as a boxed Integer, so it can stay null. By contrast, the
 * primitive int installmentId in CreditCardModel reads 0 when unset.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class CreditCardInstallmentRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -1978747352270682094L;

	@SerializedName(value="installmentId")
	protected Integer installmentId;

	public Integer getInstallmentId() {
		return this.installmentId;
	}
	
	public void setInstallmentId(Integer installmentId) {
		this.installmentId = installmentId;
	}
	
}
