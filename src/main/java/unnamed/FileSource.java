/*
 * Wraps a File in the generic single-value resource base.
 */
package unnamed;

import java.io.File;

public class FileSource extends SimpleResource<File> {
    public FileSource(File file) {
        super(file);
    }
}
