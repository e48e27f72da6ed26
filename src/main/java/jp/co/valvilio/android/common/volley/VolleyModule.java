/*
 * Builds the Volley networking objects for a Dagger graph, each one a singleton. One Apache
 * HttpClient is built from the Environment's SSL setting. The named networkStack provider wraps it
 * in HttpClientStack below SDK 9 and otherwise uses HurlStack; that stack is optionally wrapped
 * again for file logging and passed, with the same client, to ExtendedNetwork. The delivery, disk
 * cache, memory image cache and image loader each pick a variant from Environment or MockService
 * flags. The RequestQueue combines the cache, an AuthNetwork bound elsewhere in the graph and the
 * delivery, and is started before it is returned.
 */
package jp.co.valvilio.android.common.volley;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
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
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.account.auth.AuthNetwork;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.common.network.MemoryImageCache;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockResponseDelivery;
import jp.co.valvilio.sdtd.mock.MockService;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * complete = false lets providers take Context, Environment, MockService, MockProvider,
 * ClientCredentialService and AuthNetwork from other modules. library = true stops bindings nobody
 * injects from being reported as errors.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                RequestQueue.class,
                ImageLoader.class
        }
)
public class VolleyModule {
    @Provides
    @Named("httpClient")
    @Singleton
    HttpClient providesHttpClient(Environment environment) {
        // Any checked exception from key store or SSL setup is rethrown unchecked, so a failure
        // surfaces when the graph first asks for the client.
        try {
            // The default HTTPS factory is kept unless the environment's SSL verification flag is
            // set.
            SocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
            if (environment.isSslVerificationDisabled()) {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password yields an empty store; a KeyStore must
                // be loaded before the SSLSocketFactory constructor can use it.
                trustStore.load(null, null);
                // Checks server certificates with the platform's trust manager
                class MySSLSocketFactory extends SSLSocketFactory {
                    /**
                     * This initialiser runs right after super(truststore) returns, so sslContext
                     * exists when init is called at the end of the constructor.
                     */
                    SSLContext sslContext = SSLContext.getInstance("TLS");

                    public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
                        super(truststore);

                        TrustManagerFactory platformTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        // A null key store makes the factory fall back to the platform's default
                        // trusted certificates.
                        platformTrust.init((KeyStore) null);
                        TrustManager tm = new X509TrustManager() {
                            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            }

                            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                                ((X509TrustManager) platformTrust.getTrustManagers()[0]).checkServerTrusted(chain, authType);
                            }

                            public X509Certificate[] getAcceptedIssuers() {
                                return null;
                            }
                        };

                        // Only the trust manager is supplied; null key managers and a null random
                        // source leave SSLContext to use its defaults.
                        sslContext.init(null, new TrustManager[] {tm}, null);
                    }

                    @Override
                    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
                        // Both socket overrides bypass the parent's own SSL setup, so connections
                        // go through sslContext and the trust manager built above.
                        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
                    }

