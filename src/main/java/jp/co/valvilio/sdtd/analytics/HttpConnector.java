package jp.co.valvilio.sdtd.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;
import jp.co.valvilio.sdtd.analytics.util.util.http.HttpRequestUtil;

import org.apache.http.HttpResponse;

/**
 * This Class handles HTTP Connection to the Analytics Server.
 *
 */
class HttpConnector extends Thread {
    /* DATA MEMBERS
    // ///////////////////////////// */
    // Url to communicate with the Analytics server
    private final static String ANALYTICS_URL = "https://tracker.example/";

    // Context
    private Context context;

    // Parameter
    private String payload;

    // Server Response Code
    private int statusCode = 0;

    // Http Response
    private HttpResponse response;

    // First record id and record count of the batch, noted before the send
    private int sentFirstId = -1;
    private int sentCount = 0;

    /* CONSTRUCTOR
    // /////////////////////////// */
    public HttpConnector(Context context, String payload) {
        this.context = context;
        this.payload = payload;
    }

    /* OVERRIDABLE METHODS
    // /////////////// */
    @Override
    public void run() {
        // The send runs on this thread, and callbacks are posted to the main looper so they run on
        // the UI thread.
        try {
            DatabaseHelper batchDb = DatabaseHelper.getInstance(this.context);
            this.sentCount = Math.min(batchDb.getRecordCount(), 16);
            this.sentFirstId = batchDb.getFirstRecordId();
            // Send the payload to the analytics server
            this.response = HttpRequestUtil.sendRequest("POST", ANALYTICS_URL,
                    payload, this.context);
            this.statusCode = this.response.getStatusLine().getStatusCode();

            if (AnalyticsManager.INSTANCE.getCallback() != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AnalyticsManager.INSTANCE.getCallback();
                    }
                });
            }
            LogUtil.d(this.getClass());

            // Stored records are removed only on status 200, and any other status keeps them for a
            // later send.
            if (this.statusCode == 200) {
                this.deleteSentRecords();
            }
        } catch (Exception exception) {
            // Any failure, including a missing response or status line, ends here, and no records
            // are deleted.
            if (AnalyticsManager.INSTANCE.getErrorCallback() != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AnalyticsManager.INSTANCE.getErrorCallback().onError(exception);
                    }
                });
            }
        }
    }

    /**
     * Deletes Sent Records
     */
    private void deleteSentRecords() {
        DatabaseHelper dbclass = DatabaseHelper.getInstance(this.context);
        // Matches the batch of up to 16 records from getRecords, noted before the send. With more
        // rows than were sent only ids firstId to firstId + sentCount - 1 are deleted, so a first
        // id of 40 with 16 sent removes 40 to 55. Otherwise the whole table is cleared.
        if (dbclass.getRecordCount() > this.sentCount) {
            int firstId = this.sentFirstId;
            int lastId = firstId + this.sentCount;
            // firstId is -1 when no row is found by the time of this read.
            if (firstId >= 0) {
                for (int id = firstId; id < lastId; id++) {
                    dbclass.deleteRecord(id);
                }
            } // if()
        } else {
            dbclass.clearRecords();
        }
    } // deleteSentRecords()
}
