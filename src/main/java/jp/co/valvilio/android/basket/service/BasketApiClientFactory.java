/*
 * Creates one shared instance when the class loads; its constructor is protected.
 */
package jp.co.valvilio.android.basket.service;

public class BasketApiClientFactory {

    protected static BasketApiClientFactory instance = new BasketApiClientFactory();

    protected BasketApiClientFactory() {
    }
}
