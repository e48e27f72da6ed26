package jp.co.valvilio.android.common.task.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.imagecache.ImageCache;

import org.apache.http.client.ClientProtocolException;

/**
 * Background task that loads one image URL, from the cache or the network, and shows it in the
 * image view if the view's tag still matches.
 */
@Deprecated
public class ImageDownloadTask extends AsyncLogTask {

    private LinearLayout container;
    private ProgressBar progressBar;
    private ImageView imageView;
    private String imageTag;

    /**
     * imageTag is compared with the image view's tag when the image is in; container may be null.
     */
    public ImageDownloadTask(ImageView imageView, ProgressBar progressBar, LinearLayout container,
            String imageTag) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.container = container;
        this.imageTag = imageTag;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadImage((String) params[0]);
    }

    @Override
    public void onPostExecute(Object image) {
        showImage((Bitmap) image);
    }

    /**
     * Only params[0] is read; it is both the download URL and the cache key. A cache hit skips the
     * network entirely.
     */
    protected Bitmap loadImage(String... params) {
        Bitmap bitmap;
        bitmap = ImageCache.getCachedBitmap(params[0]);
        if (bitmap == null) {
            try {
                bitmap = downloadBitmap(params[0]);
                ImageCache.putBitmap(params[0], bitmap);
            } catch(Exception e) {

            }
        }
        return bitmap;
    }

    protected void showImage(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // If either tag is missing, the placeholder is shown whatever was loaded. Otherwise the
        // tags must be equal, so a view that has since been given another image is left alone.
        if (imageTag == null || imageView.getTag() == null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_noimage);
        } else if (imageTag != null
                && imageTag.equals(imageView.getTag().toString())) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (bitmap == null) {
                imageView.setImageResource(R.drawable.ic_noimage);
            } else {
                imageView.setImageBitmap(bitmap);
            }

        }
        // The container is made visible even when the tag check skipped the image view.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whole response is buffered in memory before decoding. A failed connection, read or
     * decode, including running out of memory, gives null instead of an exception.
     */
    private Bitmap downloadBitmap(String url) throws ClientProtocolException,
            IOException {
        ByteArrayOutputStream baos = null;
        BufferedInputStream bis = null;
        Bitmap bitmap = null;
        try {
            URL downloadurl = new URL(url);
            InputStream is = (InputStream) downloadurl.getContent();
            bis = new BufferedInputStream(is, 8192);
            baos = new ByteArrayOutputStream();
            byte[] byteData = new byte[1024];
            int readBytes = -1;
            // read the bytes of the path and store the number of bytes read in
            // readBytes.
            while ((readBytes = bis.read(byteData)) != -1) {
                // writes the data from the byteData variable to the byte array
                // output stream
                // object. offset refers to the start offset of the data
                // and readBytes represents the number of bytes to be written.
                baos.write(byteData, 0, readBytes);
            }
        } catch (Exception e) {
            baos = null;
        } finally {
            if (bis != null) {
                bis.close();
            }
            // This runs in finally; after a read failure baos is null, so partial bytes are not
            // passed to the decoder.
            if (baos != null) {
                // toByteArray() Create a newly allocated byte array.
                byte[] imageData = baos.toByteArray();
                try {
                    bitmap = BitmapFactoryInstrumentation.decodeByteArray(imageData, 0,
                            imageData.length);
                } catch (OutOfMemoryError e) {
                }
                baos.close();
            }
        }
        return bitmap;
    }
}
