/*
 * Deprecated Gson model that groups item, unit count, point, charge, delivery and payment data
 * under one object, each exposed through a plain getter and setter.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

@Deprecated
public class BasketApiError implements Gsonable {

	@SerializedName("itemModel")
	protected ItemModel itemModel;

	@SerializedName("totalUnits")
	protected int totalUnits;

	/**
	 * Fields without SerializedName map to JSON keys equal to their own names, so renaming point,
	 * charge, delivery or payment changes the wire format.
	 */
	protected PointModel point;

	protected long charge;

	protected DeliveryModel delivery;

	protected PaymentModel payment;


	public ItemModel getItemModel() {
		return this.itemModel;
	}

	public void setItemModel(ItemModel itemModel) {
		this.itemModel = itemModel;
	}

	public int getTotalUnits() {
		return this.totalUnits;
	}

	public void setTotalUnits(int totalUnits) {
		this.totalUnits = totalUnits;
	}

	public PointModel getPoint() {
		return this.point;
	}

	public void setPoint(PointModel point) {
		this.point = point;
	}

	/**
	 * ChargeError overrides this pair to use its own charge field, so on that subclass these
	 * methods never reach the field declared here.
	 */
	public long getCharge() {
		return this.charge;
	}

	public void setCharge(long charge) {
		this.charge = charge;
	}

	public DeliveryModel getDelivery() {
		return this.delivery;
	}

	public void setDelivery(DeliveryModel delivery) {
		this.delivery = delivery;
	}

	public PaymentModel getPayment() {
		return this.payment;
	}

	public void setPayment(PaymentModel payment) {
		this.payment = payment;
	}

}
