package jp.co.valvilio.api.utils;

import com.android.volley.NetworkResponse;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for REST Api Usage.
 *
 */
public class ApiUtils {
  /** The tag used for logging. */
  private static final String TAG = ApiUtils.class.getSimpleName();

  /** The algorithm used to HMAC the message. */
  private static final String HMAC_ALGORITHM = "HmacMD5";

  /**
   * Private constructor to prevent instantiation.
   */
  private ApiUtils() {
  }

  /**
   * Performs an HMAC-MD5 on the given message with the given key.
   *
   * @param message the message to HMAC
   * @param key the key used for the HMAC algorithm.
   * @return the hex string representation of the MD5 hash, or null if the HMAC could not be
   *     computed.
   */
  public static String hmacMd5Hex(String message, String key) {
    // Stays null on every early return, so callers must handle a null result.
    String hmacHex = null;

    Mac mac;
    try {
      mac = Mac.getInstance(HMAC_ALGORITHM);
    } catch (NoSuchAlgorithmException e) {
      // Without the algorithm no HMAC can be computed.
      return hmacHex;
    }
    // The key and message bytes both come from getBytes(), which uses the platform default
    // charset, so non-ASCII input can hash differently where that charset differs.
    SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), mac.getAlgorithm());

    try {
      mac.init(secretKey);
    } catch (InvalidKeyException e) {
      return hmacHex;
    }

    byte[] hmac = mac.doFinal(message.getBytes());

    StringBuilder builder = new StringBuilder();
    for (byte b : hmac) {
      // Each byte becomes exactly two lowercase hex digits, and negative bytes print unsigned, so
      // -1 gives "ff" and 10 gives "0a". The 16-byte MD5 result yields 32 characters.
      builder.append(String.format("%02x", b));
    }
    hmacHex = builder.toString();

    return hmacHex;
  }

  /**
   * Returns a Charset object for the charset in the HTTP Response.
   *
   * @param response the HTTP response
   * @return a Charset object for the charset in the HTTP Response
   */
  public static Charset getResponseCharset(NetworkResponse response) {
    String contentType = response.headers.get("Content-Type");
    if (contentType != null) {
      String[] params = contentType.split(";");
      // Starts at 1 to skip the media type. For text/html; charset="ISO-8859-1" the second part
      // yields ISO-8859-1 once the quotes are removed.
      for (int i = 1; i < params.length; i++) {
        String[] pair = params[i].trim().split("=");
        if (pair.length == 2) {
          // The name match is case-sensitive, so a parameter spelled "Charset" is ignored and the
          // UTF-8 default applies.
          if (pair[0].equals("charset")) {
            try {
              String charset = pair[1].replaceAll("\"", "");
              Charset result = Charset.forName(charset);
              return result;
            } catch (IllegalCharsetNameException e) {
              // The provided charset is invalid; keep looking.
            } catch (UnsupportedCharsetException e) {
              // The provided charset is not supported; keep looking.
            }
          }
        }
      }
    }

    // If a valid charset was specified, it was returned. Otherwise we will fall through here and
    // use the default.
    return Charset.forName("UTF-8");
  }

  /**
   * Joins items in the given Collection into a string comma delimited list.
   * @param collect The Collection to join.
   * @return string comma delimited list
   */
  public static String join(Collection<?> collect) {
    return joinWithSeparator(",", collect);
  }

  /**
   * Joins items in the given Collection into a string list, using the given separator item.
   * @param separator The separator item.
   * @param collect The Collection to join.
   * @return string list.
   */
  public static String joinWithSeparator(String separator, Collection<?> collect) {
    StringBuilder buffer = new StringBuilder();
    // Empty before the first item, so there is no leading separator and ["a", "b"] gives "a,b".
    // Null items print as "null", and a null collection gives "".
    String sep = "";
    for (Object o : emptyIfNull(collect)) {
      buffer.append(sep);
      buffer.append(String.valueOf(o));
      sep = separator;
    }
    return buffer.toString();
  }

  /**
   * Returns an empty collection if the given collection is null.
   * @param objs collection
   * @return an empty collection if objs is null, objs otherwise.
   */
  private static Collection<?> emptyIfNull(Collection<?> objs) {
    return objs == null ? Collections.emptyList() : objs;
  }

}
