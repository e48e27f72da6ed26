package jp.co.valvilio.android.account.auth.clientcredential;

/**
 * The app's own (client credential) access token, used for requests made while nobody is logged
 * in.
 */
public interface ClientCredentialService {

    /**
     * @return the client credential token, fetched when none is held
     * @throws Exception when the token cannot be fetched
     */
    String getClientCredential() throws Exception;

    /**
     * Drops the held token, so that the next call fetches a new one (after the server refused it).
     */
    void clear();
}
