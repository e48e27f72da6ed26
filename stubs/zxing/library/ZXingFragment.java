package zxing.library;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the embedded scanner fragment of the zxing.library package, which no registry
 * serves. It shows the camera's preview (android.hardware.Camera) and reads each preview frame
 * with ZXing's core reader (com.google.zxing, served); the first code read goes once to the handler
 * set with {@link #setResultHandler} or {@link #i} (two names for one setter), with the frame's
 * thumbnail.
 * The caller checks the camera permission first; without a camera the preview stays empty.
 */
public class ZXingFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Gets the code read, the frame it was read from and that picture's scale to the frame. */
    public interface ResultHandler {
        void handleResult(Result result, Bitmap barcode, float scaleFactor);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private ResultHandler resultHandler;
    private SurfaceView surfaceView;
    private Camera camera;
    private volatile boolean decoding;
    private volatile boolean done;

    public ZXingFragment() {
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void i(ResultHandler handler) {
        resultHandler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        surfaceView = new SurfaceView(inflater.getContext());
        frame.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        done = false;
        decoder = Executors.newSingleThreadExecutor();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        surfaceView.getHolder().addCallback(this);
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            startPreview(surfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        surfaceView.getHolder().removeCallback(this);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        decoder.shutdownNow();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (java.io.IOException | RuntimeException e) {
            // no preview: nothing is read
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera previewCamera) {
        if (data == null || decoding || done || previewCamera == null) {
            return;
        }
        Camera.Size size = previewCamera.getParameters().getPreviewSize();
        if (size == null) {
            return;
        }
        decoding = true;
        final byte[] frame = data.clone();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(() -> {
            try {
                decode(frame, width, height);
            } finally {
                decoding = false;
            }
        });
    }

    private void decode(byte[] frame, int width, int height) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        final Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        int[] pixels = source.renderThumbnail();
        int thumbWidth = source.getThumbnailWidth();
        int thumbHeight = source.getThumbnailHeight();
        final Bitmap barcode = Bitmap.createBitmap(pixels, 0, thumbWidth, thumbWidth, thumbHeight,
                Bitmap.Config.ARGB_8888);
        final float scaleFactor = (float) thumbWidth / width;
        mainHandler.post(() -> {
            if (done || resultHandler == null) {
                return;
            }
            done = true;
            resultHandler.handleResult(result, barcode, scaleFactor);
        });
    }
}
