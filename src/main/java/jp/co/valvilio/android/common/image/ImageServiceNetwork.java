/*
 * Fetches a batch of images through a Volley ImageLoader and blocks the calling background thread
 * until each URL has produced a bitmap or an error. Requests start from a Runnable posted to the
 * main looper. Listener callbacks fill a result list by position, and a CountDownLatch sized to
 * the URL count releases the caller.
 */
package jp.co.valvilio.android.common.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;

/**
 * Loads images from the network.
 */
public class ImageServiceNetwork implements ImageService {
    @Inject ImageLoader imageLoader;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    ImageServiceNetwork() {
    }

    @Override
    public List<Bitmap> loadImages(final List<String> urls) throws InterruptedException {
        // Running this on the main thread would deadlock: await below would block the very looper
        // that must run the posted requests.
        Async.assertNotOnMainThread();

        final CountDownLatch latch = new CountDownLatch(urls.size());
        // Pre-filled with nulls so set(index) works in any callback order. A failed or 1x1 image
        // leaves its slot null, e.g. [a, b, c] with b failing returns [bmpA, null, bmpC].
        final List<Bitmap> bitmaps = new ArrayList<Bitmap>(Collections.nCopies(urls.size(), (Bitmap) null));

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < urls.size(); i++) {
                    final String url = urls.get(i);
                    // Final copy so each listener captures its own position.
                    final int indexCopy = i;

                    imageLoader.get(url, new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            if (response.getBitmap() != null) {
                                Bitmap bitmap = response.getBitmap();
                                if (isRealBitmap(bitmap)) {
                                    bitmaps.set(indexCopy, bitmap);
                                }
                                latch.countDown();
                            }
                            // The latch only counts down once a bitmap has arrived.
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            latch.countDown();
                        }
                    });
                }
            }
        });

        // With an empty list the count is zero, so this returns at once with an empty list.
        latch.await();
        return bitmaps;
    }

    /*
     * Rejects null bitmaps and images of only 1x1 pixel.
     */
    private boolean isRealBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int width  = bitmap.getWidth();
            int height = bitmap.getHeight();
            return width != 1 || height != 1;
        }
        return false;
    }
}
