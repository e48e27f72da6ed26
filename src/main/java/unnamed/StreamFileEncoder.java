/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a shared ArrayPool. It
 * returns true once the whole stream is written and false after an I/O failure. The input stream
 * is left open for the caller.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements Encoder<InputStream> {
   public final ArrayPool bytePool;

   public StreamFileEncoder(ArrayPool bytePool) {
      this.bytePool = bytePool;
   }

   @Override
   public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull EncodeOptions options) {
      // The buffer goes back to the pool in finally, on success and on failure alike.
      byte[] buffer = this.bytePool.get(65536, byte[].class);
      boolean success = false;
      OutputStream os = null;

      try {
         os = new FileOutputStream(file);
         while (true) {
            // read returns -1 only at end of stream, so a zero-length read writes nothing and the
            // loop goes on.
            int read = data.read(buffer);
            if (read != -1) {
               os.write(buffer, 0, read);
            } else {
               os.close();
               break;
            }
         }

         success = true;
      } catch (IOException e) {
         // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
         // tag.
         if (Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         // Closes the file when the copy stopped on an exception. On success the stream is already
         // closed, and closing a FileOutputStream a second time has no effect.
         if (os != null) {
            try {
               os.close();
            } catch (IOException ignored) {
            }
         }

         this.bytePool.put(buffer);
      }

      return success;
   }
}
