/*
 * Copies input streams into gzip-compressed files. writeStreamsToDirectory walks a list of
 * NamedStreamSource entries and opens each stream. It hands each stream to writeGzipStream, which
 * writes it to a file inside the given directory, named by the source. Each input stream is closed
 * after its copy, and a source whose stream or copy throws IOException is skipped without stopping
 * the rest.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class GzipStreamWriter {

    public static void writeGzipStream(@Nullable InputStream inputStream, @NonNull File file) throws IOException {
        if (inputStream == null) {
            return;
        }

        byte[] buffer = new byte[8192];
        GZIPOutputStream gzipOutputStream = null;

        try {
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(file));

            while (true) {
                int read = inputStream.read(buffer);

                // read returns -1 at end of stream; a return of 0 is also taken as the end.
                if (read <= 0) {
                    break;
                }

                gzipOutputStream.write(buffer, 0, read);
            }

            gzipOutputStream.finish();
        } finally {
            // Closes the file even when a read or write throws.
            IoUtils.closeQuietly(gzipOutputStream);
        }
    }

    public static void writeStreamsToDirectory(File directory, List<NamedStreamSource> list) {

        for (NamedStreamSource namedStreamSource : list) {
            InputStream inputStream = null;

            try {
                inputStream = namedStreamSource.getStream();

                if (inputStream != null) {
                    writeGzipStream(inputStream, new File(directory, namedStreamSource.getFileName()));
                }
            } catch (IOException unused) {
                // A source that fails to copy is skipped.
            } finally {
                IoUtils.closeQuietly(inputStream);
            }
        }
    }
}
