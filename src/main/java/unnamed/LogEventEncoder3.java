/*
 * Encoder exposed as the shared INSTANCE behind the UB0 interface. Its static block builds
 * descriptors named inferenceCommonLogEvent, options and imageInfo with tags 1, 2 and 3. Its
 * method a casts its arguments to vo2 and VB0, then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder3 implements UB0 {
  public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

  // Builds the field descriptors for tags 1 to 3; they are not kept.
  static {
    rQ.b inferenceCommonLogEventBuilder = rQ.a("inferenceCommonLogEvent");
    fZ1 inferenceCommonLogEventTag = new fZ1();
    inferenceCommonLogEventTag.a(1);
    inferenceCommonLogEventBuilder.b(inferenceCommonLogEventTag.b()).a();
    rQ.b optionsBuilder = rQ.a("options");
    fZ1 optionsTag = new fZ1();
    optionsTag.a(2);
    optionsBuilder.b(optionsTag.b()).a();
    rQ.b imageInfoBuilder = rQ.a("imageInfo");
    fZ1 imageInfoTag = new fZ1();
    imageInfoTag.a(3);
    imageInfoBuilder.b(imageInfoTag.b()).a();
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    // The casts run first, so arguments of the wrong type raise ClassCastException.
    vo2 event = (vo2) value;
    VB0 encoderContext = (VB0) context;
    throw new NullPointerException();
  }
}
