package jp.co.valvilio.android.common.volley;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A canned request for retrieving the bounds of an image at a given URL.
 *
 * Use this if you need to determine the width/height of an image without
 * actually loading it into memory.
 */
public class DecodeBoundsImageRequest extends Request<Point> {
    /**
     * A static lock, shared by every instance, so only one decode runs at a time across all
     * network dispatcher threads.
     */
    public static final Object PARSE_LOCK = new Object();

    public Response.Listener<Point> mListener;

    public DecodeBoundsImageRequest(int method, String url,
                              Response.Listener<Point> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        // 1s timeout, 2 retries, backoff multiplier 2
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2f));

        mListener = listener;
    }

    @Override public void deliverResponse(Point response) {
        mListener.onResponse(response);
    }

    /** Decodes only the bounds of the image in the response. */
    public final Response<Point> decodeBounds(NetworkResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Only the header is read and no pixel memory is allocated. Undecodable data leaves
        // outWidth and outHeight at -1, which is still delivered as a success.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        int inWidth = decodeOptions.outWidth;
        int inHeight = decodeOptions.outHeight;

        return Response.success(new Point(inWidth, inHeight),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Priority getPriority() {
        // LOW priority queues these size probes behind normal-priority requests.
        return Priority.LOW;
    }

    @Override
    public Response<Point> parseNetworkResponse(NetworkResponse response) {
        // Serialize all decoding on a global lock.
        synchronized (PARSE_LOCK) {
            try {
                return decodeBounds(response);
            } catch (OutOfMemoryError e) {
                VolleyLog.e("Caught OOM for %d byte image, url=%s",
                        response.data.length, getUrl());
                return Response.error(new ParseError(e));
            }
        }
    }
}
