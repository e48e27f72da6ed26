/*
 * Per-thread buffered logger for timing traces: begin and end raise and lower a nesting depth, log
 * calls add timestamped entries, and whenever the depth is back to zero, flush writes the buffer
 * to the Android log with the gap in milliseconds since the previous printed entry. Each thread
 * gets its own LogState through a ThreadLocal, while every public method synchronizes on the
 * class. Outside any begin/end pair, each log call prints at once.
 */
package jp.co.valvilio.sdtd.user;

import android.os.SystemClock;
import android.util.Log;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The purpose of this class is to aid in the printing of logs to make it easier to debug timing issues.
 * Entries are collected per thread and printed once the outermost begin/end pair is closed.
 *
 *      UserLog.verbose = true;
 *      UserLog.begin();
 *          UserLog.logInfo("Foo", "Hello");
 *              UserLog.begin();
 *                  UserLog.logError("Foo", "Hello again!");
 *              UserLog.end();
 *              UserLog.logInfo("Foo", "Done");
 *      UserLog.end();
 */
public class UserLog {

    private UserLog() {
        // Default constructor
    }

    static class LogState {
        /**
         * Number of unmatched begin calls on this thread; entries print only when it is zero.
         */
        int depth = 0;
        List<LogEntry> entries = new ArrayList<>();

        private LogState() {
            // Default constructor
        }
    }

    /**
     * initialValue delegates to createState, giving each thread a fresh LogState on its first get.
     */
    private static ThreadLocal<LogState> state = new ThreadLocal<LogState>() {
        protected LogState createState() {
            return new LogState();
        }

        @Override
        protected LogState initialValue() {
            return createState();
        }
    };

    /**
     * When false, flush prints only error entries and skips the total line.
     */
    public static boolean verbose = false;

    static class LogEntry {
        String tag; // TAG
        String message;  // description of entry's content
        long timestamp;  // when
        boolean error;  // "is Error" ( related with Throwable)
        Throwable throwable; // the actual exception (when not null)

        public LogEntry(boolean isError, String TAG, String message) {
            this(isError, TAG, message, null);
        }

        public LogEntry(boolean isError, String TAG, String message, Throwable exception) {
            this.tag = TAG;
            this.message = message;
            this.throwable = exception;
            // elapsedRealtime counts monotonic milliseconds since boot, so gaps stay correct
            // across wall-clock changes.
            this.timestamp = SystemClock.elapsedRealtime();
            this.error = isError;
        }
    }  // class LogEntry


    public synchronized static void begin() {
        state.get().depth += 1;
    }

    public synchronized static void logInfo(String TAG, String format, Object... args){
        LogState state = UserLog.state.get();
        // The pattern is formatted before the entry is stored, so a bad pattern throws
        // IllegalFormatException from here.
        state.entries.add(new LogEntry(false, TAG, format(format, args)));
        flush(state);
    }


    public synchronized static void logError(String TAG, String format, Object... args){
        UserLog.LogState state = UserLog.state.get();
        state.entries.add(new UserLog.LogEntry(true, TAG, format(format, args)));
        flush(state);
    }


    public static synchronized void logException(String TAG, String message, Throwable exception){
        UserLog.LogState state = UserLog.state.get();
        // The message is stored as given, without passing through format, so percent signs stay
        // literal.
        state.entries.add(new UserLog.LogEntry(true, TAG, message, exception));
        flush(state);
    }

    public synchronized static void end() {
        UserLog.LogState state = UserLog.state.get();
        state.depth -= 1;
        // An unmatched end is clamped back to 0 and reported; a negative depth would otherwise
        // hold entries until enough begin calls brought it back to zero.
        if(state.depth < 0){
            state.depth =  0;
            Log.e("userlog", "Log was not started");
        }
        flush(state);
    }

    /**
     * Implementation of printing the log entries.
     */
    private synchronized  static void  flush(LogState state){
        if(state.depth != 0 || state.entries.size() == 0){
            return;
        }
        // Gaps start from the first entry, so that entry shows +0.
        long previous =  state.entries.get(0).timestamp;
        for(LogEntry entry : state.entries){
            // Skipped entries do not move previous, so a gap spans them: with entries at 100, 130
            // (info) and 160 (error) and verbose off, the error prints as +60.
            if(verbose == false && entry.error == false){
               continue;
            }
            long timestamp = entry.timestamp;
            // Long tags keep their last 15 characters so the padded column stays 15 wide; a
            // 20-character tag drops its first 5.
            String tag = entry.tag.length() > 15 ? entry.tag.substring(entry.tag.length() - 15) : entry.tag;
            String message = String.format(Locale.ENGLISH,"(+%-4d) [%15s] %s", timestamp - previous, tag, entry.message);
            if(entry.error){
                printError(message, entry.throwable);
            }else if(verbose){
                printDebug(message);
            }
            previous = timestamp;
        }
        if(verbose){
            printDebug(format(" --- Total: %d ms",
                    SystemClock.elapsedRealtime() - state.entries.get(0).timestamp));
        }
        // The buffer is cleared after printing, including entries skipped in non-verbose mode, so
        // those are never printed later.
        state.entries.clear();
    }

    private static String format(String format,  Object ... args){
        return String.format(Locale.ENGLISH, format, args);
    }

    private static void printDebug(String message){
    	Log.d("userlog", message);
    }

    private static void printError(String message,  @Nullable Throwable e) {
        if (e != null) {
            Log.e("userlog", message, e);
        } else {
            Log.e("userlog", message);
        }
    }

}
