/*
 * Class with no fields or methods; instances carry no state.
 */
package jp.co.valvilio.android.basket.service;

public class BasketApiClientConfig {
}
