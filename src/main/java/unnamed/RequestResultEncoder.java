/*
 * Singleton encoder for RequestResult values that pairs the names request, result and durationMs
 * with AtProtobuf tags 1, 2 and 3 during class initialization.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class RequestResultEncoder implements UB0 {
    public static final RequestResultEncoder INSTANCE = new RequestResultEncoder();

    static {
        // The tag numbers are protobuf field numbers, so renumbering or reusing one changes the
        // encoded layout; a new name needs an unused tag such as 4.
        rQ.b requestBuilder = rQ.a("request");
        AtProtobuf requestTag = new AtProtobuf();
        requestTag.tag(1);
        requestBuilder.b(requestTag.build()).a();
        rQ.b resultBuilder = rQ.a("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(2);
        resultBuilder.b(resultTag.build()).a();
        rQ.b durationBuilder = rQ.a("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(3);
        durationBuilder.b(durationTag.build()).a();
    }

    @Override // unnamed.UB0
    public final void a(Object value, Object encoderContext) throws IOException {
        RequestResult result = (RequestResult) value;
        VB0 context = (VB0) encoderContext;
        throw null;
    }
}