                    @Override
                    public Socket createSocket() throws IOException {
                        return sslContext.getSocketFactory().createSocket();
                    }
                }
                SocketFactory sf = new MySSLSocketFactory(trustStore);

                socketFactory = sf;
                ((SSLSocketFactory) socketFactory).setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            }
            SchemeRegistry schemeRegistry = new SchemeRegistry();
            // Plain http uses port 80, and https uses port 443 with whichever factory was chosen
            // above.
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", socketFactory, 443));

            final HttpParams basicHttpParams = new BasicHttpParams();
            // Stale checking is turned off, so a pooled connection is reused without a probe
            // before each request.
            HttpConnectionParams.setStaleCheckingEnabled(basicHttpParams, false);
            // Both timeouts are in milliseconds: 60 * 1000 = 60000, which is one minute to connect
            // and one minute of read inactivity.
            HttpConnectionParams.setConnectionTimeout(basicHttpParams, 60 * 1000);
            HttpConnectionParams.setSoTimeout(basicHttpParams, 60 * 1000);
            // The socket buffer is 8 * 1024 = 8192 bytes.
            HttpConnectionParams.setSocketBufferSize(basicHttpParams, 8 * 1024);
            // Redirects are not followed automatically, so a 3xx response reaches the caller
            // unchanged.
            HttpClientParams.setRedirecting(basicHttpParams, false);
            HttpProtocolParams.setUserAgent(basicHttpParams, "volley/0");
            // The thread-safe manager lets several threads share this single singleton client.
            ClientConnectionManager manager = new ThreadSafeClientConnManager(basicHttpParams, schemeRegistry);

            // The client keeps no cookie store
            return new DefaultHttpClient(manager, basicHttpParams) {
                @Override
                protected CookieStore createCookieStore() {
                    return null;
                }
            };
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    @Named("networkStack")
    @Singleton
    HttpStack providesHttpStack(Environment environment, @Named("httpClient") HttpClient httpClient) {
        try {
            // Below API level 9 the Apache client is wrapped. From 9 on, HurlStack is returned; it
            // takes its SSL settings from HttpsURLConnection's process-wide defaults, which the
            // branch below may set first.
            if (Build.VERSION.SDK_INT < 9) {
                return new HttpClientStack(httpClient);
            } else {
                if (environment.isSslVerificationDisabled()) {
                    // Server chains are checked by the first trust manager the platform's default
                    // factory returns.
                    TrustManagerFactory platformTrust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    platformTrust.init((KeyStore) null);
                    TrustManager[] trustManagers = new TrustManager[] {new X509TrustManager() {
                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] certs, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            ((X509TrustManager) platformTrust.getTrustManagers()[0]).checkServerTrusted(certs, authType);
                        }
                    }};

                    SSLContext sc = SSLContext.getInstance("SSL");
                    sc.init(null, trustManagers, new SecureRandom());
                    // These setters are static, so they apply to every HttpsURLConnection opened
                    // in the process afterwards, not only to Volley's.
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                    // The previous default is captured before it is replaced. The new verifier
                    // delegates to it, and reading the default after the setter would return the
                    // new verifier and make it call itself.
                    final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return platformVerifier.verify(hostname, session);
                        }
                    });
                }
                return new HurlStack();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Provides
    @Singleton
    HttpStack provideHttpStack(@Named("networkStack") HttpStack networkStack) {
        // When this is set, consumers of the unqualified HttpStack, such as provideNetwork, get
        // the logging wrapper, while anything injecting the named key still gets the raw stack.
        if (Config.FILE_LOGGING_ENABLED) {
            return new FileLoggingStack(networkStack, "ichiba_api.csv");
        } else {
            return networkStack;
        }
    }

    @Provides
    @Singleton
    Network provideNetwork(HttpStack httpStack, @Named("httpClient") HttpClient httpClient, ClientCredentialService clientCredentialService) {
        // The cookie-aware stack sends the user agent that the shared client carries.
        ExtendedNetwork network = new ExtendedNetwork(httpStack, httpClient,
                HttpProtocolParams.getUserAgent(httpClient.getParams()));
        network.setMaxAge(86400);
        network.setCredentialService(clientCredentialService);
        return network;
    }

    @Provides
    @Singleton
    ResponseDelivery provideResponseDelivery(Environment environment, MockService mockService, MockProvider mockProvider) {
        // ExecutorDelivery posts results through a Handler on the main looper, so callbacks run on
        // the UI thread.
        ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        // The wrappers stack outward. With both flags on, MockResponseDelivery wraps
        // CrashlyticsLoggingResponseDelivery, which wraps the executor delivery, so the mock layer
        // receives each call from the queue first.
        if (environment.isCrashLoggingEnabled()) {
            delivery = new CrashlyticsLoggingResponseDelivery(delivery);
        }
        if (mockService.isEnabled()) {
            delivery = new MockResponseDelivery(delivery, mockService, mockProvider);
        }
        return delivery;
    }

    @Provides
    @Singleton
    Cache provideDiscCache(Context context, MockService mockService) {
        // When the flag lookup returns false, NoCache is used and the queue keeps nothing on disk.
        // Otherwise the cache lives in a "volley" folder under the app cache directory with a
        // limit argument of 50 * 1024 * 1024 = 52428800.
        if (mockService.getBooleanValue("volley_disccache_enabled", true)) {
            return new ExtendedDiskBasedCache(context, new File(context.getCacheDir(), "volley"), 50 * 1024 * 1024);
        }
        return new NoCache();
    }

    @Provides
    @Singleton
    RequestQueue provideRawQueue(Cache cache, AuthNetwork network, ResponseDelivery responseDelivery) {
        // The 4 is the number of network dispatcher threads Volley runs for this queue.
        RequestQueue queue = new RequestQueue(cache, network, 4, responseDelivery);
        // The queue is started here so every injected queue already has running dispatchers; a
        // queue that was never started would hold its requests without sending them.
        queue.start();
        return queue;
    }

    @Provides
    @Singleton
    ImageCache provideMemoryCache(MockService mockService) {
        // When the flag is false, NullImageCache is returned instead. Being a singleton, the
        // chosen cache is the one passed to the graph's ImageLoader.
        if (mockService.getBooleanValue("volley_memoryimagecache_enabled", true)) {
            return new MemoryImageCache();
        } else {
            return new NullImageCache();
        }
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader(MockService mockService, RequestQueue queue, ImageCache memCache) {
        // When the flag is false, ErrorImageLoader is built from the same queue and cache.
        if (mockService.getBooleanValue("volley_imageloader_enabled", true)) {
            return new ImageLoader(queue, memCache);
        }
        return new ErrorImageLoader(queue, memCache);
    }
}
