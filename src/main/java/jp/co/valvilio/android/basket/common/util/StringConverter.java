/*
 * Parses a string to int, returning -1 when EmptyUtils reports it empty or it is not a valid int,
 * so a parsed -1 looks the same as a failure.
 */
package jp.co.valvilio.android.basket.common.util;

import jp.co.valvilio.android.common.EmptyUtils;

public class StringConverter {

	private static int parseIntOrDefault(String value) {
		int def = -1;
		try {
			if (EmptyUtils.isNotEmpty(value)) {
				def = Integer.parseInt(value);
			}
		} catch(NumberFormatException nfe) {
		}
		return def;
	}

	/**
	 * 文字列をInteger型に変換する.
	 *
	 * @param value 変換対象文字列
	 * @return 変換後int、失敗時は-1
	 */
	public static int toInt(String value) {
		return parseIntOrDefault(value);
	}
}
