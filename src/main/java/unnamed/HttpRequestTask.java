/*
 * Sends one HTTP request on a worker thread and reports the outcome through a callback posted to
 * the client's scheduler. run opens the connection, applies fixed timeouts and the given headers,
 * and writes the payload if there is one. It then reads the status, headers and body. Once the try
 * block is entered, each outcome ends in one notifyCallback call.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Background task for network access when sending measurements to a backend.
 */
@WorkerThread
public final class HttpRequestTask implements Runnable {

  public final NetworkClient client;

  public final URL url;

  public final RequestCallback callback;

  public final String tag;

  public final Map<String, String> headers;

  private final byte[] payload;

  public HttpRequestTask(NetworkClient client, String tag, URL url, byte[] payload,
      Map<String, String> headers, RequestCallback callback) {
    this.client = client;
    // The tag must be non-empty, and url and callback non-null. client, headers and payload are
    // not checked, and headers or payload may be null because run tests them.
    Preconditions3.checkNotEmpty(tag);
    Preconditions3.checkNotNull(url);
    Preconditions3.checkNotNull(callback);
    this.url = url;
    this.callback = callback;
    this.tag = tag;
    this.headers = headers;
    this.payload = payload;
  }

  public void notifyCallback(final int responseCode, final Exception ex, final byte[] responseBody,
      final Map<String, List<String>> responseHeaders) {
    // Posting runs the callback on the scheduler's thread instead of this worker thread.
    client.getScheduler().post(new Runnable() {

      public void run() {
        callback.onResponse(tag, responseCode, ex, responseBody, responseHeaders);
      }
    });
  }

  @Override
  public void run() {
    client.prepare();
    // responseCode stays 0 and responseHeaders stays null unless the request gets far enough to
    // set them, so the callback sees these defaults on an early failure.
    int responseCode = 0;
    HttpURLConnection urlConnection = null;
    Map<String, List<String>> responseHeaders = null;
    byte[] responseBody = null;
    try {
      URLConnection conn = UrlConnectionFactory.getFactory().openConnection(url, "client-measurement");
      if (conn instanceof HttpURLConnection) {
        urlConnection = (HttpURLConnection) conn;
      } else {
        throw new IOException("Failed to obtain HTTP connection");
      }
      urlConnection.setDefaultUseCaches(false);
      // The connect timeout is 60 s and the read timeout 61 s. Redirects are not followed, so a
      // 3xx status reaches the callback unchanged.
      urlConnection.setConnectTimeout(60000);
      urlConnection.setReadTimeout(61000);
      urlConnection.setInstanceFollowRedirects(false);
      urlConnection.setDoInput(true);
      if (headers != null) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
      }
      // A null or empty payload sends no body and leaves output disabled.
      if (payload != null && payload.length > 0) {
        urlConnection.setDoOutput(true);
        OutputStream out = urlConnection.getOutputStream();
        try {
          out.write(payload);
        } finally {
          out.close();
        }
      }
      responseCode = urlConnection.getResponseCode();
      responseHeaders = urlConnection.getHeaderFields();
      responseBody = NetworkClient.readResponse(client, urlConnection);
    } catch (IOException ex) {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      notifyCallback(responseCode, ex, null, responseHeaders);
      return;
    } catch (Throwable t) {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      notifyCallback(responseCode, null, null, responseHeaders);
      throw t;
    }
    urlConnection.disconnect();
    notifyCallback(responseCode, null, responseBody, responseHeaders);
  }
}
