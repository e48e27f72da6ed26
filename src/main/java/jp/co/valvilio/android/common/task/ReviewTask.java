/*
 * Fetches product reviews in the background and hands the parsed result to a ReviewCallback.
 * doInBackground first gets an access token: from LoginService when a user is logged in, otherwise
 * by queuing an Ichiba token request and blocking on its future. It then posts the caller's map,
 * plus client credentials, as a form to the review endpoint and reads the XML reply into a
 * ReviewResult. The status code and any AuthException are kept in fields that onPostExecute reads
 * to choose between onError and onSuccess.
 */
package jp.co.valvilio.android.common.task;

import android.os.Parcelable;
import android.util.Xml;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.bean.ReviewInfo;
import jp.co.valvilio.android.common.bean.ReviewResult;
import jp.co.valvilio.android.common.http.HttpClientUtil;
import jp.co.valvilio.android.common.misc.StopWatch;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.IchibaSession;
import jp.co.valvilio.api.app.ichiba.model.IchibaTokenParam;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginService;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * a class for fetching product reviews.
 */
@AutoFactory
public class ReviewTask extends AsyncLogTask<Map<String, String>, Integer, ReviewResult> {

    /**
     * The staging URL is chosen in doInBackground when the environment reports staging; either is
     * sent to the server of the app's API setting (Environment.endpointOf).
     */
    private static final String API_REVIEW_URL = "https://api.example/engine/api/Review/List/20120613";
    private static final String API_REVIEW_URL_STG = "http://stg.api.example/engine/api/Review/List/20120613";
    /**
     * Scope requested only for the anonymous token; the review POST itself sends
     * Config.getScope().
     */
    private static final String REVIEW_READ_SCOPE = "review_read";

    /**
     * May be null; every callback hook checks it before use.
     */
    private ReviewCallback callback;
    /**
     * Set only when doInBackground catches an AuthException; onPostExecute and onProgressUpdate
     * then call onError.
     */
    private Exception error;
    /**
     * Passed to onReviewLoadStart as the total size; nothing in this class changes it.
     */
    private int totalProgress = 800;
    /**
     * Holds 200 until the review POST returns, then holds that response's status.
     */
    private int statusCode = HttpStatus.SC_OK;
    private IchibaClient ichibaClient;
    private LoginService loginService;
    private Environment environment;

    /**
     * constructor.
     */
    public ReviewTask(@Provided IchibaClient ichibaClient, @Provided LoginService loginService,
                      @Provided Environment environment, ReviewCallback callback) {
        this.ichibaClient = ichibaClient;
        this.loginService = loginService;
        this.environment = environment;
        this.callback = callback;
    }

