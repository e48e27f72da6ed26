package jp.co.valvilio.sdtd.ping;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Helpers of the ping client: the device id hash, the padding and hex form used by the response
 * signature, and running a ping off the main thread.
 */
public final class PingUtil {
    private static final int BLOCK_SIZE = 16;
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PingUtil() {
    }

    /**
     * SHA-1 of the device's ANDROID_ID, in hex, so the raw id never leaves the device.
     */
    public static String getDeviceIdHash(Context context) {
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return toHexString(digest.digest(
                    (androidId == null ? "" : androidId).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e); // SHA-1 is always available
        }
    }

    /**
     * The application key the router at {@code url} expects. No router's key is part of this
     * tree, so none is sent (a null header value leaves the header out).
     */
    @Nullable
    public static String getEncryptionKey(String url) {
        return null;
    }

    /**
     * UTF-8 bytes of {@code value} (null counts as empty) padded to a multiple of 16 bytes as in
     * PKCS#7: n bytes of value n, a whole block when the length is already a multiple.
     */
    public static byte[] pkcs7Pad(@Nullable String value) {
        byte[] bytes = (value == null ? "" : value).getBytes(StandardCharsets.UTF_8);
        int pad = BLOCK_SIZE - (bytes.length % BLOCK_SIZE);
        byte[] padded = Arrays.copyOf(bytes, bytes.length + pad);
        Arrays.fill(padded, bytes.length, padded.length, (byte) pad);
        return padded;
    }

    /**
     * Lower-case hex form of the bytes.
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }

    /**
     * Runs the callable on a worker thread. Its result goes to {@code listener}, or what it threw
     * to {@code errorListener}, both on the main thread; the returned future gives the same result.
     */
    public static <T> Future<T> submitAsync(final Callable<T> callable,
                                            final Response.Listener<T> listener,
                                            final Response.Listener<Exception> errorListener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final FutureTask<T> task = new FutureTask<T>(callable) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                try {
                    final T result = get();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(result);
                        }
                    });
                } catch (final ExecutionException e) {
                    final Exception error = e.getCause() instanceof Exception
                            ? (Exception) e.getCause() : e;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            errorListener.onResponse(error);
                        }
                    });
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        executor.execute(task);
        return task;
    }
}
