/*
 * Posts a CPC report to the given URL with one cookie and the app's user agent, using a new Apache
 * HttpClient for each call. The call must run off the main thread. It times out after five seconds
 * on connect and on read, does not follow redirects, and swallows every failure, so callers get no
 * signal of success or failure.
 */
package jp.co.valvilio.android.item.service;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import javax.inject.Inject;

import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.Cookie;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class CpcReportServiceNetwork implements CpcReportService {

    @Inject
    public CpcReportServiceNetwork() {
    }

    /**
     * Send event Report from APP
     * @param reportUrl 	CPC base Report URL
     * @param cookie    	cookie sent with the report
     * @param context 		just for getUserAgent()
     */
    @Override
    public void sendReport(final Context context, final String reportUrl, final Cookie cookie) {
        // Rejects main-thread callers before any client setup happens.
        Async.assertNotOnMainThread();
	final DefaultHttpClient client = new DefaultHttpClient();

	try {
	    final HttpPost httppost = new HttpPost(reportUrl);

	    client.getCookieStore().addCookie(cookie.toHttpCookie());

	    final HttpParams params = client.getParams();
	    HttpConnectionParams.setConnectionTimeout(params, 5000);
	    HttpConnectionParams.setSoTimeout(params, 5000);
	    // Redirects are not followed, so only the report URL's own response is fetched.
	    client.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
	    client.getParams().setParameter("http.useragent",
		    WebOpenUtil.getUserAgent(context));

	    // The response is neither read nor checked.
	    HttpInstrumentation.execute((HttpClient) client, httppost);
	} catch (Exception e) {
	    // report failures are ignored
	} finally {
	    // Shutdown runs in finally so the client's connections are released even when execute
	    // throws.
	    client.getConnectionManager().shutdown();
	}
    }
}
