/*
 * Base for RAE requests: the constructor aims each request at the client's RAE domain, makes it a
 * POST and sets its retry policy, and getCacheKey adds the request body to the cache key.
 */
package jp.co.valvilio.ichiba.api.volley.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public abstract class RaeBaseRequest<T> extends BaseRequest<T> {

    public RaeBaseRequest(IchibaClient client, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        this.setDomain(client.getRaeDomain());
        this.setMethod(Method.POST);
        // Under Volley's DefaultRetryPolicy the first attempt times out after 30000 ms, and the
        // single retry waits 30000 + 30000 × 1.0 = 60000 ms.
        this.setRetryPolicy(new DefaultRetryPolicy(
                30 * 1000,                 // timeout in milliseconds
                1,                          // max retries
                1.0f                        // backoff multiplier
        ));
    }

    @Override
    public synchronized String getCacheKey() {
        // POSTs to the same URL may differ only in body, so the body text is appended: key K with
        // body "a=1" becomes "Ka=1", and a null body leaves K unchanged.
        String cacheKey = super.getCacheKey();
        byte[] body = super.getBody();
        String encoding = getParamsEncoding();

        if (body != null) {
            try {
                cacheKey += new String(body, encoding);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Encoding not supported: " + encoding, e);
            }
        }

        return cacheKey;
    }
}
