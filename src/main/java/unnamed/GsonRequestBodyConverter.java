package unnamed;

import java.io.IOException;

public final class GsonRequestBodyConverter<T> implements Converter2<ResponseBody, T> {

  public final Gson2 gson;
  public final Class<T> type;
  public final boolean lenient;

  public GsonRequestBodyConverter(Class<T> clazz, Gson2 gson, boolean lenient) {
    this.type = clazz;
    this.gson = gson;
    this.lenient = lenient;
  }

  @SuppressWarnings("unchecked")
  @Override public T convert(ResponseBody value) throws IOException {
    try {
            T r = (T) gson.deserialize(type, value.b(), lenient);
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
