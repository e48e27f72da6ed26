/*
 * A VolleyError that carries a PNP error code and message, and can be tied to the request and raw
 * response that produced it. getMessage returns the message taken from the JSON, and toString
 * appends the code. RequestUtils.checkError builds the short form, and PnpBaseRequest rewraps it
 * in the long form.
 */
package jp.co.valvilio.api.rae.pnp;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * An error class for handling PNP Request errors.
 */
public class PnpException extends VolleyError {

  public final String errorCode;
  public final String errorMessage;
  public final Request<?> request;

  /**
   * Short form, used while JSON is being checked and no request or response is at hand.
   */
  public PnpException(String errorCode, String errorMessage) {
    this(errorCode, errorMessage, null, null, null);
  }

  public PnpException(
      String errorCode,
      String errorMessage,
      @Nullable Request<?> request,
      @Nullable NetworkResponse originalNetworkResponse,
      @Nullable Throwable cause
  ) {
    super(originalNetworkResponse);
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.request = request;

    // initCause may be called at most once per Throwable, so the call is skipped when there is no
    // cause to record.
    if (cause != null) {
      initCause(cause);
    }
  }

  public String getErrorCode() {
    return errorCode;
  }

  @Override
  public String getMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    // super.toString goes through the overridden getMessage, so the text shows errorMessage
    // followed by the code.
    return super.toString() + ", Code: " + errorCode;
  }

}
