/*
 * Singleton encoder for DetectorErrorInfo values. The static block builds two field descriptors
 * once: detectorOptions with tag 1 and errorCode with tag 2. Its a method casts both arguments and
 * then throws.
 */
package unnamed;

import java.io.IOException;

public final class DetectorErrorEncoder implements UB0 {

    public static final DetectorErrorEncoder INSTANCE;
    public static final rQ DETECTOR_OPTIONS_DESCRIPTOR;
    public static final rQ ERROR_CODE_DESCRIPTOR;
    static {
        INSTANCE = new DetectorErrorEncoder();
        rQ.b detectorOptionsBuilder = rQ.a("detectorOptions");
        TagPropertyBuilder detectorOptionsTag = new TagPropertyBuilder();
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.b(detectorOptionsTag.build()).a();
        rQ.b errorCodeBuilder = rQ.a("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.b(errorCodeTag.build()).a();
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Arguments of the wrong type fail at these casts with ClassCastException; otherwise throw
        // null raises NullPointerException.
        DetectorErrorInfo info = (DetectorErrorInfo) value;
        VB0 encoderContext = (VB0) context;
        // Always fails; no fields are written.
        throw null;
    }
}
