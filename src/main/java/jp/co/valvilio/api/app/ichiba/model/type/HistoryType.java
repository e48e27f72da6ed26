/*
 * Maps history category codes 1 to 5 and 14 to constants.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum HistoryType {
	ITEM(1),
	SEARCH_KEYWORD(2),
	MERCHANT(3),
	PRODUCT(4),
	GENRE(5),
	
	//  Usual item いつもの商品, Special catalog 特別商品
	ITEM_AND_PRODUCT(14);
	
	private final int value;
	
	HistoryType(final int value) {
		this.value = value; 
	}
	
	public int getValue() {
		return value;
	}
	
	public static HistoryType of(final int value) {
		for (final HistoryType tag : values()) {
			if (value == tag.getValue()) {
				return tag;
			}
		}
		// Unmatched codes, for example 6 or 0, fall back to ITEM, not an unknown value.
		return ITEM;
	}

}
