package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Credit card entry offered by a shop. The ids are primitive longs and the other fields are
 * nullable Strings.
 */
public class ShopCreditCardModel extends AbstractEvolvable implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * cardId
     */
    protected long cardId;
    /**
     * cardInfoId
     */
    protected long cardInfoId;
    /**
     * cardInstlmntBit
     */
    protected String cardInstlmntBit;
    /**
     * cardName
     */
    protected String cardName;
    /**
     * cardPymntOption
     */
    protected String cardPymntOption;

    /**
     * @return the cardId
     */
    public long getCardId() {
        // A primitive long, so an unset id reads as 0.
        return cardId;
    }

    /**
     * @param cardId the cardId to set
     */
    public void setCardId(final long cardId) {
        this.cardId = cardId;
    }

    /**
     * @return the cardInfoId
     */
    public long getCardInfoId() {
        // Also a primitive long that defaults to 0. It is separate from cardId, and neither is
        // derived from the other.
        return cardInfoId;
    }

    /**
     * @param cardInfoId the cardInfoId to set
     */
    public void setCardInfoId(final long cardInfoId) {
        this.cardInfoId = cardInfoId;
    }

    /**
     * @return the cardInstlmntBit
     */
    public String getCardInstlmntBit() {
        // Kept as the raw String. This class does no parsing or bit extraction.
        return cardInstlmntBit;
    }

    /**
     * @param cardInstlmntBit the cardInstlmntBit to set
     */
    public void setCardInstlmntBit(final String cardInstlmntBit) {
        this.cardInstlmntBit = cardInstlmntBit;
    }

    /**
     * @return the cardName
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * @param cardName the cardName to set
     */
    public void setCardName(final String cardName) {
        this.cardName = cardName;
    }

    /**
     * @return the cardPymntOption
     */
    public String getCardPymntOption() {
        // Raw String, returned as set, and null if never set.
        return cardPymntOption;
    }

    /**
     * @param cardPymntOption the cardPymntOption to set
     */
    public void setCardPymntOption(final String cardPymntOption) {
        this.cardPymntOption = cardPymntOption;
    }

}
