/*
 * Logs a warning when frames of format -1 reach the detector in quick succession. Each such frame
 * adds its elapsed-realtime timestamp to a window of the last five. A warning is due once the
 * oldest of five is under five seconds old, and warnings are limited to one per five seconds.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public class StreamingFormatChecker
{
    public static final Logger2 logger;
    /**
     * Holds at most five Long timestamps in milliseconds, oldest first, and only from frames whose
     * format is -1.
     */
    public final LinkedList frameTimestamps;
    /**
     * -1 marks that no warning has been logged yet.
     */
    public long lastWarningTime;
    
    static {
        logger = new Logger2("StreamingFormatChecker", "");
    }
    
    public StreamingFormatChecker() {
        this.frameTimestamps = new LinkedList();
        this.lastWarningTime = -1L;
    }
    
    public void checkFrame(@NonNull final InputImage inputImage) {
        // Frames of any other format return here and leave the window untouched.
        if (inputImage.getFormat() != -1) {
            return;
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.frameTimestamps.add(elapsedRealtime);
        // Dropping the oldest entry keeps the window at five, so the check below always compares
        // against the fifth-latest frame.
        if (this.frameTimestamps.size() > 5) {
            this.frameTimestamps.removeFirst();
        }
        // Example: timestamps 1000, 2000, 3000, 4000 and 5500 give 5500 - 1000 = 4500, which is
        // under 5000, so a warning is due. With a fifth timestamp of 6500 instead, the difference
        // is 5500 and no warning is due.
        if (this.frameTimestamps.size() == 5 && elapsedRealtime - Preconditions3.checkNotNull((Long)this.frameTimestamps.peekFirst()) < 5000L) {
            final long lastWarningTime = this.lastWarningTime;
            // After a warning at 10000, later calls stay silent through 14999. At 15000 the
            // difference of 5000 is no longer below five seconds, so another warning may log.
            if (lastWarningTime != -1L && elapsedRealtime - lastWarningTime < TimeUnit.SECONDS.toMillis(5L)) {
                return;
            }
            this.lastWarningTime = elapsedRealtime;
            StreamingFormatChecker.logger.warn("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
        }
    }
}
