/*
 * Maps bookmark sort keys to the query strings they carry, where a ":desc" suffix marks descending
 * order.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum BookmarkSortType {
	REGIST_DATE_DESC("regist_datetime:desc"),
	REGIST_DATE_ASC("regist_datetime"),
	PRICE_ASC("price"),
	PRICE_DESC("price:desc");
	
	private final String value;
	BookmarkSortType(final String value) {
		this.value = value; 
	}
	
	public String getValue() {
		return value;
	}
	
	public static BookmarkSortType of(final String value){
		for (final BookmarkSortType tag : values()) {
			// Exact, case-sensitive match, so "PRICE" or null finds nothing.
			if (tag.value.equals(value)) {
				return tag;
			}
		}
		// Any unmatched value, including null, falls back to newest-registered-first order.
		return REGIST_DATE_DESC;
	}
}
