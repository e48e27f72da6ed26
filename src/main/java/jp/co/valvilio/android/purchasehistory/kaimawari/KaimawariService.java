package jp.co.valvilio.android.purchasehistory.kaimawari;

/**
 * Provides a generic way to access Kaimawari functions.
 * Implemented by KaimawariServiceConfig and KaimawariServiceMock.
 */
public interface KaimawariService {
}
