/*
 * Static entry points for JSON. parseReader turns a Reader into tokens through the shared
 * parserFactory and hands them to JsonElementReader. writeJson delegates to JsonElementWriter with
 * the given options.
 */
package unnamed;

import java.io.Reader;
import java.io.Writer;

public final class JsonUtils {
    public static ReaderParser parserFactory = JsonFactories.defaultParser();

    public static InputNode parseJson(ThrowingPeekIterator tokens) throws Exception {
        return new JsonElementReader(tokens).read();
    }

    public static InputNode parseReader(Reader reader) throws Exception {
        return parseJson(parserFactory.parse(reader));
    }

    public static JsonWriterResult writeJson(Writer writer, RequestOptions3 options) throws Exception {
        return new JsonElementWriter(writer, options).write();
    }
}
