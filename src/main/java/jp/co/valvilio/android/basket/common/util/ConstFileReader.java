package jp.co.valvilio.android.basket.common.util;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the basket's configuration files, which the app carries in its assets.
 */
public class ConstFileReader {

    /** The basket API's error messages by result code (see ErrorsConfig), in EUC-JP. */
    public static final String ERRORS_CONFIG = "basket/errors.conf";

    private final Context context;

    public ConstFileReader(Context context) {
        this.context = context;
    }

    /**
     * The error messages' file; FileNotFoundException when the app carries none (the messages
     * then fall back to the result codes' own).
     */
    public InputStream openErrorsConfig() throws IOException {
        try {
            return context.getAssets().open(ERRORS_CONFIG);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(ERRORS_CONFIG + ": " + e.getMessage());
        }
    }
}
