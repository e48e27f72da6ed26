package jp.co.valvilio.sdtd.user.util;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.internal.Analytics;

/**
 * Base Authenticated Network Class, On Auth-Error logs detailed information
 * and tracks it via Analytics
 */
public abstract class BaseAuthNetwork implements Network {

  /** Log Tag */
  private static final String TAG = "BaseAuthNetwork";

  /**
   * true if the request should use the auth token, false otherwise
   *
   * @param request the request to perform
   * @return true to use the auth token, false otherwise
   */
  public abstract boolean authorizeRequest(Request<?> request) throws VolleyError, AuthException;

  /**
   * Default-Constructor
   *
   * @param network {@link Network}
   */
  public BaseAuthNetwork(Network network) {
    this.network = network;
  }

  /**
   * Default Authorization-Error check
   *
   * @param request {@link Request}
   * @param e {@link VolleyError}
   * @return true if authentication error found, otherwise false
   */
  public boolean isAuthorizationError(Request<?> request, VolleyError e) {
    boolean result = false;
    // With no response (for example a timeout or no connection), this is never an auth error.
    if (e.networkResponse != null) {
      result = e.networkResponse.statusCode == 401 || e.networkResponse.statusCode == 403;
    }
    return result;
  }

  /**
   * Logs error details
   *
   * @param request {@link Request}
   * @param e {@link VolleyError}
   */
  public void logAuthorizationError(Request<?> request, VolleyError e) {
    // getHeaders may throw AuthFailureError; it is swallowed so that logging never turns into a
    // new failure.
    try {
      // only header names are logged, the values may hold credentials
      Map<String, String> requestHeaders = request.getHeaders();
      StringBuilder textBuilder = new StringBuilder("Request fails with Auth-Error");
      textBuilder
          .append("\n--- REQUEST ---")
          .append("\nClass:  ")
          .append(request.getClass().getName())
          .append("\nUrl:    ")
          .append(request.getUrl())
          .append("\nHeader: ")
          .append(requestHeaders == null ? null : requestHeaders.keySet());
      textBuilder
          .append("\n--- ERROR ---")
          .append("\nClass:  ")
          .append(e.getClass().getName())
          .append("\nMessage:")
          .append(e.getMessage());
      if (e.networkResponse != null) {
        textBuilder
            .append("\n--- RESPONSE ---")
            .append("\nStatus: ")
            .append(e.networkResponse.statusCode)
            .append("\nHeader: ")
            .append(e.networkResponse.headers)
            .append("\nBody:   ")
            .append(
                e.networkResponse.data == null
                    ? ""
                    : new String(e.networkResponse.data, Charset.forName("UTF-8")));
      }
      Log.e(TAG, textBuilder.toString());
    } catch (AuthFailureError skip) {
      // skip exception...
    }
  }

  /** the network */
  private final Network network;

  /*
   * (non-Javadoc)
   * @see com.android.volley.Network#performRequest(com.android.volley.Request)
   */
  @Override
  public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
    boolean hasAuthorizationHeader = false;
    // Requests tagged "user__ignoreAuthRequest" skip authorizeRequest, so hasAuthorizationHeader
    // stays false and any auth error they get is neither logged nor tracked.
    if (!"user__ignoreAuthRequest".equals(request.getTag())) {
      try {
        hasAuthorizationHeader = authorizeRequest(request);
      } catch (AuthException error) {
        // Wraps the AuthException in an AuthFailureError so callers only ever see a VolleyError
        // from this method.
        throw new AuthFailureError(error.getMessage(), error);
      }
    }

    try {
      return network.performRequest(request);
    } catch (VolleyError e) {
      // Only errors on requests that used the auth token, with a 401 or 403 status, are reported.
      if (hasAuthorizationHeader && isAuthorizationError(request, e)) {
        logAuthorizationError(request, e);
        trackAuthorizationError(request, e);
      }
      // The original error is always rethrown unchanged; logging and tracking never replace it.
      throw e;
    }
  }

  /**
   * Tracks Authorization-Error via Analytics
   *
   * @param request {@link Request}
   * @param error {@link VolleyError}
   */
  public void trackAuthorizationError(Request<?> request, VolleyError error) {
    HashMap<String, Object> parameterMap = new HashMap<String, Object>();
    // Rebuilds the url from scheme, host, port and path only, so the query and fragment are never
    // sent to Analytics.
    Uri uri = Uri.parse(request.getUrl());
    if (uri != null) {
      StringBuilder url = new StringBuilder();

      String scheme = uri.getScheme();
      if (scheme != null) {
        url.append(scheme).append(":");
      }

      String host = uri.getHost();
      if (host != null) {
        url.append("//").append(host);
      }

      int port = uri.getPort();
      // getPort returns -1 when the url has no explicit port.
      if (port != -1) {
        url.append(":").append(port);
      }

      String path = uri.getPath();
      if (path != null) {
        url.append(path);
      }
      parameterMap.put("url", url);
    }

    NetworkResponse response = error.networkResponse;
    if (response != null) {
      parameterMap.put("status", Integer.toString(response.statusCode));

      if (response.data != null) {
        parameterMap.put("body", new String(response.data, Charset.forName("UTF-8")));
      }
    }

    Application application = DeviceInformation.getCurrentApplication();
    // Without a current Application, nothing is tracked.
    if (application != null) {
      Analytics.trackSadParrot(application, "network", parameterMap, error);
    }
  }
}
