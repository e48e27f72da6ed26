/*
 * Singleton encoder for ErrorCodeInfo values with one static descriptor, errorCode with tag 1, set
 * up in the static block. Its a method casts both arguments and then raises NullPointerException
 * through throw null.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder6 implements UB0 {

    public static final ErrorCodeEncoder6 INSTANCE;
    public static final rQ ERROR_CODE_DESCRIPTOR;

    static {
        INSTANCE = new ErrorCodeEncoder6();
        rQ.b errorCodeBuilder = rQ.a("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.b(errorCodeTag.build()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ErrorCodeInfo info = (ErrorCodeInfo) value;
        VB0 encoderContext = (VB0) context;
        // Always fails; no fields are written.
        throw null;
    }
}
