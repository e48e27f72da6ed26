/*
 * Converts between File objects and their path strings, building a File from text and reading the
 * text back with getPath.
 */
package unnamed;

import java.io.File;

public class FilePathConverter implements ClipboardManager4<File> {
    @Override
    public File fromString(String value) {
        return new File(value);
    }

    @Override
    public String asString(File value) {
        return value.getPath();
    }
}
