/*
 * Formats a call's arguments into one log line and writes it through android.util.Log under a
 * fixed tag. Each call joins the arguments with spaces, adds an optional "[prefix]", the calling
 * class, method and line taken from the current stack, and, when the last argument is a Throwable,
 * its stack trace. The static debugEnabled flag is shared by every instance and gates debug
 * output. Output under 4000 characters goes out in one call; longer output is split at newlines
 * and then into 4000-character pieces.
 */
package jp.co.valvilio.lib.usersdk.v496.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
    /**
     * Static, so one switch covers all Logger instances; while it is false, debug() returns before
     * any message is built or any stack is walked.
     */
    public static boolean debugEnabled;
    public final String tag;
    public final String prefix;

    public Logger(@NonNull String tag, @Nullable String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void error(Object... arguments) {
        log(Log.ERROR, arguments);
    }

    public void debug(Object... arguments) {
        log(Log.DEBUG, arguments);
    }

    /**
     * Synchronized on this instance only, so two Logger objects can still write their pieces
     * interleaved in the log.
     */
    public final synchronized void log(int level, Object... arguments) {
        if (level == Log.DEBUG && !debugEnabled) {
            return;
        }
        int numArgs = arguments.length;
        StringBuilder msg = new StringBuilder();
        boolean first = true;
        Throwable throwable = null;
        for (int i = 0; i < numArgs; ++i) {
            // The last argument can be an exception/throwable
            if (i == numArgs - 1 && arguments[i] instanceof Throwable) {
                // Only a Throwable in the last position becomes the cause; anywhere else it is
                // printed with toString like other arguments. For example, error("a", null, ex)
                // gives the message "a (null)" followed by the stack trace of ex.
                throwable = (Throwable) arguments[i];
                break;
            }
            if (!first) {
                msg.append(" ");
            }
            msg.append(arguments[i] == null ? "(null)" : arguments[i].toString());
            first = false;
        }
        Entry entry = new Entry(msg.toString(), throwable);
        StringWriter out = new StringWriter(256);
        if (prefix != null) {
            out.append("[").append(prefix).append("] ");
        }
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // To get the caller method info we need to go up 4 levels in the stack
        // We use the index 4 to access:
        // 0 -> dalvik.system.VMStack.getThreadStackTrace(Native Method)
        // 1 -> java.lang.Thread.getStackTrace()
        // 2 -> Logger.log()
        // 3 -> Logger.error()/debug()
        // 4 -> Caller method
        if (stackTrace.length > 4) {
            // Index 4 assumes the call came through error() or debug(); a direct call to log()
            // adds no frame, so index 4 then points one frame above the real caller.
            StackTraceElement caller = stackTrace[4];
            String className = caller.getClassName();
            String methodName = caller.getMethodName();
            // getLineNumber() returns a negative number when no line information is available, and
            // that number is printed as it is.
            Integer lineNumber = caller.getLineNumber();
            out
                    .append("(")
                    .append(className == null ? "null" : className)
                    .append("#")
                    .append(methodName == null ? "null" : methodName)
                    .append(":")
                    .append(lineNumber.toString())
                    .append(") ");
        }
        out.append(entry.getMessage());
        if (entry.getThrowable() != null) {
            out.append("\nCaused by: ");
            PrintWriter pw = new PrintWriter(out, false);
            entry.getThrowable().printStackTrace(pw);
            pw.flush();
        }
        String output = out.toString();
        // Short output is printed in a single call
        if (output.length() < 4000) {
            // Log.ASSERT output is skipped here and in the chunked branch below, so that level
            // never reaches the log.
            if (level != Log.ASSERT) {
                //noinspection WrongConstant
                Log.println(level, tag, output);
            }
        } else {
            // Long output is printed line by line, in chunks of at most 4000 chars
            final int chunkSize = 4000;
            final int strLen = output.length();
            int i = 0;
            // Each pass prints one line, in 4000-character pieces, and then skips past its
            // newline. A 9000-character line prints as pieces [0,4000), [4000,8000) and
            // [8000,9000). Two newlines in a row give an empty piece, and the newline characters
            // themselves are never printed.
            for (; i < strLen; ) {
                int end = output.indexOf('\n', i);
                if (end == -1) {
                    end = strLen;
                }
                while (true) {
                    int n = Math.min(end, i + chunkSize);
                    String substring = output.substring(i, n);
                    if (level != Log.ASSERT) {
                        //noinspection WrongConstant
                        Log.println(level, tag, substring);
                    }
                    if (n < end) {
                        i = n;
                    } else {
                        break;
                    }
                }
                i = end + 1;
            }
        }
    }

    /**
     * Pairs the joined message with the optional cause; log() builds one per call and only reads
     * it back.
     */
    public static class Entry {

        @NonNull
        public final String message;

        @Nullable
        public final Throwable throwable;

        public Entry(@NonNull String message, @Nullable Throwable throwable) {
            this.message = message;
            this.throwable = throwable;
        }

        @Nullable
        public Throwable getThrowable() {
            return throwable;
        }

        @NonNull
        public String getMessage() {
            return message;
        }

    }

}
