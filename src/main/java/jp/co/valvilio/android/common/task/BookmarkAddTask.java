/*
 * Sends one bookmark-add request on a background thread and reports the outcome to a
 * BookmarkAddCallback. onPreExecute signals the start, and doInBackground runs requestBookmarkAdd,
 * which fetches an access token, posts the caller's fields plus fixed form fields, and parses
 * selected elements of the XML reply into a map. requestBookmarkAdd does not rethrow the failures
 * it catches: it stores them in the error field and returns whatever map it has built.
 * deliverResult and deliverProgress then read error on the UI thread to choose between
 * onMaintenance, onError and the success or progress callback, so error must be settled before the
 * background step ends.
 */
package jp.co.valvilio.android.common.task;

import android.util.Xml;

import com.android.volley.VolleyError;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.bookmark.BookmarkSharedPreference;
import jp.co.valvilio.android.common.ServerErrorUtils;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.http.HttpClientUtil;
import jp.co.valvilio.android.common.misc.StopWatch;
import jp.co.valvilio.android.task.TaskMaintenanceException;
import jp.co.valvilio.android.task.TaskResponseException;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginService;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@AutoFactory
public class BookmarkAddTask extends AsyncLogTask<Map<String, String>, Integer, Map<String, String>> {

    IchibaClient ichibaClient;
    LoginService loginService;
    BookmarkSharedPreference bookmarkPreferences;

    /**
     * Set by requestBookmarkAdd and read by the delivery methods, where null means success. Holds
     * a TaskResponseException wrapping the cause, a TaskMaintenanceException, or an AuthException
     * or VolleyError passed through unchanged.
     */
    private Exception error;
    private BookmarkAddCallback callback;
    /**
     * Only handed to onStart, because the error paths pass the literal 602 rather than this field.
     */
    private int errorCode = 602;

    public BookmarkAddTask(@Provided IchibaClient ichibaClient,
                           @Provided LoginService loginService,
                           @Provided BookmarkSharedPreference bookmarkPreferences,
                           BookmarkAddCallback callback) {
        this.ichibaClient = ichibaClient;
        this.callback = callback;
        this.loginService = loginService;
        this.bookmarkPreferences = bookmarkPreferences;
    }

    /**
     * A null callback is allowed, since every call site checks for null before calling into it.
     */
    public interface BookmarkAddCallback {

        void onStart(int errorCode);

        void onError(Exception e, int errorCode);

        void onProgress(int percentage);

        void onSuccess(Map<String, String> result);

