/*
 * Sends one HTTP request per call through a freshly built Apache DefaultHttpClient. sendRequest
 * first checks the INTERNET permission, then calls NetworkManager.getInstance, which stores the
 * context that isNetworkConnected reads, and only then picks the request type from the method
 * name. createHttpClient builds the client from the AppConfig switches, which this class copies
 * into constants when it loads. Failures before sending surface as IllegalStateException;
 * transport failures are logged and surface as the original exception.
 */
package jp.co.valvilio.sdtd.analytics.util.util.http;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.nio.charset.UnsupportedCharsetException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import jp.co.valvilio.sdtd.analytics.util.net.NetworkManager;
import jp.co.valvilio.sdtd.analytics.util.util.AppConfig;
import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class HttpRequestUtil {

    /**
     * Public, and overwritten by every GET; the other methods leave the previous GET in place.
     */
    public static HttpGet lastGetRequest;
    /**
     * Starts as granted and is rechecked only when a context is given. A call with a null context
     * therefore reuses the result of the last check, or skips the check if there was none.
     */
    private static int permissionState = PackageManager.PERMISSION_GRANTED;
    public static final boolean customSslEnabled = AppConfig.customSslEnabled;
    public static final String proxyHost = AppConfig.proxyHost;
    public static final int proxyPort = AppConfig.proxyPort;
    public static final boolean proxyEnabled = AppConfig.proxyEnabled;

    public static HttpResponse sendRequest(String method, String postUrl,
            String postData, Context context) throws IOException {

        // Each call keeps its own response, so an unrecognised method returns null.
        HttpResponse lastResponse = null;
        if (context != null) {
            permissionState = context.getPackageManager().checkPermission(
                    Manifest.permission.INTERNET, context.getPackageName());
        }
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            LogUtil.logWarning(HttpRequestUtil.class);
            throw new IllegalStateException(
                    "Application does not have INTERNET permission");
        }

        // Must follow the permission check and come before isNetworkConnected, which reads the
        // context this call stores. A null manager means the connectivity service was unavailable.
        NetworkManager networkManager = NetworkManager.getInstance(context);
        if (networkManager == null || !NetworkManager.isNetworkConnected()) {
            LogUtil.logWarning(HttpRequestUtil.class);
            throw new IllegalStateException("Unable to connnect to internet");
        }

        try {
            // Matching is exact and case-sensitive, so "post" or "PATCH" sends nothing and returns
            // null, while a null method throws NullPointerException.
            if (method.equals("POST")) {
                LogUtil.logDebug(HttpRequestUtil.class);
                LogUtil.logDebug(HttpRequestUtil.class);
                HttpPost httpPost = new HttpPost(postUrl);
                // Only POST sets an explicit text/plain Content-Type header. PUT relies on the
                // entity's own type, and DELETE and HEAD send no body.
                httpPost.setHeader("Content-Type", "text/plain");
                httpPost.setEntity(new StringEntity(postData, "UTF-8"));
                // Every request builds a new client and connection manager, so no connections are
                // pooled across calls.
                lastResponse = createHttpClient().execute(httpPost);
            } else if (method.equals("GET")) {
                LogUtil.logDebug(HttpRequestUtil.class);
                HttpGet httpGet = new HttpGet(postUrl);
                lastGetRequest = httpGet;
                lastResponse = createHttpClient().execute(httpGet);
            } else if (method.equals("PUT")) {
                HttpPut httpPut = new HttpPut(postUrl);
                httpPut.setEntity(new StringEntity(postData, "UTF-8"));
                lastResponse = createHttpClient().execute(httpPut);
            } else if (method.equals("DELETE")) {
                HttpDelete httpDelete = new HttpDelete(postUrl);
                lastResponse = createHttpClient().execute(httpDelete);
            } else if (method.equals("HEAD")) {
                HttpHead httpHead = new HttpHead(postUrl);
                lastResponse = createHttpClient().execute(httpHead);
            }
        } catch (UnsupportedCharsetException e) {
            LogUtil.logError(HttpRequestUtil.class);
            throw e;
        } catch (ClientProtocolException e) {
            LogUtil.logError(HttpRequestUtil.class);
            throw e;
        } catch (IOException e) {
            LogUtil.logError(HttpRequestUtil.class);
            throw e;
        }

        return lastResponse;
    }

    private static DefaultHttpClient createHttpClient() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory
                .getSocketFactory(), 80));
        // With custom SSL on, https uses CustomSSLSocketFactory; otherwise it uses the library's
        // default factory.
        if (customSslEnabled) {
            SSLSocketFactory socketFactory = null;
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore
                        .getDefaultType());
                socketFactory = new CustomSSLSocketFactory(trustStore);
                trustStore.load(null, null);
            } catch (KeyStoreException e) {
                LogUtil.logError(HttpRequestUtil.class);
            } catch (KeyManagementException e) {
                LogUtil.logError(HttpRequestUtil.class);
            } catch (UnrecoverableKeyException e) {
                LogUtil.logError(HttpRequestUtil.class);
            } catch (NoSuchAlgorithmException e) {
                LogUtil.logError(HttpRequestUtil.class);
            } catch (IOException e) {
                LogUtil.logError(HttpRequestUtil.class);
            } catch (CertificateException e) {
                LogUtil.logError(HttpRequestUtil.class);
            }

            // This is the verifier that CustomSSLSocketFactory.createSocket calls for each layered
            // socket.
            socketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            registry.register(new Scheme("https", socketFactory, 443));
        } else {
            registry.register(new Scheme("https", SSLSocketFactory
                    .getSocketFactory(), 443));
        }
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "UTF-8");

        // Set default connection timeout to 5s
        HttpConnectionParams.setConnectionTimeout(params, 5 * 1000);
        // Both timeouts are 5000 ms. One limits setting up the connection and the other limits any
        // single wait for data, so a slow response can take longer than 5 s in total.
        HttpConnectionParams.setSoTimeout(params, 5 * 1000);

        // The thread-safe manager lets the returned client be shared across threads.
        ClientConnectionManager manager = new ThreadSafeClientConnManager(
                params, registry);

        DefaultHttpClient client;
        client = new DefaultHttpClient(manager, params);
        // DEFAULT_PROXY routes both http and https requests through the configured host and port.
        if(proxyEnabled) {
            HttpHost p = new HttpHost(proxyHost, proxyPort);
            client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, p);
        }
        return client;
    }
}
