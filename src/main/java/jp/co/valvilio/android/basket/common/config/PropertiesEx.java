/*
 * Empty class with no fields or methods.
 */
package jp.co.valvilio.android.basket.common.config;

public class PropertiesEx {

}
