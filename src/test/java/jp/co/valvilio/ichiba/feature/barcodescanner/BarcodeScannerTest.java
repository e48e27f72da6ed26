package jp.co.valvilio.ichiba.feature.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigator;
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigatorResult;
import zxing.library.ZXingFragment;

/**
 * The scanner that BarcodeScannerNavigator opens shows the camera's preview (camera
 * permission granted) and, once a preview frame holds a code, finishes with the code read.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerTest {

    @Test
    public void codeInThePreviewIsReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScannerNavigator navigator = new BarcodeScannerNavigatorImpl();
        FragmentActivity activity = Robolectric
                .buildActivity(BarcodeScannerActivity.class, navigator.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZXingFragment preview = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof ZXingFragment) {
                    preview = (ZXingFragment) child;
                }
            }
        }
        assertNotNull(preview);

        // The device's camera delivers a preview frame (NV21: its luminance plane first) that shows a code.
        int size = 240;
        BitMatrix code = new QRCodeWriter().encode("4901234567894", BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        preview.onPreviewFrame(frame, camera);
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BarcodeScannerNavigatorResult result = navigator.getResult(shadowOf(activity).getResultIntent());
        assertEquals("4901234567894", result.getResult());
    }
}
