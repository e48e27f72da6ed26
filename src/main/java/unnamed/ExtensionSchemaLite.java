/*
 * Writes protobuf extension fields and makes a message's extension set immutable. writeEntry takes
 * one map entry whose key is a FieldDescriptor and whose value is the field value, picks the
 * writer call from the ordinal of the descriptor's type, and passes the descriptor's field number
 * along.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchemaLite extends MapEntryWriter {

  /**
   * The cast means only ExtendableMessage2 instances may be passed here.
   */
  @Override
  public final void write(Object message) {
    ((ExtendableMessage2) message).extensions.makeImmutable();
  }

  @Override
  public final void writeEntry(ProtoWriter writer, Map.Entry entry) throws IOException {
    // The value's boxed type must match the branch taken, for example Long for ordinals 2, 3, 5,
    // 15 and 17, or the cast throws ClassCastException.
    FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
    // dispatch on the position of the descriptor's field type
    switch (fieldDescriptor.type.ordinal()) {
      case 0:
        writer.writeDouble(fieldDescriptor.number, (Double) entry.getValue());
        break;
      case 1:
        writer.writeFloat(fieldDescriptor.number, (Float) entry.getValue());
        break;
      case 2:
        writer.writeInt64(fieldDescriptor.number, (Long) entry.getValue());
        break;
      case 3:
        writer.writeUInt64(fieldDescriptor.number, ((Long) entry.getValue()).longValue());
        break;
      case 4:
        writer.writeInt32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      case 5:
        writer.writeFixed64(fieldDescriptor.number, ((Long) entry.getValue()).longValue());
        break;
      case 6:
        writer.writeFixed32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      case 7:
        writer.writeBool(fieldDescriptor.number, ((Boolean) entry.getValue()).booleanValue());
        break;
      case 8:
        writer.writeString(fieldDescriptor.number, (String) entry.getValue());
        break;
      // Groups and messages look up a schema for the value's runtime class from the shared
      // ProtoSyntax instance on each write.
      case 9:
        Object value = entry.getValue();
        writer.writeGroup(fieldDescriptor.number, value, ProtoSyntax.getInstance().schemaFor(value.getClass()));
        break;
      case 10:
        writer.writeMessage(fieldDescriptor.number, entry.getValue(), ProtoSyntax.getInstance().schemaFor(entry.getValue().getClass()));
        break;
      case 11:
        writer.writeBytes(fieldDescriptor.number, (ByteString) entry.getValue());
        break;
      case 12:
        writer.writeUInt32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      // Ordinals 4 and 13 both go through writeInt32.
      case 13:
        writer.writeInt32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      case 14:
        writer.writeSFixed32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      case 15:
        writer.writeSFixed64(fieldDescriptor.number, ((Long) entry.getValue()).longValue());
        break;
      case 16:
        writer.writeSInt32(fieldDescriptor.number, ((Integer) entry.getValue()).intValue());
        break;
      case 17:
        writer.writeSInt64(fieldDescriptor.number, ((Long) entry.getValue()).longValue());
        break;
      // Ordinals above 17 write nothing.
      default:
        break;
    }
  }
}
