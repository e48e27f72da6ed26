package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 
 * sort Sort :
 * This parameter sorts search results.
 * The following values can be used:
 * +affiliateRate or -affiliateRate – Sorts the results by the affiliate rate of the items. The standard sort is by affiliate rate ascending.
 * +reviewCount or -reviewCount – Sorts the results by the number of customer reviews. The standard sort is by the number of customer reviews descending.
 * relevancyReviewNum – Sorts the results by the number of customer reviews. High relevancy is sorted by the number of customer reviews descending.
 * +reviewAverage or -reviewAverage – Sorts the results by the average score of the customer reviews. The standard sort is by the average score of the customer reviews descending.
 * relevancyReviewAve – Sorts the results by the average score of the customer reviews. High relevancy is sorted by the average score of the customer reviews descending.
 * +itemPrice or -itemPrice – Sorts the results by the prices of the items. The standard sort is by prices ascending.
 * relevancyLowprice – Sorts the results by the prices of the items. High relevancy is sorted by prices ascending.
 * relevancyHighprice – Sorts the results by the prices of the items. High relevancy is sorted by prices descending.
 * +updateTimestamp – The items updated most recently have the highest association.
 * standard – Sorts results in standard sort: "+updateTimestamp,+affiliateRate." However, the high relevancy search is sorted by updated timestamp descending.
 */
public enum ItemSortType {
	/**
	 * Each constant pairs a server sort string with a high-relevancy flag. Only the four
	 * relevancy* strings set that flag.
	 */
	AFFILIATE_RATE_ASCENDING("+affiliateRate", false),
	AFFILIATE_RATE_DESCENDING("-affiliateRate", false),
	REVIEW_COUNT_ASCENDING("+reviewCount", false),
	REVIEW_AVERAGE_ASCENDING("+reviewAverage", false),
	UPDATE_TIMESTAMP_ASCENDING("+updateTimestamp", false),
	
	REVIEW_COUNT_DESCENDING("-reviewCount", false),
	REVIEW_COUNT_DESCENDING_HIGH_RELEVANCY("relevancyReviewNum", true),
	REVIEW_AVERAGE_DESCENDING("-reviewAverage", false),
	REVIEW_AVERAGE_DESCENDING_HIGH_RELEVANCY("relevancyReviewAve", true),
	ITEM_PRICE_ASCENDING("+itemPrice", false),
	ITEM_PRICE_ASCENDING_HIGH_RELEVANCY("relevancyLowprice", true),
	ITEM_PRICE_DESCENDING("-itemPrice", false),
	ITEM_PRICE_DESCENDING_HIGH_RELEVANCY("relevancyHighprice", true),
	
	UPDATE_TIMESTAMP_DESCENDING("-updateTimestamp", false),
	STANDARD("standard", false);
	
	static {
		/** set the default counter parameter. */
		REVIEW_COUNT_DESCENDING.mHighRelevancyCounter = REVIEW_COUNT_DESCENDING_HIGH_RELEVANCY;
		REVIEW_COUNT_DESCENDING_HIGH_RELEVANCY.mHighRelevancyCounter = REVIEW_COUNT_DESCENDING;
		REVIEW_AVERAGE_DESCENDING.mHighRelevancyCounter= REVIEW_AVERAGE_DESCENDING_HIGH_RELEVANCY;
		REVIEW_AVERAGE_DESCENDING_HIGH_RELEVANCY.mHighRelevancyCounter = REVIEW_AVERAGE_DESCENDING;
		ITEM_PRICE_ASCENDING.mHighRelevancyCounter = ITEM_PRICE_ASCENDING_HIGH_RELEVANCY;
		ITEM_PRICE_ASCENDING_HIGH_RELEVANCY.mHighRelevancyCounter = ITEM_PRICE_ASCENDING;
		ITEM_PRICE_DESCENDING.mHighRelevancyCounter = ITEM_PRICE_DESCENDING_HIGH_RELEVANCY;
		ITEM_PRICE_DESCENDING_HIGH_RELEVANCY.mHighRelevancyCounter = ITEM_PRICE_DESCENDING;
		UPDATE_TIMESTAMP_DESCENDING.mHighRelevancyCounter = UPDATE_TIMESTAMP_DESCENDING;
		STANDARD.mHighRelevancyCounter = STANDARD;
	}
	
	private final String mValue;
	/**
	 * This field is not final because it is set in the static block. An enum constructor cannot
	 * refer to constants declared after it. Constants not assigned there, such as
	 * AFFILIATE_RATE_ASCENDING, keep null.
	 */
	private ItemSortType mHighRelevancyCounter;
	private boolean mIsHighRelevancy;
	ItemSortType(final String value, final boolean highRelevancy){
		mValue = value;
		mIsHighRelevancy = highRelevancy;
	}

	public String getValue() {
		return mValue;
	}
	
	/**
	 * Returns the counterpart only when this constant's flag differs from the requested mode. For
	 * example, ITEM_PRICE_ASCENDING with true gives ITEM_PRICE_ASCENDING_HIGH_RELEVANCY, and with
	 * false it returns itself. STANDARD and UPDATE_TIMESTAMP_DESCENDING point to themselves, so
	 * they never change. Constants with no counterpart return null on a mismatch.
	 */
	public ItemSortType getHighRelevancyBasedValue(final boolean isRelevancy) {
		if (mIsHighRelevancy ^ isRelevancy) { //   value different
			return mHighRelevancyCounter;
		}
		return this; // value same
	}
	
	/**
	 * Null or unmatched values fall back to STANDARD.
	 */
	public static ItemSortType of(final String value) {
		for (final ItemSortType tag : values()) {
			if (tag.mValue.equals(value)) {
				return tag;
			}
		}
		return STANDARD;
	}
}
