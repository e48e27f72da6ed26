/*
 * Wraps another Retrofit call adapter factory. Service methods annotated with IchibaTokenAuth get
 * an adapter that writes the annotation's token type into the shared map whenever a call is
 * adapted. Every other method gets the delegate's adapter unchanged. The constructor keeps the map
 * instance it is given, so the code that passed it in reads the entries written here.
 */
package jp.co.valvilio.android.common.network.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import jp.co.valvilio.api.IchibaTokenAuth;
import jp.co.valvilio.api.RequestTokenType;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A call adapter that handles {@link IchibaTokenAuth} annotation
 * This will record the token type of each annotated request in the map provided
 */
public class AnnotationCallAdapterFactory extends CallAdapter.Factory {

    public CallAdapter.Factory delegate;
    public Map<Integer, RequestTokenType> tokenTypes;

    public AnnotationCallAdapterFactory(CallAdapter.Factory delegate, Map<Integer, RequestTokenType> tokenTypes) {
        this.tokenTypes = tokenTypes;
        this.delegate = delegate;
    }

    public static AnnotationCallAdapterFactory create(CallAdapter.Factory delegate, Map<Integer, RequestTokenType> tokenTypes) {
        return new AnnotationCallAdapterFactory(delegate, tokenTypes);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {
        // The delegate is asked first. If it returns null, no wrapping happens and the null is
        // returned, so Retrofit can try its next factory.
        CallAdapter<?, ?> base = delegate.get(returnType, annotations, retrofit);

        IchibaTokenAuth tokenAuth = findTokenAuth(annotations);
        if (tokenAuth != null && base != null) {
            final RequestTokenType tokenType = tokenAuth.value();
            return new TokenCallAdapterWrapper<>(base, tokenTypes, tokenType);
        } else {
            return base;
        }
    }

    /**
     * Returns the first annotation whose type is exactly IchibaTokenAuth. Returns null when the
     * array is empty or holds no such annotation.
     */
    public final IchibaTokenAuth findTokenAuth(Annotation[] annotations) {
        for (Annotation a : annotations) {
            final Class<? extends Annotation> aClass = a.annotationType();
            if (IchibaTokenAuth.class == aClass) {
                return (IchibaTokenAuth) a;
            }
        }

        return null;
    }
}
