/*
 * Singleton encoder for ErrorReport values, declaring protobuf tag 1 for the name errorCode and
 * tag 2 for options during class initialization.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class ErrorReportEncoder implements UB0 {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    static {
        // Each name is paired with an AtProtobuf annotation; the tag numbers are protobuf field
        // numbers, so changing them alters the encoded layout.
        rQ.b errorCodeBuilder = rQ.a("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.b(errorCodeTag.build()).a();
        rQ.b optionsBuilder = rQ.a("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsBuilder.b(optionsTag.build()).a();
    }

    @Override // unnamed.UB0
    public final void a(Object value, Object encoderContext) throws IOException {
        ErrorReport report = (ErrorReport) value;
        VB0 context = (VB0) encoderContext;
        throw null;
    }
}
