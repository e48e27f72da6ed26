/*
 * Single-method factory that turns a Reader into a JsonReaderInput and may throw any Exception.
 */
package unnamed;

import java.io.Reader;

public interface JsonParserFactory {
    JsonReaderInput parse(Reader reader) throws Exception;
}
