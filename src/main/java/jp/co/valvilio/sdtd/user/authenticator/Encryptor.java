package jp.co.valvilio.sdtd.user.authenticator;

/**
 * Encrypts and decrypts values stored in the Authenticator.
 */
public interface Encryptor
{

    /**
     * Generate a new key.
     *
     * @return The generated key, passed to encrypt() and decrypt().
     * @throws EncryptionException When the underlying cipher throws an exception.
     */
    String generateKey() throws EncryptionException;

    /**
     * Encrypt the value, which is to be stored in the Authenticator.
     *
     * @param value The value to encrypt.
     * @param key The key to use during encryption. Can be generated through the generateKey method
     *            and stored to be used between encrypt/decrypt calls.
     * @return The encrypted value.
     * @throws EncryptionException When the underlying cipher throws an exception.
     */
    String encrypt(String value, String key) throws EncryptionException;

    /**
     * Decrypt the value, which is read from the Authenticator.
     *
     * @param value The value to decrypt.
     * @param key The key to use during decryption. Must be the same key that is used to encrypt
     *            the value to decrypt.
     * @return The decrypted value.
     * @throws EncryptionException When the underlying cipher throws an exception.
     */
    String decrypt(final String value, final String key) throws EncryptionException;
}
