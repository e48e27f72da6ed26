package jp.co.valvilio.api.app.ichiba.model.type;

public enum HybridValueType {
	// no hybrid shop (default)
	NOT_SUPPORTED(0),
	// forced off.
	FORCED_OFF(1),
	// supported
	SUPPORTED(2);

	private int mHybrid;
	HybridValueType(int codeValue) {
		mHybrid = codeValue;
	}
	public int getHybridValue() {
		return mHybrid;
	}
	/**
	 * @param fakeType hybrid value.
	 * @return {@link HybridValueType}
	 */
	public static HybridValueType findHybridValueType(final int fakeType) {
		// An unlisted code returns NOT_SUPPORTED, the same as code 0, so callers cannot tell the
		// two apart.
		for (HybridValueType type : HybridValueType.values()) {
			if (fakeType == type.getHybridValue()) {
				return type;
			}
		}
		// Default case.
		return NOT_SUPPORTED;
	}
}
