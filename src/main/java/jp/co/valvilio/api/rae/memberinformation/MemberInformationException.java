package jp.co.valvilio.api.rae.memberinformation;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * An exception class that is thrown when there is an error response from the server.
 */
public class MemberInformationException extends VolleyError {

  private final String mErrorCode;
  private final String mErrorMessage;
  private final Request<?> mRequest;

  public MemberInformationException(String errorCode, String message) {
    this(errorCode, message, null, null, null);
  }

  public MemberInformationException(
      String errorCode, String message,
      @Nullable Request<?> request, @Nullable NetworkResponse response, @Nullable Throwable throwable) {
    // Passing the response exposes the HTTP status and body through networkResponse. It is null
    // when the two-argument constructor is used.
    super(response);
    mErrorCode = errorCode;
    mErrorMessage = message;
    mRequest = request;

    // The cause is set only when one is given. The wrapping paths in the base request pass the
    // original exception here.
    if (throwable != null) {
      initCause(throwable);
    }
  }

  /**
   * Returns the relevant error code.
   */
  public String getErrorCode() {
    return mErrorCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessage() {
    // Returns the stored server description rather than Throwable's own message.
    return mErrorMessage;
  }

  /**
   * If there is an instance of the request which caused the exception, it can be obtained through this method.
   *
   * @return A {@link com.android.volley.Request} class that caused the exception, or null if the request couldn't be
   * obtained.
   */
  @Nullable
  public Request<?> getRequest() {
    return mRequest;
  }

  @Override
  public String toString() {
    return super.toString() + ", Code: " + mErrorCode;
  }
}
