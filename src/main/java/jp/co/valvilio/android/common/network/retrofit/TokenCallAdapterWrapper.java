package jp.co.valvilio.android.common.network.retrofit;

import java.lang.reflect.Type;
import java.util.Map;

import jp.co.valvilio.api.RequestTokenType;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Retrofit call wrapper that records the token type of each adapted request
 * The request is keyed by the hash code of a text built from two of its properties
 */
public class TokenCallAdapterWrapper<R> implements CallAdapter<R, Object> {
    public final CallAdapter<R, ?> delegate;
    public final RequestTokenType tokenType;
    public final Map<Integer, RequestTokenType> tokenMap;

    public TokenCallAdapterWrapper(CallAdapter<R, ?> delegate, Map<Integer, RequestTokenType> tokenMap, RequestTokenType tokenType) {
        this.delegate = delegate;
        this.tokenMap = tokenMap;
        this.tokenType = tokenType;
    }

    @Override
    public Type responseType() {
        return delegate.responseType();
    }

    @Override
    public Object adapt(Call<R> call) {
        final Request rawRequest = call.request();
        // The entry is written before delegating, so it stays even if the delegate's adapt throws.
        // A later request with the same key overwrites it.
        tokenMap.put(requestKey(rawRequest), tokenType);
        return delegate.adapt(call);
    }

    public final Integer requestKey(Request request) {
        // Requests whose combined text is equal always share one entry.
        return (request.url().toString() + request.method()).hashCode();
    }
}
