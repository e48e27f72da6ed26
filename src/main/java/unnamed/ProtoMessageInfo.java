/*
 * Holds a message's default instance, its info string and its object array, and decodes an integer
 * of flags from the start of the info string in the constructor. A char below 0xD800 carries a
 * value directly, while a higher char carries 13 bits and continues onto the next char. getSyntax
 * and isMessageSetWireFormat read bits 0, 1 and 2 of these flags.
 */
package unnamed;

/**
 * Message info for protocol buffers
 */
public final class ProtoMessageInfo implements MessageInfo2 {
  public final com.google.protobuf.MessageLite defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public ProtoMessageInfo(com.google.protobuf.MessageLite defaultInstance, String s, Object[] objects) {
    super();
    this.defaultInstance = defaultInstance;
    info = s;
    this.objects = objects;
    // The info string must be non-empty, or charAt throws; a first char below 0xD800 is the whole
    // flags value.
    int current = s.charAt(0);
    if (current < '\ud800') {
      flags = current;
      return;
    }
    // Flags longer than 13 bits are spread over several chars, 13 bits each.
    int value = current & 8191;  // 0x1fff
    int position = 1;
    int shift = 13;
    // Each char of 0xD800 or more adds its low 13 bits at the next 13-bit shift. For example,
    // chars 0xE005 then 0x0003 give value 5; the loop then breaks with current 3 and shift 13, so
    // flags = 5 | (3 << 13) = 24581.
    for (; true; shift += 13) {
      int nextPosition = position + 1;
      current = s.charAt(position);
      if (current < '\ud800') {
        break;
      }
      value |= (current & 8191) << shift;
      position = nextPosition;
    }
    flags = value | (current << shift);
  }

  public Object[] getObjects() {
    return this.objects;
  }

  public String getStringInfo() {
    return this.info;
  }

  @Override
  public com.google.protobuf.MessageLite getDefaultInstance() {
    return this.defaultInstance;
  }

  @Override
  public ProtoSyntax2 getSyntax() {
    // Bit 0 set means PROTO2. Otherwise bit 2 chooses EDITIONS over PROTO3.
    if ((this.flags & 1) == 0) {
      if ((this.flags & 4) == 4) {
        return ProtoSyntax2.EDITIONS;
      }
      return ProtoSyntax2.PROTO3;
    }
    return ProtoSyntax2.PROTO2;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    // Bit 1 marks the MessageSet wire format.
    return (this.flags & 2) == 2;
  }
}
