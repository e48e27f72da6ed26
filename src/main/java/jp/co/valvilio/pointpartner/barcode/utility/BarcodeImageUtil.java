package jp.co.valvilio.pointpartner.barcode.utility;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Static helpers that turn text into a ZXing bit matrix and then into an Android bitmap.
 */
public class BarcodeImageUtil {

    /**
     * Encodes the text as a black and white barcode bitmap.
     *
     * @param text        the text to encode
     * @param format      the barcode format
     * @param width       the preferred width
     * @param height      the preferred height
     * @param margin      the margin hint passed to the encoder
     * @return bitmap, or null if the text is null or the format is not supported
     */
    public static Bitmap createBarcodeBitmap(String text, BarcodeFormat format, int width, int height, int margin) throws WriterException {
        // Null text gives a null bitmap instead of an encoder exception.
        if (text == null) return null;
        Map<EncodeHintType, Object> hintsMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // Only text with a char above U+00FF gets a UTF-8 hint; other text uses the encoder's
        // default charset.
        String encoding = getCharacterSetHint(text);
        if (encoding != null) {
            hintsMap.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        // MARGIN is always set, even to zero, so the caller controls the quiet zone.
        hintsMap.put(EncodeHintType.MARGIN, margin);
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(text, format, width, height, hintsMap);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The matrix can differ from the requested width and height, so the bitmap uses the
        // matrix's own size.
        int textWidth = result.getWidth();
        int textHeight = result.getHeight();
        int[] pixels = new int[textWidth * textHeight];
        for (int y = 0; y < textHeight; y++) {
            // Row-major: pixel (x, y) goes at y * width + x, e.g. width 200, (5, 2) -> 405,
            // matching the stride given to setPixels.
            int offset = y * textWidth;
            for (int x = 0; x < textWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(textWidth, textHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, textWidth, 0, 0, textWidth, textHeight);
        return bitmap;
    }

    /**
     * @param text   : the text to encode
     * @param width  : the preferred width
     * @param height : the preferred height
     * @param margin : the margin hint passed to the encoder
     * @return : the CODE_128 barcode bitmap, or null if it could not be created
     */
    public static Bitmap createCode128Bitmap(String text, int width , int height, int margin){
        // Stays null if the text is null, the format is unsupported or the encoder throws
        // WriterException.
        Bitmap bitmap = null;
        try {
            bitmap = createBarcodeBitmap(text, BarcodeFormat.CODE_128, width, height, margin);
        } catch (WriterException e) {
            e.getMessage();
        }
        return bitmap;
    }

    /**
     * Returns "UTF-8" at the first char above U+00FF; returns null for empty text or when every
     * char is at most U+00FF.
     */
    public static String getCharacterSetHint(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > '\u00ff') {
                return "UTF-8";
            }
        }
        return null;
    }

}
