package unnamed;

import java.io.IOException;

public final class ErrorReportEncoder implements UB0 {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    static {
        rQ.b errorCodeBuilder = rQ.a("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCodeBuilder.b(errorCodeTag.build()).a();
        rQ.b optionsBuilder = rQ.a("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.setTag(2);
        optionsBuilder.b(optionsTag.build()).a();
    }

    @Override // unnamed.UB0
    public final void a(Object value, Object encoderContext) throws IOException {
        ErrorReport report = (ErrorReport) value;
        VB0 context = (VB0) encoderContext;
        throw null;
    }
}
