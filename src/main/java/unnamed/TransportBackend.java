/*
 * Sends converted events through transports made by a TransportRuntime factory. The constructor
 * sets up a proto transport, and also a JSON one when JSON is a supported encoding. send chooses a
 * transport by the config's code and encodes each result first.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class TransportBackend implements TransportSender {

    public final Provider<Transport> protoTransport;

    @Nullable
    public Provider<Transport> jsonTransport;
    public final EventConfig config;

    public TransportBackend(Context context, EventConfig config) {
        this.config = config;

        SupportedEncodings supportedEncodings = SupportedEncodings.INSTANCE;

        // Initializes the runtime with the context before fetching its instance to make the
        // factory.
        TransportRuntime.initialize(context);

        final TransportFactory factory = TransportRuntime.getInstance().newFactory(supportedEncodings);
        if (supportedEncodings.getEncodings().contains(Encoding.of("json"))) {
            this.jsonTransport = new SingleCheckProvider<>(new JsonTransportFactory(factory));
        }
        this.protoTransport = new SingleCheckProvider<>(new ProtoTransportFactory(factory));
    }

    @VisibleForTesting
    public static EventTransformer encode(EventConfig config, ConversionResult compressed) {
        int code = config.getCode();
        // A non-zero compression method gives a compressed transformer and zero gives an
        // uncompressed one. Both carry the payload for the config's code.
        return compressed.getCompressionMethod() != 0 ? EventTransformer.ofCompressed(compressed.getPayload(code, false)) : EventTransformer.ofUncompressed(compressed.getPayload(code, false));
    }

    @Override
    public final void send(ConversionResult result) {
        // Code 0 uses the JSON transport and sends nothing when none was created. Any other code
        // uses the proto transport.
        if (this.config.getCode() == 0) {
            if (this.jsonTransport != null) {
                this.jsonTransport.get().send(encode(this.config, result));
            }
        } else {
            this.protoTransport.get().send(encode(this.config, result));
        }
    }
}
