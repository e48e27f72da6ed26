/*
 * Maps coupon acquisition status strings such as "ok" to constants by exact string equality.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum CouponAcquisitionStatusType {
	OK("ok"), SERVER_ERROR("server_error"), PARAMETER_ERROR("parameter_error"), UNKNOWN("");

	private final String tag;

	CouponAcquisitionStatusType(final String tag) {
		this.tag = tag;
	}

	/**
	 * Matching is case-sensitive, so "OK" or null finds no tag and returns UNKNOWN.
	 */
	public static CouponAcquisitionStatusType of(final String value) {
		for (final CouponAcquisitionStatusType tag : values()) {
			if (tag.tag.equals(value)) {
				return tag;
			}
		}
		return UNKNOWN;
	}

	public String getValue() {
		return tag;
	}
}
