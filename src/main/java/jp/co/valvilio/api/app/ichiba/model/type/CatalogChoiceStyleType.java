/*
 * Maps choice-style ids to single or multiple selection.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum CatalogChoiceStyleType {
	UNKNOWN(0),        SINGLE(1),        MULTIPLE(2);

	private int mId;
	
	CatalogChoiceStyleType(int id) {
		mId = id;
	}

	public int getId() {
		return mId;
	}
	
	public static CatalogChoiceStyleType of(final int id) {
		for (final CatalogChoiceStyleType value : values()) {
			if (id == value.mId) {
				return value;
			}
		}
		// Because UNKNOWN holds 0, both 0 and unlisted ids such as 5 return it.
		return UNKNOWN;
	}
}
