/*
 * Gson-mapped description of one credit card entry: two numeric ids, plus the installment setting,
 * the card name and the payment option as strings. It has only plain getters and setters and no
 * validation, so the values are exactly what was set or deserialized.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopCreditCardModel implements Serializable, Gsonable {

	/**
	 * Java serialization checks this value on read; changing it stops older serialized instances
	 * from loading.
	 */
	private static final long serialVersionUID = -6073527747074822166L;

    /** カードID */
    @SerializedName(value = "cardId")
    protected long          cardId;
    
    /** カード情報ID */
    @SerializedName(value = "cardInfoId")
    protected long          cardInfoId;
    
    /** 支払い回数 */
    @SerializedName(value = "cardInstlmntBit")
    protected String          cardInstlmntBit;
    
    /** カード名 */
    @SerializedName(value = "cardName")
    protected String          cardName;
    
    /** カード決済の決済方法 */
    @SerializedName(value = "cardPymntOption")
    protected String          cardPymntOption;

	/**
	 * カードID
	 * @return cardId
	 */
	public long getCardId() {
		// cardId is a primitive long, so a missing JSON key or a fresh instance yields 0 rather
		// than null.
		return cardId;
	}

	/**
	 * カードID
	 * @param cardId
	 */
	public void setCardId(long cardId) {
		this.cardId = cardId;
	}

	/**
	 * カード情報ID
	 * @return cardInfoId
	 */
	public long getCardInfoId() {
		// Like cardId, this is a primitive long and reads as 0 when the key is absent.
		return cardInfoId;
	}

	/**
	 * カード情報ID
	 * @param cardInfoId
	 */
	public void setCardInfoId(long cardInfoId) {
		this.cardInfoId = cardInfoId;
	}

	/**
	 * 支払い回数
	 * @return cardInstlmntBit
	 */
	public String getCardInstlmntBit() {
		// The installment value is kept as text and is not parsed here, so any conversion is up to
		// the caller.
		return cardInstlmntBit;
	}

	/**
	 * 支払い回数
	 * @param cardInstlmntBit
	 */
	public void setCardInstlmntBit(String cardInstlmntBit) {
		this.cardInstlmntBit = cardInstlmntBit;
	}

	/**
	 * カード名
	 * @return cardName
	 */
	public String getCardName() {
		return cardName;
	}

	/**
	 * カード名
	 * @param cardName
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	/**
	 * カード決済の決済方法
	 * @return cardPymntOption
	 */
	public String getCardPymntOption() {
		return cardPymntOption;
	}

	/**
	 * カード決済の決済方法
	 * @param cardPymntOption
	 */
	public void setCardPymntOption(String cardPymntOption) {
		this.cardPymntOption = cardPymntOption;
	}

}
