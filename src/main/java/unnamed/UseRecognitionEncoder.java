/*
 * Exposes one shared instance through INSTANCE. Loading the class runs a static builder chain
 * labelled "useRecognition" with the value 1, and the interface method casts its two arguments
 * before throwing.
 */
package unnamed;

import java.io.IOException;

public final class UseRecognitionEncoder implements UB0 {
    public static final UseRecognitionEncoder INSTANCE = new UseRecognitionEncoder();

    static {
        rQ.b builder = rQ.a("useRecognition");
        fZ1 tag = new fZ1();
        tag.a(1);
        builder.b(tag.b()).a();
    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        rr2 message = (rr2) obj;
        VB0 encoderContext = (VB0) context;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
