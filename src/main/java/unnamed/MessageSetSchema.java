/*
 * Serializes, sizes, hashes, compares, merges and parses messages in the MessageSet wire format,
 * where each extension is sent as an item group holding a type ID and a payload. Unknown-field
 * storage is delegated to unknownFieldsSchema and extension storage to extensionSchema. Size,
 * hash, equality and object merge touch extensions only when hasExtensions, fixed at construction,
 * is true. Parsing from bytes reads tags in a loop, descends into each item group, and keeps
 * payloads it cannot match as length-delimited unknown fields numbered by their type ID.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema<T> implements Schema<T> {
    public final UnknownFieldSchema<?, ?> unknownFieldsSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;
    public final SerializableMessageType messageType;

    public MessageSetSchema(UnknownFieldSchema<?, ?> unknownFieldsSchema2, ExtensionSchema<?> extensionSchema2, SerializableMessageType messageType) {
        this.unknownFieldsSchema = unknownFieldsSchema2;
        // Asked once at construction, so later size, hash, equality and merge calls skip extension
        // work for types without extensions.
        this.hasExtensions = extensionSchema2.hasExtensions(messageType);
        this.extensionSchema = extensionSchema2;
        this.messageType = messageType;
    }

    public static <T> MessageSetSchema<T> create(UnknownFieldSchema<?, ?> unknownFieldsSchema2, ExtensionSchema<?> extensionSchema2, SerializableMessageType messageType) {
        return new MessageSetSchema<>(unknownFieldsSchema2, extensionSchema2, messageType);
    }

    @Override
    public final int getSerializedSize(T t) {
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // The raw cast lets the wildcard-typed schema accept the unknown-field object it has just
        // returned.
        int size = ((UnknownFieldSchema) unknownFieldsSchema).getSerializedSizeAsMessageSet(unknownFieldsSchema.getFromMessage(t));
        return hasExtensions ? size + extensionSchema.getExtensions(t).getMessageSetSerializedSize() : size;
    }

    @Override
    public final boolean isInitialized(T t) {
        return extensionSchema.getExtensions(t).isInitialized();
    }

    @Override
    public final int hashCode(T t) {
        int hashCode = unknownFieldsSchema.getFromMessage(t).hashCode();
        if (!hasExtensions) {
            return hashCode;
        }
        // Mixes the two hashes with multiplier 53. For example, an unknown-field hash of 2 and an
        // extension hash of 5 give 2*53+5 = 111.
        return (hashCode * 53) + extensionSchema.getExtensions(t).hashCode();
    }

    @Override
    public final void writeTo(T t, CodedWriter codedWriter) throws IOException {
        // Extensions are written first, each as one MessageSet item, and the unknown fields follow
        // in MessageSet form.
        Iterator iterator = extensionSchema.getExtensions(t).iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ExtensionDescriptor descriptor = (ExtensionDescriptor)entry.getKey();
            // A MessageSet item holds exactly one singular message, so a non-message, repeated or
            // packed extension cannot be written.
            if (descriptor.getLiteJavaType() != FieldType.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are written from their field's byte-string form instead of the entry
            // value.
            if (entry instanceof LazyEntry) {
                int number = descriptor.getNumber();
                codedWriter.writeMessageSetItem(number, ((LazyEntry)entry).getField().toByteString());
                continue;
            }
            int number = descriptor.getNumber();
            codedWriter.writeMessageSetItem(number, entry.getValue());
        }
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        ((UnknownFieldSchema) unknownFieldsSchema).writeAsMessageSetTo(unknownFieldsSchema.getFromMessage(t), codedWriter);
    }

    @Override
    public final void makeImmutable(T t) {
        unknownFieldsSchema.makeImmutable(t);
        extensionSchema.makeImmutable(t);
    }

    @Override
    public final void mergeFrom(T t, T t2) {
        // Unknown fields from t2 are always merged into t, while extensions are merged only when
        // the type has them.
        SchemaUtil.mergeUnknownFields(unknownFieldsSchema, t, t2);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, t, t2);
        }
    }

    @Override
    public final void mergeFrom(T t, byte[] bytes, int position, int limit, Registers registers) throws IOException {
        // The casts require t to be a GeneratedExtensions that is also an ExtendableMessage.
        GeneratedExtensions message = (GeneratedExtensions) t;
        UnknownFieldSetLite unknownFields = message.unknownFields;
        // The shared default unknown-field set is swapped for a fresh one before parsing, so
        // stored fields land in a set owned by this message.
        if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFields = UnknownFieldSetLite.newInstance();
            message.unknownFields = unknownFields;
        }
        ((GeneratedExtensions.ExtendableMessage) t).ensureExtensionsAreMutable();
        GeneratedExtensions.GeneratedExtension extension = null;
        // Each decoder returns the new position and leaves its decoded value in registers (int1 or
        // object1), which the next line reads.
        while (position < limit) {
            position = ArrayDecoders.decodeVarint32(bytes, position, registers);
            int tag = registers.int1;
            // 11 starts a MessageSet item group
            if (tag != 11) {
                // Outside an item, a length-delimited field (wire type 2) is checked against the
                // registry by field number (tag >>> 3), then kept as an unknown field. Fields of
                // any other wire type are skipped.
                if ((tag & 7) == 2) {
                    extension = (GeneratedExtensions.GeneratedExtension) extensionSchema.findExtensionByNumber(registers.extensionRegistry, this.messageType, tag >>> 3);
                    if (extension != null) {
                        Protobuf.getInstance();
                        throw new NoSuchMethodError();
                    }
                    position = ArrayDecoders.decodeUnknownField(tag, bytes, position, limit, unknownFields, registers);
                    continue;
                }
                position = ArrayDecoders.skipField(tag, bytes, position, limit, registers);
                continue;
            }
            // Inside an item, field 2 (varint) carries the type ID and field 3 (length-delimited)
            // carries the payload. The type ID stays 0 if field 2 never appears.
            int typeId = 0;
            ByteString2 rawBytes = null;
            while (position < limit) {
                position = ArrayDecoders.decodeVarint32(bytes, position, registers);
                int itemTag = registers.int1;
                // For example, item tag 16 gives field 2 with wire type 0, and tag 26 gives field
                // 3 with wire type 2.
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            Protobuf.getInstance();
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2) {
                            position = ArrayDecoders.decodeBytes(bytes, position, registers);
                            rawBytes = (ByteString2) registers.object1;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    position = ArrayDecoders.decodeVarint32(bytes, position, registers);
                    typeId = registers.int1;
                    // The type ID is looked up in the registry as an extension number for this
                    // message type.
                    extension = (GeneratedExtensions.GeneratedExtension) extensionSchema.findExtensionByNumber(registers.extensionRegistry, this.messageType, typeId);
                    continue;
                }
                // 12 ends the MessageSet item group
                if (itemTag == 12) {
                    break;
                }
                position = ArrayDecoders.skipField(itemTag, bytes, position, limit, registers);
            }
            // An unmatched payload is kept as an unknown length-delimited field numbered by the
            // type ID. For example, type ID 5 gives tag 5<<3|2 = 42.
            if (rawBytes != null) {
                unknownFields.storeField(typeId << 3 | 2, rawBytes);
            }
        }
        // Parsing must stop exactly at limit, and any other end position throws.
        if (position != limit) {
            throw zzkb.e();
        }
    }

    @Override
    public final boolean equals(T t, T t2) {
        // Unknown fields are compared first, and extensions are compared only for types that have
        // them.
        if (!unknownFieldsSchema.getFromMessage(t).equals(unknownFieldsSchema.getFromMessage(t2))) {
            return false;
        }
        if (hasExtensions) {
            return extensionSchema.getExtensions(t).equals(extensionSchema.getExtensions(t2));
        }
        return true;
    }

    @Override
    public final T newInstance() {
        SerializableMessageType messageType = this.messageType;
        // Generated types create a mutable instance directly, while others build a partial message
        // from a new builder.
        if (messageType instanceof GeneratedExtensions) {
            return (T)((GeneratedExtensions) messageType).newMutableInstance();
        }
        return (T) messageType.newBuilderForType().buildPartial();
    }
}
