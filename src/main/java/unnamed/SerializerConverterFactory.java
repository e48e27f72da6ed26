/*
 * Retrofit converter factory backed by a Simple XML Serializer. For plain Class types it supplies
 * request and response body converters that share that serializer, and the response side also gets
 * the lenient flag.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.simpleframework.xml.Serializer;
import retrofit2.Converter;
import retrofit2.Retrofit;

@Deprecated
public final class SerializerConverterFactory extends Converter.Factory {


    public final boolean lenient;
    public final Serializer serializer;

    public static SerializerConverterFactory create(Serializer factory) {
        // Only create checks for null; the public constructor accepts a null serializer.
        if (factory == null) {
            throw new NullPointerException("serializer == null");
        }
        // Factories made through create are strict, with lenient set to false.
        return new SerializerConverterFactory(factory, false);
    }

    public SerializerConverterFactory(Serializer serializer, boolean lenient) {
        this.serializer = serializer;
        this.lenient = lenient;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] methodAnnotations,
                                                                  Annotation[] fieldAnnotations, Retrofit retrofit) {
        // Returning null for generic types such as List<Item> tells Retrofit to ask the next
        // converter factory; the same holds in responseBodyConverter.
        if (!(type instanceof Class)) {
            return null;
        }
        return new RequestBodyConverter<>(this.serializer);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class)) {
            return null;
        }
        return new SimpleXmlResponseBodyConverter<>((Class) type, this.serializer, this.lenient);
    }
}
