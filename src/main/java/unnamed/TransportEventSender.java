/*
 * Sends TransportEvent objects through a Transport that is created on first use. The transport
 * comes from the provider's factory, using the name given at construction and "proto" encoding.
 * While the provider yields null, each dispatch logs a warning and drops its event, and later
 * calls try again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public final class TransportEventSender {
   public static final AndroidLogger logger = AndroidLogger.getInstance();
   public Transport<TransportEvent> transport;
   public final Provider<Config2> transportFactoryProvider;
   public final String transportName;


   public TransportEventSender(Provider<Config2> transportFactoryProvider, String transportName) {
      this.transportName = transportName;
      this.transportFactoryProvider = transportFactoryProvider;
   }

   /**
    * Builds the transport at most once and returns whether one exists. A null factory leaves
    * transport null, so the next call retries instead of failing for good.
    */
   public final boolean ensureTransport() {
      if(this.transport == null) {
         Config2 transportFactory = this.transportFactoryProvider.get();
         if(transportFactory != null) {
            Encoding encoding = Encoding.b("proto");
            Class<TransportEvent> eventClass = TransportEvent.class;
            String name = this.transportName;
            // The transport is stored in a field, so later calls reuse it and skip the provider.
            this.transport = transportFactory.a(name, eventClass, encoding, com.google.protobuf.a::o);
         } else {
            AndroidLogger log = logger;
            String message = "Flg TransportFactory is not available at the moment";
            log.warn(message);
         }
      }

      boolean available;
      if(this.transport != null) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   @WorkerThread
   public void dispatch(@NonNull TransportEvent event) {
      if(!this.ensureTransport()) {
         AndroidLogger log = logger;
         String message = "Unable to dispatch event because Flg Transport is not available";
         log.warn(message);
      } else {
         Transport currentTransport = this.transport;
         // The event is passed through EventTransformer.f, and the result goes to the transport's
         // a method.
         EventInternal transformed = EventTransformer.f(event);
         currentTransport.a(transformed);
      }
   }
}
