/*
 * Contract for reading the encrypted easy id and dropping it after logout.
 */
package jp.co.valvilio.android.account.easyid;

public interface EncryptedEasyIdManager {
    String getEasyId() throws Exception;

    void clearEasyIdIfLoggedOut();
}
