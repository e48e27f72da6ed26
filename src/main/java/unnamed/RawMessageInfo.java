/*
 * Holds a default instance, an encoded info string and its objects, and reads a flags value from
 * the leading characters of the string. The flags then answer the syntax and the message-set wire
 * format queries.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo3 {
    public final int flags;
    public final SerializableMessageType defaultInstance;
    public final String encodedInfo;
    public final Object[] objects;

    public RawMessageInfo(SerializableMessageType defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // The flags are stored in the leading characters, 13 bits per character.
        char c0 = encodedInfo.charAt(0);
        // A first character below 0xD800 is the whole flags value; otherwise each character at or
        // above 0xD800 adds its low 13 bits, and the first character below 0xD800 ends the value.
        if (c0 < '\ud800') {
            this.flags = c0;
        } else {
            int result = c0 & 8191;
            int shift = 13;
            int index = 1;
            char c;
            while ((c = encodedInfo.charAt(index++)) >= '\ud800') {
                result |= (c & 8191) << shift;
                shift += 13;
            }
            // For example, with a first character of 0xE000 and a second of 1, the result is 0
            // from the first and 1 shifted by 13 from the second, so flags is 8192.
            this.flags = result | (c << shift);
        }
    }

    public final String getEncodedInfo() {
        return this.encodedInfo;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final SerializableMessageType getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        // Bit 0 is checked first, so flags 5 gives PROTO2 even though bit 2 is also set; bit 2
        // alone gives EDITIONS, and neither bit gives PROTO3.
        if ((this.flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        } else {
            return (this.flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
        }
    }
}