    /**
     * accessor for status code.
     *
     * @return status code
     */
    public int getStatusCode() {
        // Before the POST has returned, this still reads 200.
        return statusCode;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPostExecute(ReviewResult result) {
        super.onPostExecute(result);
        if (callback != null) {
            // A 401 counts as an error even without an exception. Any other non-200 status, or a
            // caught network, parse or token failure, reaches onSuccess with the null that
            // doInBackground returns, so onSuccess must handle a null result.
            if (error != null || statusCode == HttpStatus.SC_UNAUTHORIZED) {
                callback.onError();
            } else {
                callback.onSuccess(result);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.onReviewLoadStart(totalProgress);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Only the first progress value is forwarded.
        super.onProgressUpdate(progress);
        if (callback != null) {
            if (error != null) {
                callback.onError();
            } else {
                callback.onProgress(progress[0]);
            }
        }
    }

    @Override
    protected ReviewResult doInBackground(Map<String, String>... map) {
        String urlString;
        // The chosen URL is not used as-is; it is passed through environment.endpointOf when the
        // POST is built.
        if (environment.isStaging()) {
            urlString = API_REVIEW_URL_STG;
        } else {
            urlString = API_REVIEW_URL;
        }
        ReviewResult result = new ReviewResult();
        // Six slots each. starsInfo is indexed directly by evaluation_number, so 5 selects slot 5.
        // starsAveInfo and evals take 1-based numbers minus one, so detail_number 1 selects slot
        // 0.
        int[] starsInfo = {
                0, 0, 0, 0, 0, 0
        };
        float[] starsAveInfo = {
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f
        };
        // evals is not reset between reviews, so any slot a later review leaves unset still holds
        // the earlier review's value when setEvals is called.
        int[] evals = {
                0, 0, 0, 0, 0, 0
        };
        try {

            String sessionId = null;
            if (loginService.isLoggedIn()) {
                // fetchResponse can throw AuthException, which is caught below and recorded in
                // error, so a result is still returned.
                sessionId = loginService.fetchResponse("jid").getToken();
            } else {
                // The future serves as both the success and the error listener, so get() blocks
                // this background thread until the token arrives and throws ExecutionException if
                // the request fails.
                RequestFuture<IchibaSession> future = RequestFuture.newFuture();
                IchibaTokenParam tokenParam = IchibaTokenParam.builder()
                        .setClientId(Config.getClientId())
                        .setClientSecret(Config.getClientSecret())
                        .setScope(REVIEW_READ_SCOPE)
                        .build();

                ichibaClient.createTokenRequest(tokenParam, future, future).queue(Services.getRequestQueue());
                IchibaSession session = future.get();
                sessionId = session.getAccessToken();
            }

            DefaultHttpClient client = HttpClientUtil.getInstance().getHttpClient();
            HttpPost post;
            List<NameValuePair> parameters = new ArrayList<>();
            // Only the first map is used, so execute needs at least one argument. The caller's
            // entries go first and the fixed fields are appended after them, so a caller key with
            // the same name is sent twice rather than replaced.
            for (String key : map[0].keySet()) {
                parameters.add(new BasicNameValuePair(key, map[0].get(key)));
            }
            parameters.add(new BasicNameValuePair("client_id", Config.getClientId()));
            parameters.add(new BasicNameValuePair("client_secret", Config.getClientSecret()));
            parameters.add(new BasicNameValuePair("access_token", sessionId));
            parameters.add(new BasicNameValuePair("scope", Config.getScope()));
            // Asks for the XML reply that the pull parser below reads.
            parameters.add(new BasicNameValuePair("format", "xml"));

            post = new HttpPost(environment.endpointOf(urlString));
            post.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The form body is URL-encoded as UTF-8, which matches the charset in the header.
            post.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));

            StopWatch watch = new StopWatch(getClass().getSimpleName() + "Api Access");
            watch.start();
            HttpResponse response = client.execute(post);
            watch.stop();
            statusCode = response.getStatusLine().getStatusCode();
            // The body is read in full before the status check, whatever the status.
            String output = new String(EntityUtils.toByteArray(response.getEntity()), "UTF-8");
            if (statusCode != HttpStatus.SC_OK) {
                // statusCode keeps the failing status for onPostExecute and getStatusCode.
                return null;
            }
            // A second watch under the same label times the parsing.
            watch = new StopWatch(getClass().getSimpleName() + "Api Access");
            watch.start();
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(new StringReader(output));
            int eventType = xmlPullParser.getEventType();
            boolean done = false;
            List<Parcelable> itemList = null;
            ReviewInfo item = null;
            // index into starsAveInfo, set by detail_number
            int index1 = -1;
            // index into starsInfo, set by evaluation_number
            int index2 = -1;
            // index into evals, set by number
            int evalDetailIndex = -1;
            // Set to 0 at <images> and raised at each <image>, so the first image's url and
            // thumbnail are stored at index 1.
            int imageIndex = -1;
            // True between <video> and </video>, so url and thumbnail_url inside a video are not
            // taken as image URLs.
            boolean isVideo = false;
            // Parsing stops at </root> even if the document continues.
            while (eventType != XmlPullParser.END_DOCUMENT && !done) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String name = xmlPullParser.getName();
                        if (name.equals("review")) {
                            // Every per-review setter below writes into the item created here.
                            item = new ReviewInfo();
                        } else if (name.equals("body")) {
                            item.setReview(xmlPullParser.nextText());
                        } else if (name.equals("total")) {
                            result.setTotal(Integer.parseInt(xmlPullParser.nextText()));
                        } else if (name.equals("detail_number")) {
                            // For example, detail_number 3 selects starsAveInfo[2] for the next
                            // <avg>; an out-of-range number means that avg is dropped.
                            index1 = Integer.parseInt(xmlPullParser.nextText()) - 1;
                        } else if (name.equals("avg")) {
                            float avg = Float.parseFloat(xmlPullParser.nextText());
                            if (index1 >= 0 && index1 < starsAveInfo.length) {
                                starsAveInfo[index1] = avg;
                            }
                        } else if (name.equals("page")) {
                            result.setPage(Integer.parseInt(xmlPullParser.nextText()));
                        } else if (name.equals("page_count")) {
                            result.setPageCount(Integer.parseInt(xmlPullParser.nextText()));
                        } else if (name.equals("nickname")) {
                            item.setNickName(xmlPullParser.nextText());
                        } else if (name.equals("reviews")) {
                            itemList = new ArrayList<>();
                        } else if (name.equals("buyflag")) {
                            item.setBuyFlag(Integer.parseInt(xmlPullParser.nextText()));
                        } else if (name.equals("judgement_score")) {
                            item.setJudgmentScore(Integer.parseInt(xmlPullParser.nextText()));
                        } else if (name.equals("user_evaluation")) {
                            item.setEvaluation(Float.parseFloat(xmlPullParser.nextText()));

                        } else if (name.equals("evaluation_number")) {
                            index2 = Integer.parseInt(xmlPullParser.nextText());
                        } else if (name.equals("count")) {
                            // A count is used only while index2 is valid. Clearing the index right
                            // away stops a second count from being added to the same slot, and +=
                            // sums counts from repeated evaluation_number entries.
                            if (index2 > -1 && index2 < starsInfo.length) {
                                starsInfo[index2] += Integer.parseInt(xmlPullParser.nextText());
                                index2 = -1;
                            }
                        } else if (name.equals("age")) {
                            try {
                                // A non-numeric age is stored as -1; sex below follows the same
                                // rule.
                                item.setAge(Integer.parseInt(xmlPullParser.nextText()));
                            } catch (NumberFormatException e) {
                                item.setAge(-1);
                            }
                        } else if (name.equals("sex")) {
                            try {
                                item.setSex(Integer.parseInt(xmlPullParser.nextText()));
                            } catch (NumberFormatException e) {
                                item.setSex(-1);
                            }
                        } else if (name.equals("usage")) {
                            item.setUsage(xmlPullParser.nextText());
                        } else if (name.equals("object")) {
                            item.setObject(xmlPullParser.nextText());
                        } else if (name.equals("frequency")) {
                            item.setFrequency(xmlPullParser.nextText());
                        } else if (name.equals("theme")) {
                            item.setTheme(xmlPullParser.nextText());
                        } else if (name.equals("regtime")) {
                            item.setRegtime(xmlPullParser.nextText());
                        } else if (name.equals("images")) {
                            imageIndex = 0;
                        } else if (name.equals("image")) {
                            imageIndex += 1;
                        } else if (name.equals("video")) {
                            isVideo = true;
                        } else if (name.equals("url")) {
                            if (!isVideo) {
                                item.setUrl(xmlPullParser.nextText(), imageIndex);
                            }
                        } else if (name.equals("thumbnail_url")) {
                            if (!isVideo) {
                                item.setThumbnailUrl(xmlPullParser.nextText(), imageIndex);
                            }
                        } else if (name.equals("number")) {
                            // This is 1-based, like detail_number, and selects the evals slot for
                            // the next user_evaluation_detail.
                            evalDetailIndex = Integer.parseInt(xmlPullParser.nextText()) - 1;
                        } else if (name.equals("user_evaluation_detail")) {
                            int evalDetail = Integer.parseInt(xmlPullParser.nextText());
                            if (evalDetailIndex >= 0 && evalDetailIndex < evals.length) {
                                evals[evalDetailIndex] = evalDetail;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = xmlPullParser.getName();
                        if (name.equals("review")) {
                            // itemList must already exist from an earlier <reviews> start tag.
                            item.setEvals(evals);
                            itemList.add(item);
                        } else if (name.equals("reviews")) {
                            // The list reaches the result only at </reviews>; without that tag the
                            // result carries no item list.
                            result.setItemList(itemList);
                        } else if (name.equals("root")) {
                            done = true;
                        } else if (name.equals("count")) {
                            // The index is also cleared at </count> so that a later count without
                            // its own evaluation_number is ignored.
                            index2 = -1;
                        } else if (name.equals("evaluation_detail")) {
                            // The same clearing for evals, at the end of each evaluation detail.
                            evalDetailIndex = -1;
                        } else if (name.equals("video")) {
                            isVideo = false;
                        }
                        break;
                    case XmlPullParser.START_DOCUMENT:
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
            watch.stop();
        } catch (AuthException e) {
            // Execution falls through, so a result is still returned with the star arrays as they
            // stand; error makes onPostExecute call onError.
            error = e;
        } catch (InterruptedException | ExecutionException | XmlPullParserException | IOException | VolleyError e) {
            // statusCode keeps its last value here, 200 if the POST never returned.
            return null;
        }
        // Reached only after a successful parse or an AuthException.
        result.setStarsInfo(starsInfo);
        result.setStarsAveInfo(starsAveInfo);
        return result;
    }

    /**
     * ReviewCallback.
     */
    public interface ReviewCallback {
        /**
         * onReviewLoadStart.
         *
         * @param totalSize
         */
        void onReviewLoadStart(int totalSize);

        /**
         * onProgress.
         *
         * @param progress
         */
        void onProgress(int progress);

        /**
         * onSuccess.
         *
         * @param result
         */
        void onSuccess(ReviewResult result);

        /**
         * onError.
         */
        void onError();
    }
}
