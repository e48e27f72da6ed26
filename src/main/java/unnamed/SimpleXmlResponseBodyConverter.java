/*
 * Turns an HTTP response body into an object of the given class by reading its character stream
 * through a Simple XML serializer, in strict mode unless lenient is set. A null result becomes an
 * IllegalStateException, and checked exceptions other than IOException are wrapped in
 * RuntimeException. The body is closed on every path.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.simpleframework.xml.Serializer;
import retrofit2.Converter;

public final class SimpleXmlResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  public final Serializer serializer;
  public final Class<T> type;
  public final boolean lenient;

  public SimpleXmlResponseBodyConverter(Class<T> clazz, Serializer serializer, boolean lenient) {
    this.type = clazz;
    this.serializer = serializer;
    this.lenient = lenient;
  }

  @SuppressWarnings("unchecked")
  @Override public T convert(ResponseBody value) throws IOException {
    try {
            T r = serializer.read(type, value.charStream(), !lenient);
            if (r != null) {
                return r;
            } else {
                throw new IllegalStateException("Could not deserialize body as " + type);
            }
        } catch (RuntimeException | IOException e) {
            throw e;
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        } finally {
      value.close();
    }
  }
}
