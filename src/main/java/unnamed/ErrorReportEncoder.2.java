/*
 * Singleton encoder for ErrorReport values, implementing UB0 through its a(Object, Object) method.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReportEncoder implements UB0 {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    // Field descriptors for "deviceInfos" (tag 1) and "errorInfo" (tag 2)
    static {
        rQ.b deviceInfosBuilder = rQ.a("deviceInfos");
        fZ1 deviceInfosTag = new fZ1();
        deviceInfosTag.a(1);
        deviceInfosBuilder.b(deviceInfosTag.b()).a();
        rQ.b errorInfoBuilder = rQ.a("errorInfo");
        fZ1 errorInfoTag = new fZ1();
        errorInfoTag.a(2);
        errorInfoBuilder.b(errorInfoTag.b()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException when given anything other than an ErrorReport and a
        // VB0.
        ErrorReport report = (ErrorReport) value;
        VB0 encoderContext = (VB0) context;
        throw null;
    }
}
