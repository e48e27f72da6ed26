/*
 * Subclass adding no members; the service classes here extend it.
 */
package jp.co.valvilio.android.basket.service;

public class AbstractSpService extends AbstractService {
}
