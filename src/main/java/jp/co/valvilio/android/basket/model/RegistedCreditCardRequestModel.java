package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * brandId and cardId are boxed, so null means not given. Unboxing an unset value to int throws
 * NullPointerException.
 */
public class RegistedCreditCardRequestModel extends BasketApiRequestModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// ブランドID
	protected Integer brandId;

	// カードID
	protected Integer cardId;

	/**
	 * brandIdを提供します。
	 * 
	 * @return brandId
	 */
	public Integer getBrandId() {
		return brandId;
	}

	/**
	 * brandIdを設定します。
	 * 
	 * @param brandId
	 */
	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	/**
	 * cardIdを提供します。
	 * 
	 * @return cardId
	 */
	public Integer getCardId() {
		return cardId;
	}

	/**
	 * cardIdを設定します。
	 * 
	 * @param cardId
	 */
	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

}
