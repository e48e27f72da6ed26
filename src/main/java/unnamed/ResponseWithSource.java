/*
 * Message interface with a request, an int code, a body, metadata bytes and a writeTo method for
 * FileOutput.
 */
package unnamed;

import java.io.IOException;

public interface ResponseWithSource extends MessageLiteOrBuilder2 {
    MessageLiteOrBuilder getRequest();

    int getCode();

    MessageLiteOrBuilder getBody();

    void writeTo(FileOutput output) throws IOException;

    ByteString getMetadata();
}
