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

import unnamed.H80;
import unnamed.Hm0;
import unnamed.Kp;
import unnamed.M51;
import unnamed.Ov0;
import unnamed.VG0;
import unnamed.Vi0;
import unnamed.Wi0;
import unnamed.X80;
import unnamed.YO;
import unnamed.f90;
import unnamed.hH0;
import unnamed.hg;
import unnamed.ig;
import unnamed.ma;
import unnamed.wo0;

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
    final SocketFactory defaultFactory = SocketFactory.getDefault();
    // Wraps every socket creation path so each socket the default factory creates is tagged before
    // use.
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
        // The thread tag is set first because tagSocket applies the calling thread's current tag.
        TrafficStats.setThreadStatsTag(42);
        try {
          TrafficStats.tagSocket(socket);
        } catch (final SocketException ignored) {
        }
        return socket;
      }
    };
    final hg.a clientBuilder = new Hm0.a().M(taggingFactory)
                                          .b();
    return create(clientBuilder, baseUrl);
  }

  private static Api create(@NonNull final hg.a clientBuilder,
                            @NonNull final String baseUrl) {
    final Vi0 moshi = new Vi0.a().a(RequiredJsonAdapter.FACTORY).b();
    // EnvelopeConverter is added ahead of the JSON converter, so @Enveloped response types reach
    // it first.
    final hH0 retrofit = new hH0.b()
            .c(Objects.requireNonNull(baseUrl))
            .e(clientBuilder)
            .a(new EnvelopeConverter())
            .a(Wi0.a(moshi))
            .d();
    return retrofit.b(Api.class);
  }

  // Throwing here also blocks instantiation through reflection.
  private Challenger() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Custom JsonAdapter that enforces that fields marked with the {@link Required} annotation are present
   * on the input, they cannot be null.
   */
  @SuppressWarnings("WeakerAccess")
  public static class RequiredJsonAdapter extends H80<Object> {
    private static final H80.e FACTORY = new H80.e() {
      @Override
      public H80<?> create(@NonNull final Type type,
                           @NonNull final Set<? extends Annotation> annotations,
                           @NonNull final Vi0 moshi) {
        // getDeclaredFields excludes inherited fields, so @Required on a superclass field is not
        // enforced.
        final Field[] allFields = M51.g(type).getDeclaredFields();
        final List<Field> requiredFieldList = new ArrayList<>();
        for (final Field field : allFields) {
          // Makes non-public fields such as Envelope.result readable by checkRequiredFields.
          field.setAccessible(true);
          // Primitive fields are skipped because they can never hold null.
          if (!field.getType().isPrimitive() && field.isAnnotationPresent(Required.class)) {
            requiredFieldList.add(field);
          }
        }

        if (requiredFieldList.isEmpty()) {
          return null;
        }

        @SuppressWarnings("unchecked")
        final H80<Object> delegate = (H80<Object>) moshi.h(this, type, annotations);

        return new RequiredJsonAdapter(delegate, requiredFieldList);
      }
    };

    private final H80<Object> delegate;
    private final List<Field> requiredFields;

    public RequiredJsonAdapter(final H80<Object> delegate, final List<Field> requiredFields) {
      this.delegate = delegate;
      this.requiredFields = requiredFields;
    }

    private void checkRequiredFields(@NonNull final Object value,
                                     @NonNull final String path) {
      for (final Field field : requiredFields) {
        try {
          if (field.get(value) == null) {
            throw new JsonDataException("Required field is null: " + path + "." + field.getName());
          }
        } catch (final IllegalAccessException e) {
          // Not expected, since every field was made accessible when the adapter was created.
          throw new AssertionError(e);
        }
      }
    }

    @Override
    public Object fromJson(@NonNull final X80 reader) throws IOException {
      final Object result = delegate.fromJson(reader);
      // A JSON null decodes to null and is not checked; only a present object with a null required
      // field fails.
      if (result != null) {
        checkRequiredFields(result, reader.getPath());
      }
      return result;
    }

    @Override
    public void toJson(@NonNull final f90 writer, final Object value) throws IOException {
      if (value != null) {
        // Checked before the delegate writes, so an invalid value produces no output.
        checkRequiredFields(value, writer.getPath());
      }
      delegate.toJson(writer, value);
    }
  }

  /**
   * A converter that's responsible for decoding Envelope responses.
   */
  @SuppressWarnings("WeakerAccess")
  public static class EnvelopeConverter extends Kp.a {
    private EnvelopeConverter() {}

    @Override
    public Kp<VG0, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final hH0 retrofit) {
      // Parameterized types such as List<Foo> are not Class instances and are never unwrapped.
      if (!(type instanceof Class))
        return null;
      if (!((Class) type).isAnnotationPresent(Enveloped.class))
        return null;

      // The body is decoded as an Envelope around the requested type. Its @Required result makes a
      // missing result fail with JsonDataException.
      final Kp<VG0, Envelope<Object>> delegate = retrofit.f(this, M51.j(EnvelopeConverter.class, Envelope.class, type), annotations);
      return body -> {
        final Envelope<Object> envelope = delegate.convert(body);
        // Callers receive only the inner result; the envelope itself is discarded.
        return envelope != null ? envelope.result : null;
      };
    }

    @SuppressWarnings("WeakerAccess")
    public static class Envelope<T> {
      @Required
      @SuppressWarnings({"unused", "UnusedDeclaration"})
      T result;

      /**
       * Private, because instances only come from JSON decoding via reflection.
       */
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
    @wo0("c")
    ig<Response> challenge(@ma @NonNull final Request request);

    /**
     * The {@code m?mtype=0} endpoint returns the request parameters of the PoW system.
     *
     * @param cid sealed envelope obtained from a previous challenge request
     * @return the parameters of the PoW task
     */
    @YO("m?mtype=0")
    ig<ProofOfWorkParams> proofOfWorkParams(@Ov0("cid") @NonNull final String cid);
  }
}