        void onMaintenance();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.onStart(errorCode);
        }
    }

    @Override
    protected Map<String, String> doInBackground(Map<String, String>... params) {
        return requestBookmarkAdd(params);
    }

    @Override
    public void onPostExecute(Map<String, String> result) {
        deliverResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        deliverProgress(progress);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Delivers a normal result or an error result to the listener.
     */
    protected void deliverResult(Map<String, String> result) {
        super.onPostExecute(result);
        if (callback != null) {
            // A non-null error takes precedence over the result, which on that path is an empty or
            // partly filled map.
            if (error != null) {
                if (error instanceof TaskMaintenanceException) {
                    callback.onMaintenance();
                } else {
                    callback.onError(error, 602);
                }
            } else {
                // The request tag is saved only on this path, when error is null, and before
                // onSuccess runs.
                bookmarkPreferences.saveRequestTag();
                callback.onSuccess(result);
            }
        }
    }

    /**
     * Delivers progress or an error message to the listener.
     */
    protected void deliverProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        if (callback != null) {
            if (error != null) {
                if (error instanceof TaskMaintenanceException) {
                    callback.onMaintenance();
                } else {
                    callback.onError(error, 602);
                }
            } else {
                // Only the first progress value is forwarded, so an empty array would throw here.
                callback.onProgress(progress[0]);
            }
        }
    }

    /**
     * Posts the bookmark to the Rakuten API and parses the XML answer.
     */
    protected Map<String, String> requestBookmarkAdd(Map<String, String>... paramsParam) {

        // Declared outside the try so the finally block can release the response entity.
        HttpResponse httpResponse = null;
        DefaultHttpClient httpClient = HttpClientUtil.getInstance().getHttpClient();
        Map<String, String> map = new HashMap<String, String>();

        try {
            // The token fetch can throw AuthException or VolleyError, both caught below, and then
            // no request is sent.
            String accessToken = loginService.fetchResponse("jid").getToken();
            // The token is written into the caller's first map itself. That map must be mutable,
            // at least one map must be passed, and a caller key named access_token is overwritten.
            paramsParam[0].put("access_token", accessToken);

            List<NameValuePair> list = new ArrayList<NameValuePair>(1);
            for (String key : paramsParam[0].keySet()) {
                list.add(new BasicNameValuePair(key, paramsParam[0].get(key)));
            }
            // The fixed fields are appended after the caller's fields, so a caller key with one of
            // these names is sent twice rather than replaced.
            list.add(new BasicNameValuePair("svid", "1"));
            list.add(new BasicNameValuePair("item_category", "ichiba"));
            list.add(new BasicNameValuePair("device_type", "3"));
            list.add(new BasicNameValuePair("format", "xml"));

            String url = ichibaClient.getBaseUrl() + "api/FavoriteBookmark/Add/20120618";
            HttpPost httpPost = new HttpPost(url);
            // Define headers
            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The UTF-8 form encoding matches the charset declared in the Content-Type header
            // above.
            httpPost.setEntity(new UrlEncodedFormEntity(list, "UTF-8"));

            StopWatch apiStopWatch = new StopWatch(getClass().getSimpleName() + "Api Access");
            apiStopWatch.start();
            // DefaultHttpClient implements HttpClient, so a non-null client always goes through
            // HttpInstrumentation.execute.
            try {
                //noinspection ConstantConditions
                if (!(httpClient instanceof HttpClient)) {
                    httpResponse = httpClient.execute(httpPost);
                }
                else{
                    httpResponse = HttpInstrumentation.execute((HttpClient) httpClient, httpPost);
                }
                apiStopWatch.stop();
            } catch (Exception e) {
                apiStopWatch.stop();
                // The failure is recorded but not rethrown, so the checks below still run with a
                // null response.
                error = new TaskResponseException(e);
            }

            // A failed execute already recorded its error above. A null response without one is
            // recorded here as a response error.
            if (httpResponse == null) {
                if (error == null) {
                    error = new TaskResponseException();
                }
            } else if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

                // Parsing is timed separately from the network call.
                StopWatch parsingStopWatch = new StopWatch(getClass().getSimpleName() + "Api Response Parsing");
                parsingStopWatch.start();

                HttpEntity httpEntity = httpResponse.getEntity();
                XmlPullParser xmlPullParser = android.util.Xml.newPullParser();

                try {
                    // Only an XmlPullParserException is caught here. An IOException from reading
                    // the body reaches the outer catch instead.
                    xmlPullParser.setInput(httpEntity.getContent(), "UTF-8");
                    int eventType = xmlPullParser.getEventType();
                    boolean done = false;

                    // The loop stops at the end of the document or at the closing root tag,
                    // whichever comes first, so content after </root> is not read.
                    while (eventType != XmlPullParser.END_DOCUMENT && !done) {

                        // This is null for events that are not tags, and it is only dereferenced
                        // in the START_TAG and END_TAG cases.
                        String tagName = xmlPullParser.getName();

                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                // nextText reads the element's text and moves to its end tag. For
                                // example, <message>ok</message> stores message=ok. A repeated
                                // element overwrites the earlier value, and other tags are
                                // ignored.
                                if (tagName.equals("code")) {
                                    map.put("code", xmlPullParser.nextText());
                                } else if (tagName.equals("message")) {
                                    map.put("message", xmlPullParser.nextText());
                                } else if (tagName.equals("sbm_item_id")) {
                                    map.put("sbm_item_id", xmlPullParser.nextText());
                                } else if (tagName.equals("regist_datetime")) {
                                    map.put("regist_datetime", xmlPullParser.nextText());
                                }
                                break;

                            case XmlPullParser.END_TAG:
                                if (tagName.equals("root")) {
                                    done = true;
                                }
                                break;

                            default:
                                break;
                        }

                        eventType = xmlPullParser.next();
                    }
                } catch (XmlPullParserException e) {
                    error = new TaskResponseException(e);
                }
                parsingStopWatch.stop();
            } else if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_SERVICE_UNAVAILABLE) {
                // A 503 response reaches the callback as maintenance rather than as an error.
                error = new TaskMaintenanceException();
            } else {
                // Any other status, for example 404, returns an empty map together with a response
                // error.
                error = new TaskResponseException();
            }
        } catch (IOException | RuntimeException e) {
            // Runtime exceptions are caught as well, so an absent parameter map or an unexpected
            // null also ends as a response error.
            error = new TaskResponseException(e);
        } catch (AuthException e) {
            // Kept unchanged, so onError receives the AuthException itself.
            error = e;
        } catch (VolleyError e) {
            // A VolleyError counts as maintenance when ServerErrorUtils reports the service as
            // unavailable. Otherwise it is passed through as is.
            if (ServerErrorUtils.isServiceUnavailable(e)) {
                error = new TaskMaintenanceException();
            } else {
                error = e;
            }
        } finally {
            // Consuming the entity releases the connection whenever a response arrived. A failure
            // here is ignored because the outcome is already decided.
            if (httpResponse != null && httpResponse.getEntity() != null) {
                try {
                    httpResponse.getEntity().consumeContent();
                } catch (IOException ignored) {
                }
            }
        }

        // Empty when the request failed before parsing. Callers learn about failure from error,
        // not from this map.
        return map;
    }

}
