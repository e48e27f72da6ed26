package jp.co.valvilio.android.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text files bundled in the app's assets (the local services' canned responses). The
 * three names are the forms the legacy callers use; all read the whole asset as UTF-8.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The asset's text, or null when it cannot be opened or read.
     */
    @Nullable
    public static String readAssetAsString(@NonNull Context context, @NonNull String fileName) {
        try (InputStream input = context.getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @Nullable
    public static String readAssetFile(@NonNull Context context, @NonNull String fileName) {
        return readAssetAsString(context, fileName);
    }

    @Nullable
    public static String readFile(@NonNull Context context, @NonNull String fileName) {
        return readAssetAsString(context, fileName);
    }
}
