/*
 * Builds a Retrofit client for the challenge endpoints whose sockets all carry a traffic-stats
 * tag. The public create wraps the default socket factory so each new socket is tagged, then hands
 * an OkHttp client to the private create. That step wires Moshi and two converters. Responses
 * whose class is annotated Enveloped are decoded as a wrapper object and unwrapped to its result
 * field. Non-primitive fields marked Required are checked for null in both directions, and a
 * missing value raises JsonDataException.
 */
package jp.co.valvilio.sdtd.user.challenges.internal;

import android.net.TrafficStats;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.net.SocketFactory;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Enveloped;
import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Request;
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Response;
import jp.co.valvilio.sdtd.user.challenges.internal.get.parameters.ProofOfWorkParams;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Challenger creates an API instance that allows to obtain challenges and proof-of-work parameters.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class Challenger {

  /**
   * Creates an API connection for the input URL
   *
   * @param baseUrl the base URL of the api endpoint
   * @return {@link Api} object ready to execute requests
   */
  public static Api create(@NonNull final String baseUrl) {
    // Each override of the wrapping factory delegates socket creation here and only adds tagging.
    final SocketFactory defaultFactory = SocketFactory.getDefault();
    final SocketFactory taggingFactory = new SocketFactory() {
      @Override
      public Socket createSocket() throws IOException {
        return taggedSocket(defaultFactory.createSocket());
      }

      @Override
      public Socket createSocket(final String host, final int port) throws IOException {
        return taggedSocket(defaultFactory.createSocket(host, port));
      }

      @Override
      public Socket createSocket(final String host,
                                 final int port,
                                 final InetAddress localHost,
                                 final int localPort) throws IOException {
        return taggedSocket(defaultFactory.createSocket(host, port, localHost, localPort));
      }

      @Override
      public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return taggedSocket(defaultFactory.createSocket(host, port));
      }

      @Override
      public Socket createSocket(final InetAddress address,
                                 final int port,
                                 final InetAddress localAddress,
                                 final int localPort) throws IOException {
        return taggedSocket(defaultFactory.createSocket(address, port, localAddress, localPort));
      }

      private Socket taggedSocket(@NonNull final Socket socket) {
        // tagSocket applies the calling thread's current stats tag, so the tag must be set before
        // the socket is tagged. The thread keeps this tag afterwards.
        TrafficStats.setThreadStatsTag(42);
        try {
          TrafficStats.tagSocket(socket);
        } catch (final SocketException ignored) {
        }
        return socket;
      }
    };
    // The client is typed as Call.Factory because Retrofit only needs it to create calls.
    final Call.Factory clientBuilder = new OkHttpClient.Builder().socketFactory(taggingFactory)
                                          .build();
    return create(clientBuilder, baseUrl);
  }

  private static Api create(@NonNull final Call.Factory clientBuilder,
                            @NonNull final String baseUrl) {
    // Registering the factory lets every Moshi-decoded type with Required fields get null checks.
    final Moshi moshi = new Moshi.Builder().add(RequiredJsonAdapter.FACTORY).build();
    // Retrofit asks converter factories in order. EnvelopeConverter declines non-enveloped types
    // by returning null, so those fall through to Moshi. Enveloped types reach Moshi through
    // nextResponseBodyConverter.
    final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Objects.requireNonNull(baseUrl))
            .callFactory(clientBuilder)
            .addConverterFactory(new EnvelopeConverter())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build();
    return retrofit.create(Api.class);
  }

  private Challenger() {
    // Throwing here also blocks instantiation through reflection.
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Custom JsonAdapter that enforces that fields marked with the {@link Required} annotation are present
   * on the input, they cannot be null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class RequiredJsonAdapter extends JsonAdapter<Object> {
    /**
     * Scans only the raw class's own declared fields, not inherited ones. Primitives are skipped
     * because they can never be null.
     */
    private static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
      @Override
      public JsonAdapter<?> create(@NonNull final Type type,
                           @NonNull final Set<? extends Annotation> annotations,
                           @NonNull final Moshi moshi) {
        final Field[] allFields = Types.getRawType(type).getDeclaredFields();
        final List<Field> requiredFieldList = new ArrayList<>();
        for (final Field field : allFields) {
          // Made accessible so checkRequiredFields can read private fields without
          // IllegalAccessException.
          field.setAccessible(true);
          if (!field.getType().isPrimitive() && field.isAnnotationPresent(Required.class)) {
            requiredFieldList.add(field);
          }
        }

        if (requiredFieldList.isEmpty()) {
          // Returning null tells Moshi this factory does not handle the type, so the next factory
          // builds the adapter.
          return null;
        }

        // nextAdapter skips this factory, so the delegate does the real parsing and this factory
        // is not asked again for the same type.
        final JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, annotations);

        return new RequiredJsonAdapter(delegate, requiredFieldList);
      }
    };

    private final JsonAdapter<Object> delegate;
    private final List<Field> requiredFields;

    public RequiredJsonAdapter(final JsonAdapter<Object> delegate, final List<Field> requiredFields) {
      this.delegate = delegate;
      this.requiredFields = requiredFields;
    }

    /**
     * Reports the JSON path plus the field name, e.g. "$" and "result" give "Required field is
     * null: $.result".
     */
    private void checkRequiredFields(@NonNull final Object value,
                                     @NonNull final String path) {
      for (final Field field : requiredFields) {
        try {
          if (field.get(value) == null) {
            throw new JsonDataException("Required field is null: " + path + "." + field.getName());
          }
        } catch (final IllegalAccessException e) {
          // Fields were made accessible when the factory ran, so reaching this branch means that
          // setup did not hold.
          throw new AssertionError(e);
        }
      }
    }

    @Override
    public Object fromJson(@NonNull final JsonReader reader) throws IOException {
      final Object result = delegate.fromJson(reader);
      // A JSON null yields a null result, which is returned unchecked.
      if (result != null) {
        checkRequiredFields(result, reader.getPath());
      }
      return result;
    }

    @Override
    public void toJson(@NonNull final JsonWriter writer, final Object value) throws IOException {
      if (value != null) {
        // Validation runs before delegating, so an invalid object fails before any of it is
        // written.
        checkRequiredFields(value, writer.getPath());
      }
      delegate.toJson(writer, value);
    }
  }

  /**
   * A converter that's responsible for decoding Envelope responses.
   */
  @SuppressWarnings("WeakerAccess")
  public static class EnvelopeConverter extends Converter.Factory {
    private EnvelopeConverter() {}

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
      // Only plain classes can carry the Enveloped annotation. Parameterized and other types are
      // left to later converters.
      if (!(type instanceof Class))
        return null;
      if (!((Class) type).isAnnotationPresent(Enveloped.class))
        return null;

      // Asks for Envelope<type> with EnvelopeConverter as owner, because Envelope is nested there.
      // Moshi then decodes result as the requested class, and its Required mark makes
      // RequiredJsonAdapter reject a missing result.
      final Converter<ResponseBody, Envelope<Object>> delegate = retrofit.nextResponseBodyConverter(this, Types.newParameterizedTypeWithOwner(EnvelopeConverter.class, Envelope.class, type), annotations);
      return body -> {
        final Envelope<Object> envelope = delegate.convert(body);
        // A null envelope body is passed on as null instead of throwing.
        return envelope != null ? envelope.result : null;
      };
    }

    @SuppressWarnings("WeakerAccess")
    public static class Envelope<T> {
      @Required
      @SuppressWarnings({"unused", "UnusedDeclaration"})
      T result;

      private Envelope() {}
    }
  }

  /**
   * Defines the API calls that {@link Challenger} supports.
   */
  @SuppressWarnings({"unused", "UnusedReturnValue", "UnusedDeclaration"})
  public interface Api {

    /**
     * The {@code c} endpoint creates a new challenge or tells the client that none is needed.
     *
     * @param request the request containing the type, pageID UUID, etc
     * @return the call returning the challenge response
     */
    @POST("c")
    retrofit2.Call<Response> challenge(@Body @NonNull final Request request);

    /**
     * The {@code m?mtype=0} endpoint returns the request parameters of the PoW system.
     *
     * @param cid sealed envelope obtained from a previous challenge request
     * @return the parameters of the PoW task
     */
    @GET("m?mtype=0")
    retrofit2.Call<ProofOfWorkParams> proofOfWorkParams(@Query("cid") @NonNull final String cid);
  }
}
