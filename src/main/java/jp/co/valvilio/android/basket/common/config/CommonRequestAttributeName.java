/*
 * Fixed attribute names for request-scoped data, among them the error context.
 */
package jp.co.valvilio.android.basket.common.config;

public enum CommonRequestAttributeName {

		TRANSACTION_HISTORY,

		/** エラーコンテキスト */
		ERROR_CONTEXT

}
