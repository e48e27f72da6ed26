/*
 * Turns a text string into a black-and-white barcode Bitmap of the requested format using ZXing.
 * encodeBitmap asks chooseCharset whether the text needs UTF-8, encodes with no margin, then
 * copies the resulting module matrix into an ARGB_8888 bitmap, one pixel per module.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeImageUtil {

    static Bitmap encodeBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        // Null text gives no bitmap rather than an exception.
        if (contents == null) {

            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        String encoding = chooseCharset(contents);
        if (encoding != null) {
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        // A margin of 0 asks the writer for no blank border around the code.
        hints.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // Sizes are read back from the matrix, since the writer may not match the requested width
        // and height exactly.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are row-major, so for width 200 the module at x=5, y=2 lands at index 405.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    /**
     * Returns UTF-8 only when some character lies above 0xFF; for "AB12" it returns null, so no
     * charset hint is set and the writer's default applies.
     */
    private static String chooseCharset(CharSequence contents) {
        String encoding = null;
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                encoding = "UTF-8";
                break;
            }
        }
        return encoding;
    }

}
