/*
 * Chooses body converters by target type, returning null for every type it does not handle.
 * Request parameters whose raw type is a RequestBody2 pass through unchanged, and ResponseBody,
 * Void and Unit results get built-in converters. The nested converters are stateless singletons,
 * and those that discard the body close it. A plain ResponseBody result is handed back open when
 * the method carries Streaming; otherwise it is buffered and the original is closed.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class BodyConverterFactory extends Converter2.ConverterFactoryBase {
  @Override
  public Converter2<?, RequestBody2> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // isAssignableFrom on the raw type also accepts subclasses of RequestBody2.
    if (RequestBody2.class.isAssignableFrom(RetrofitUtils.getRawType(type))) {
      return IdentityRequestConverter.INSTANCE;
    } else {
      return null;
    }
  }

  @Override
  public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    // Only the exact ResponseBody class matches here, not subclasses of it.
    if (type == ResponseBody.class) {
      // With Streaming the open body goes to the caller to read and close; otherwise it goes
      // through ReadAndCloseConverter, which closes the original.
      return RetrofitUtils.isAnnotationPresent(
              annotations, Streaming.class) ? IdentityResponseConverter.INSTANCE : ReadAndCloseConverter.INSTANCE;
    } else if (type == Void.class) {
      return VoidConverter.INSTANCE;
    } else if (RetrofitUtils.isUnit(type)) {
      return UnitConverter.INSTANCE;
    }
    return null;
  }

  public static final class ToStringConverter implements Converter2<Object, String> {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public String convert(Object value) {
      // Throws NullPointerException when value is null.
      return value.toString();
    }
  }

  public static final class UnitConverter implements Converter2<ResponseBody, Unit> {
    public static final UnitConverter INSTANCE = new UnitConverter();

    @Override
    public Unit convert(ResponseBody value) {
      // The body content is discarded, so it is closed here to release it before returning Unit.
      value.close();
      return Unit.INSTANCE;
    }
  }

  public static final class VoidConverter implements Converter2<ResponseBody, Void> {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public Void convert(ResponseBody value) {
      value.close();
      return null;
    }
  }

  public static final class IdentityResponseConverter implements Converter2<ResponseBody, ResponseBody> {
    public static final IdentityResponseConverter INSTANCE = new IdentityResponseConverter();

    @Override
    public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  public static final class IdentityRequestConverter implements Converter2<RequestBody2, RequestBody2> {
    public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();

    @Override
    public RequestBody2 convert(RequestBody2 value) {
      return value;
    }
  }

  public static final class ReadAndCloseConverter implements Converter2<ResponseBody, ResponseBody> {
    public static final ReadAndCloseConverter INSTANCE = new ReadAndCloseConverter();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
      try {
        return RetrofitUtils.buffer(value);
      } finally {
        value.close();
      }
    }
  }
}
