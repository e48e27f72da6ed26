package jp.co.valvilio.android.basket.model;

/**
 * Holds the values tied to an API error. Object fields start null and number fields start 0 until
 * set. Not Serializable, unlike the request and response models.
 */
public class BasketApiError {

	protected ItemModel itemModel;
	protected int totalUnits;
	protected PointModel point;
	/**
	 * ChargeError overrides getCharge and setCharge with its own field, so for a ChargeError this
	 * field stays 0.
	 */
	protected long charge;
	protected DeliveryModel delivery;
	protected PaymentModel payment;

	/**
	 * @return the itemModel
	 */
	public ItemModel getItemModel() {
		return itemModel;
	}

	/**
	 * @param itemModel
	 *            the itemModel to set
	 */
	public void setItemModel(ItemModel itemModel) {
		this.itemModel = itemModel;
	}

	/**
	 * @return the totalUnits
	 */
	public int getTotalUnits() {
		return totalUnits;
	}

	/**
	 * @param totalUnits
	 *            the totalUnits to set
	 */
	public void setTotalUnits(int totalUnits) {
		this.totalUnits = totalUnits;
	}

	/**
	 * @return the point
	 */
	public PointModel getPoint() {
		return point;
	}

	/**
	 * @param point
	 *            the point to set
	 */
	public void setPoint(PointModel point) {
		this.point = point;
	}

	/**
	 * @return the charge
	 */
	public long getCharge() {
		return charge;
	}

	/**
	 * @param charge
	 *            the charge to set
	 */
	public void setCharge(long charge) {
		this.charge = charge;
	}

	/**
	 * @return the delivery
	 */
	public DeliveryModel getDelivery() {
		return delivery;
	}

	/**
	 * @param delivery
	 *            the delivery to set
	 */
	public void setDelivery(DeliveryModel delivery) {
		this.delivery = delivery;
	}

	/**
	 * @return the payment
	 */
	public PaymentModel getPayment() {
		return payment;
	}

	/**
	 * @param payment
	 *            the payment to set
	 */
	public void setPayment(PaymentModel payment) {
		this.payment = payment;
	}

}
