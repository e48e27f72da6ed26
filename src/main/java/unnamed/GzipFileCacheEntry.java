/*
 * Serves one file as a named asset. getStream opens the file, or returns null when it is missing
 * or not a regular file. buildResponse reads that stream fully, gzip-compresses it in memory and
 * wraps the bytes with the asset name in a FileSet entry. Any read failure yields null rather than
 * an exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileCacheEntry implements NamedStreamSource {

    @NonNull
    public final String assetName;

    @NonNull
    public final File file;

    @NonNull
    public final String mimeType;

    public GzipFileCacheEntry(@NonNull String assetName, @NonNull String mimeType, @NonNull File file) {
        this.assetName = assetName;
        this.mimeType = mimeType;
        this.file = file;
    }

    @Nullable
    private byte[] readGzippedBytes() {
        // 8192-byte copy buffer; the whole compressed result is still held in memory.
        byte[] bArr = new byte[8192];
        try (InputStream stream = getStream();
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            // try-with-resources skips closing a null resource, so a missing file simply returns
            // null here.
            if (stream == null) {
                return null;
            }
            while (true) {
                int read = stream.read(bArr);
                // read returns -1 at end of stream and never 0 for a non-empty buffer, so the else
                // branch is reached only at end of input.
                if (read > 0) {
                    gZIPOutputStream.write(bArr, 0, read);
                } else {
                    // finish writes the gzip trailer into the byte stream; copying the bytes
                    // before it would give truncated gzip data.
                    gZIPOutputStream.finish();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException unused) {
            // Read or compression errors give null, which buildResponse turns into a null entry.
            return null;
        }
    }

    @Override // unnamed.NamedStreamSource
    @Nullable
    public PayloadModel.FileSet.Entry buildResponse() {
        byte[] readGzippedBytes = readGzippedBytes();
        if (readGzippedBytes != null) {
            return PayloadModel.FileSet.Entry.builder().setContents(readGzippedBytes).setFileName(this.assetName).build();
        }
        return null;
    }

    @Override // unnamed.NamedStreamSource
    @NonNull
    public String getMimeType() {
        return this.mimeType;
    }

    @Override // unnamed.NamedStreamSource
    @Nullable
    public InputStream getStream() {
        // Checking both exists and isFile rejects directories as well as missing paths.
        if (!this.file.exists() || !this.file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(this.file);
        } catch (FileNotFoundException unused) {
            return null;
        }
    }
}
