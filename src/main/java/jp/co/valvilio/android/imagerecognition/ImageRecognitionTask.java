package jp.co.valvilio.android.imagerecognition;

import android.content.Context;
import android.net.Uri;

import jp.co.valvilio.android.common.async.AsyncLogTask;

/**
 * Takes image URIs in the background and passes the result string to the listener.
 */
public class ImageRecognitionTask extends AsyncLogTask<Uri, Void, String> {

    private Context context;
    private ImageRecognitionTaskListener listener;

    @Override
    protected String doInBackground(Uri... params) {
        return recognize(params);
    }

    @Override
    public void onPostExecute(String result) {
        deliverResult(result);
    }

    public interface ImageRecognitionTaskListener {
        /**
         * Invoked when the recognition has started.
         */
        void onRecognitionStarted();

        /**
         * Invoked when the recognition has finished.
         *
         * @param result the recognition result
         */
        void onRecognitionResult(String result);
    }

    public ImageRecognitionTask(Context context, ImageRecognitionTaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The listener is optional. Without one, nothing is notified.
        if (listener != null) {
            listener.onRecognitionStarted();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Finishes the recognition.
     *
     * @param result the result string
     */
    protected void deliverResult(String result) {
        // The superclass handling runs before the listener is told.
        super.onPostExecute(result);

        if (listener != null) {
            listener.onRecognitionResult(result);
        }
    }

    /**
     * Recognizes the image and returns the result string.
     *
     * @param params the image URIs to process at once
     * @return the image recognition result
     */
    protected String recognize(Uri... params) {
        // Only the first URI is examined, and an empty argument array throws.
        return checkUri(params[0]);
    }

    private String checkUri(Uri uri) {
        // Returns "Fail" for a null URI and "May succeed" otherwise. No image data is read.
        return uri == null ? "Fail" : "May succeed";
    }
}
