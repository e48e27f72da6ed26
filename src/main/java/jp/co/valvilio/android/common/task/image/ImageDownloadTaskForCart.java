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
 * AsyncTask that downloads an image for the cart and hands it to a listener.
 */

public class ImageDownloadTaskForCart extends AsyncLogTask {

    private LinearLayout container;
    private ProgressBar progressBar;
    private ImageView imageView;

    // Notified with each loaded image, from the background thread.
    private ImageDownLoad listener;

    private String imageTag;

    public interface ImageDownLoad {
        void onImageLoaded(String imgId, Bitmap image);
    }

    /**
     * imageTag is compared with the image view's tag when the image is in; container and listener
     * may be null.
     */
    public ImageDownloadTaskForCart(ImageView imageView, ProgressBar progressBar, LinearLayout container,
            String imageTag, ImageDownLoad listener) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.container = container;
        this.imageTag = imageTag;
        this.listener = listener;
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
     * Same cache-then-download lookup as ImageDownloadTask, but every result, including null, also
     * goes to the listener before it is returned.
     */
    protected Bitmap loadImage(String... params) {
        Bitmap bitmap;
        bitmap = ImageCache.getCachedBitmap(params[0]);
        if (bitmap == null) {
            try {
                bitmap = downloadBitmap(params[0]);
                ImageCache.putBitmap(params[0], bitmap);
            } catch (Exception e) {

            }
        }

        // The id passed is the URL itself. The listener hears about the image before onPostExecute
        // updates the view.
        if (listener != null) {
            listener.onImageLoaded(params[0], bitmap);
        }
        return bitmap;
    }

    protected void showImage(Bitmap image) {
        super.onPostExecute(image);
        // Both imageTag and the view's tag must be non-null here. A result for a view whose tag
        // has changed is not shown.
        if (imageTag.equals(imageView.getTag().toString())) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (image == null) {
                imageView.setImageResource(R.drawable.ic_noimage);
            } else {
                imageView.setImageBitmap(image);
            }

        }
        // The container is made visible even when the tag check skipped the image view.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whole response is buffered in memory before decoding. Failures, including running out of
     * memory, give null rather than an exception.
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
            /*
			 * read the bytes of the path and store the number of bytes read in
			 * readBytes.
			 */
            while ((readBytes = bis.read(byteData)) != -1) {
                /*
				 * writes the data from the byteData variable to the byte array
				 * output stream object. offset refers to the start offset of
				 * the data and readBytes represents the number of bytes to be
				 * written.
				 */
                baos.write(byteData, 0, readBytes);
            }
        } catch (Exception e) {
            baos = null;
        } finally {
            if (bis != null) {
                bis.close();
            }
            // This runs in finally; bytes read before a failure are discarded and not decoded.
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
