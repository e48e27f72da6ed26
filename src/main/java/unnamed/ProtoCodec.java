/*
 * Serializes any object to bytes through one shared ENCODER built with ProtoFormat.DEFAULT_FORMAT,
 * while each subclass supplies its own MessageSchema.
 */
package unnamed;

public abstract class ProtoCodec {
  public static final ByteEncoder ENCODER =
      ByteEncoder.builder().withFormat(ProtoFormat.DEFAULT_FORMAT).build();

  public abstract MessageSchema getSchema();

  public static byte[] encode(Object o) {
    return ENCODER.encode(o);
  }
}
