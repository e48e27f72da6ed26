/*
 * Declares schema and size accessors, a writer to a zzjc output that may throw IOException, and
 * two methods returning MessageLite.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjc;

import java.io.IOException;

public interface SerializableMessageType extends ResultHolder {

    ByteString2 getSchema();
    int getSerializedSize();
    void writeTo(zzjc output) throws IOException;

    MessageLite toBuilder();
    MessageLite newBuilder();

}
