package jp.co.valvilio.lib.usersdk.v496.internal;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implementation of AES-256 decrypter.
 */
public final class AES256Crypto {

    /**
     * Decrypts the encrypted {@code yValue} using the {@code encKey} (AES-256 key).
     * {@code encKey} Base64 encoded:
     * <pre>
     * encKey = aes256Key(32 bytes) + initializationVector(16 bytes)
     * </pre>
     * The algorithm used is AES-256/CBC/PKCS5Padding
     *
     * @param yValue Base64 encoded string to decrypt
     * @param encKey Base64 encoded encryption key
     * @return The decrypted string.
     * @throws GeneralSecurityException If there is an error at decrypting
     */
    public static String decrypt(String yValue, String encKey) throws GeneralSecurityException {
        try {
            // Base64 decoding failures surface as IllegalArgumentException and are wrapped by the
            // generic catch below.
            byte[] encryptedYValue = decodeBase64(yValue);
            byte[] encryptKey = decodeBase64(encKey);

            // Only bytes 0 to 47 of the decoded key are used, and anything after them is ignored.
            // If the key is shorter than 32 bytes, getIv throws, which is wrapped below.
            byte[] aesKey = getKey(encryptKey);
            byte[] aesIv = getIv(encryptKey);

            // Decrypt yValue using aesKey & aesIv
            IvParameterSpec iv = new IvParameterSpec(aesIv);
            SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // getOutputSize is an upper bound that still includes padding, so the buffer can be
            // longer than the plaintext.
            byte[] base64Decoded = new byte[cipher.getOutputSize(encryptedYValue.length)];
            int ctOffset = cipher.update(encryptedYValue, 0, encryptedYValue.length, base64Decoded, 0);
            // doFinal writes after the bytes from update and strips the PKCS5 padding. A bad pad
            // throws BadPaddingException.
            ctOffset += cipher.doFinal(base64Decoded, ctOffset);

            // Only the bytes actually written are decoded, so trailing buffer space never reaches
            // the string.
            return new String(Arrays.copyOf(base64Decoded, ctOffset), "UTF-8");
        } catch (GeneralSecurityException e) {
            // Crypto exceptions keep their own type so callers can tell them apart from the
            // wrapped ones.
            throw e;
        } catch (Exception e) {
            // Wrap any other exception type into a GeneralSecurityException
            throw new GeneralSecurityException("Decryption error", e);
        }
    }

    public static byte[] getKey(byte[] encKeyDecoded) {
        // First 32 bytes are the secret key
        return Arrays.copyOfRange(encKeyDecoded, 0, 32);
    }

    public static byte[] getIv(byte[] encKeyDecoded) {
        // Next 16 bytes are the initialization vector
        return Arrays.copyOfRange(encKeyDecoded, 32, 48);
    }

    public static byte[] decodeBase64(String value) {
        return Base64.decode(value, Base64.NO_WRAP | Base64.NO_PADDING);
    }

}
