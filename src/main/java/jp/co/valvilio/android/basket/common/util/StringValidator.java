package jp.co.valvilio.android.basket.common.util;

/**
 * 文字列チェッククラス.
 */
public class StringValidator {

}
