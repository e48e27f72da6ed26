/*
 * Payment detail variant that stores a provider service ID and a provider shop ID as plain
 * strings; because it extends PaymentDetailModel, it can be placed in PaymentModel's paymentDetail
 * field.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class PaymentMobileModel extends PaymentDetailModel implements
		Serializable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	// プロバイダサービスID
	protected String providerServiceId;
	
	// プロバイダショップID
	protected String providerShopId;
	
	public String getProviderServiceId() {
		return providerServiceId;
	}
	public void setProviderServiceId(String providerServiceId) {
		this.providerServiceId = providerServiceId;
	}
	public String getProviderShopId() {
		return providerShopId;
	}
	public void setProviderShopId(String providerShopId) {
		this.providerShopId = providerShopId;
	}

}
