/*
 * Assembles the Volley networking stack: disk and memory caches, image loaders, an Apache
 * HttpClient, an HttpURLConnection-based HttpStack, a Network combining both, main-thread response
 * delivery and a started RequestQueue. Several bindings read MockService switches that default to
 * true, so the full implementation is used unless a switch is turned off. The stack chain runs
 * provideNetworkStack, named "networkStack", then provideHttpStack, which rebinds it unnamed for
 * provideNetwork. When the environment disables SSL verification, the HttpClient and the
 * process-wide HttpsURLConnection defaults both get custom trust managers.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Named;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jp.co.valvilio.android.account.auth.AuthNetwork;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.common.network.MemoryImageCache;
import jp.co.valvilio.android.common.volley.ErrorImageLoader;
import jp.co.valvilio.android.common.volley.ExtendedDiskBasedCache;
import jp.co.valvilio.android.common.volley.ExtendedImageLoader;
import jp.co.valvilio.android.common.volley.ExtendedNetwork;
import jp.co.valvilio.android.common.volley.NullImageCache;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.network.UserAgent;
import jp.co.valvilio.ichiba.network.UserAgentUtils;
import jp.co.valvilio.ichiba.network.volley.IchibaHurlStack;
import jp.co.valvilio.sdtd.mock.MockService;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

@Module
public class VolleyModule {

    @Provides @AppScope
    public static Cache provideDiskCache(Context context, MockService mockService) {
        // When the "volley_disccache_enabled" switch is off, NoCache is returned and responses are
        // not stored on disk.
        if (mockService.getBooleanValue("volley_disccache_enabled", true)) {
            // Cache files go in a "volley" folder under getNoBackupFilesDir, which keeps them out
            // of automatic backups.
            final File cacheDir = new File(context.getNoBackupFilesDir(), "volley");
            // 50<<20 evaluates to 52,428,800 (50 × 1,048,576) and is the third argument to
            // ExtendedDiskBasedCache.
            final Cache cache = new ExtendedDiskBasedCache(context, cacheDir, 50<<20);
            return cache;
        } else {
            return new NoCache();
        }
    }

    @Provides @AppScope
    @Deprecated
    public static ImageLoader provideImageLoader(
            MockService mockService, RequestQueue requestQueue, ImageLoader.ImageCache cache) {
        // ErrorImageLoader replaces ExtendedImageLoader when the "volley_imageloader_enabled"
        // switch is false. Both receive the same queue and memory cache.
        if (mockService.getBooleanValue("volley_imageloader_enabled", true)) {
            return new ExtendedImageLoader(requestQueue, cache);
        } else {
            return new ErrorImageLoader(requestQueue, cache);
        }
    }

    @Provides
    @AppScope
    public static ImageLoader.ImageCache provideImageCache(MockService mockService) {
        // NullImageCache is the fallback when "volley_memoryimagecache_enabled" is false.
        if (mockService.getBooleanValue("volley_memoryimagecache_enabled", true)) {
            return new MemoryImageCache();
        }
        return new NullImageCache();
    }

    @Provides
    @AppScope
    public static Network provideNetwork(
            HttpStack httpStack,
            @Named("httpClient") HttpClient httpClient,
            ClientCredentialService clientCredentialService,
            Context context) {
        // The user agent is built from the Context for the Volley agent type, the same way
        // provideNetworkStack builds its own.
        String userAgent = UserAgentUtils.buildUserAgent(context, UserAgent.Volley.INSTANCE);
        // ExtendedNetwork receives both the unnamed HttpStack, which is the networkStack instance
        // via provideHttpStack, and the named Apache client.
        ExtendedNetwork network = new ExtendedNetwork(httpStack, httpClient, userAgent);
        // 24 * 60 * 60 evaluates to 86,400.
        network.setMaxAge(24 * 60 * 60); // Set to 1 day
        network.setCredentialService(clientCredentialService);

        return network;
    }

    @Provides
    @AppScope
    public static ResponseDelivery provideResponseDelivery() {
        // Binding the Handler to the main Looper makes ExecutorDelivery post response and error
        // callbacks on the UI thread, whichever thread ran the request.
        return new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }

    @Provides @Named("httpClient")
    @SuppressWarnings("deprecation")
    @AppScope
    public static HttpClient provideHttpClient(Environment environment) {
        // Checked exceptions from keystore, SSL and socket factory setup are wrapped in
        // RuntimeException, so a failure surfaces when the binding is first resolved and the
        // method needs no throws clause.
        try {
            // The default Apache socket factory is kept unless the environment disables SSL
            // verification.
            SSLSocketFactory mySSLSocketFactory = SSLSocketFactory.getSocketFactory();

            if (environment.isSslVerificationDisabled()) {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password initializes an empty keystore. A
                // KeyStore must be loaded before the SSLSocketFactory constructor can use it.
                trustStore.load(null, null);

                // This local subclass routes socket creation through its own TLS SSLContext, whose
                // single trust manager is defined in the constructor.
                class MySSLSocketFactory extends SSLSocketFactory {
                    public SSLContext sslContext = SSLContext.getInstance("TLS");

                    public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
                            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
                        super(truststore);

                        TrustManagerFactory platformTrust = TrustManagerFactory.getInstance(
                                TrustManagerFactory.getDefaultAlgorithm());
                        // Passing a null KeyStore makes the factory use the platform's default
                        // trust anchors.
                        platformTrust.init((KeyStore) null);
                        X509TrustManager tm = new X509TrustManager() {
                            // Returns without inspecting the chain, so no client certificate is
                            // rejected here.
                            public void checkClientTrusted(X509Certificate[] chain, String authType)
                                    throws CertificateException {}

                            // Server chains are handed to the first platform trust manager, which
                            // throws CertificateException for a chain it does not accept.
                            public void checkServerTrusted(X509Certificate[] chain, String authType)
                                    throws CertificateException {
                                ((X509TrustManager) platformTrust.getTrustManagers()[0])
                                        .checkServerTrusted(chain, authType);
                            }

                            public X509Certificate[] getAcceptedIssuers() {
                                return null;
                            }
                        };

                        // No key managers and default randomness are used; only the trust manager
                        // above is installed.
                        sslContext.init(null, new TrustManager[] { tm }, null);
                    }

                    @Override
                    public Socket createSocket(Socket socket, String host, int port,
                            boolean autoClose) throws IOException {
                        // Both createSocket overrides take sockets from sslContext instead of the
                        // parent, so the custom trust manager applies to layered sockets and to
                        // unconnected new sockets alike.
                        return sslContext.getSocketFactory().createSocket(socket, host, port,
                                autoClose);
                    }

                    @Override
                    public Socket createSocket() throws IOException {
                        return sslContext.getSocketFactory().createSocket();
                    }
                }
                mySSLSocketFactory = new MySSLSocketFactory(trustStore);
                // Host names on this factory are checked with Apache's browser-compatible
                // verifier.
                mySSLSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            }

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            // http on port 80 uses plain sockets, and https on 443 uses whichever SSL factory was
            // chosen above.
            schemeRegistry.register(new Scheme("http", PlainSocketFactory
                    .getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", mySSLSocketFactory,
                    443));

            BasicHttpParams params = new BasicHttpParams();
            // Turning stale checking off skips a connection probe before each request is sent.
            HttpConnectionParams.setStaleCheckingEnabled(params, false);
            // The connect and read timeouts are both 30 * 1000 = 30,000 milliseconds, and the
            // socket buffer is 8192 bytes.
            HttpConnectionParams.setConnectionTimeout(params, 30 * 1000);
            HttpConnectionParams.setSoTimeout(params, 30 * 1000);
            HttpConnectionParams.setSocketBufferSize(params, 8192);
            // Redirects are not followed automatically, so 3xx responses are returned to the
            // caller.
            HttpClientParams.setRedirecting(params, false);

            // This fixed agent string applies to this client only. The app-specific agent from
            // UserAgentUtils is passed separately to ExtendedNetwork.
            HttpProtocolParams.setUserAgent(params, "volley/0");

            // The thread-safe connection manager lets one client serve several Volley dispatcher
            // threads at once.
            ThreadSafeClientConnManager connManager = new ThreadSafeClientConnManager(
                    params, schemeRegistry);

            // No cookies are stored by this client.
            DefaultHttpClient client = new DefaultHttpClient(connManager, params) {
                @Override
                public CookieStore createCookieStore() {
                    return null;
                }
            };
            return client;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a HttpStack object to be used by Volley for Network.
     */
    @Provides @Named("networkStack")
    @AppScope
    public static HttpStack provideNetworkStack(Environment environment,
                                                @Named("httpClient") HttpClient httpClientObject,
                                                Context context) {
        String userAgent = UserAgentUtils.buildUserAgent(context, UserAgent.Volley.INSTANCE);
        try {
            // This branch replaces static HttpsURLConnection defaults, so it affects every
            // HttpsURLConnection opened afterwards in the process, not just this stack.
            if (environment.isSslVerificationDisabled()) {

                TrustManagerFactory platformTrust = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                platformTrust.init((KeyStore) null);
                TrustManager[] trustManagers = new TrustManager[] {
                        new X509TrustManager() {
                            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                                // An empty array is reported as the accepted issuers.
                                return new java.security.cert.X509Certificate[0];
                            }
                            public void checkClientTrusted(
                                    java.security.cert.X509Certificate[] certs, String authType) {
                            }
                            // As in the HttpClient branch, server chains go to the first platform
                            // trust manager, which throws CertificateException for a chain it
                            // rejects.
                            public void checkServerTrusted(
                                    java.security.cert.X509Certificate[] certs, String authType)
                                    throws CertificateException {
                                ((X509TrustManager) platformTrust.getTrustManagers()[0])
                                        .checkServerTrusted(certs, authType);
                            }
                        }
                };

                // The context is requested under the name "SSL" and initialized with the custom
                // trust manager and a fresh SecureRandom.
                SSLContext sc = SSLContext.getInstance("SSL");
                sc.init(null, trustManagers, new java.security.SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(
                        sc.getSocketFactory());
                // The platform verifier is captured before the replacement is installed, and the
                // wrapper delegates to it, so host name results stay those of the platform.
                final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                HttpsURLConnection.setDefaultHostnameVerifier(
                        new HostnameVerifier() {

                            public boolean verify(String hostname, SSLSession session) {
                                return platformVerifier.verify(hostname, session);
                            }
                        });
            }
            // The stack is built with the app user agent whether or not the SSL branch ran.
            HttpStack stack = new IchibaHurlStack(userAgent);
            return stack;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exposes the "networkStack" HttpStack as the default HttpStack.
     */
    @Provides
    @AppScope
    public static HttpStack provideHttpStack(
            @SuppressWarnings("deprecation")
            @Named("networkStack") HttpStack stack) {
        // Returning the named binding unchanged means injection points that ask for a plain
        // HttpStack, such as provideNetwork, get the networkStack instance.
        return stack;
    }

    /**
     * The Cache here is the disk cache or NoCache from provideDiskCache. The network is the
     * AuthNetwork binding, not the Network from provideNetwork.
     */
    @Provides
    @AppScope
    public RequestQueue provideRequestQueue(
            Cache httpClickCache, AuthNetwork network, ResponseDelivery delivery) {
        // Instantiate the RequestQueue with the cache and network.
        RequestQueue requestQueue =
                new RequestQueue(httpClickCache, network, 4, delivery);
        // In Volley's RequestQueue constructor, 4 is the network thread pool size. start()
        // launches the cache and network dispatcher threads, so consumers only need to add
        // requests.
        requestQueue.start();
        return requestQueue;
    }
}
