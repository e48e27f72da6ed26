package jp.co.valvilio.android.common.image;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;

/**
 * Loads images from the internet. Users of the interface should not call loadImages() from the UI
 * thread.
 */
public interface ImageService {
    /**
     * Blocks until every url has been handled. The declared exception signals a call from the main
     * thread.
     */
    List<Bitmap> loadImages(List<String> urls)
            throws Exception, BlockingOperationOnMainThreadException;
}
