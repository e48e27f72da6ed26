/*
 * Formats messages without throwing on bad arguments. lenientFormat turns each argument into a
 * string, splices the strings into the template in order, and appends any left over in brackets.
 * isNullOrEmpty forwards to StringUtils.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings2 {

    public static String lenientFormat(String template, Object... args) {
        int i;
        String templateStr = template;
        int builderLength;
        int placeholderStart;
        int argumentFrom;
        // Overwrites each slot of args with its string form, so the caller's array is changed. A
        // null argument becomes the text null.
        for (i = 0; i < args.length; i++) {
            Object templateArg = args[i];
            try {
                templateArg = templateArg == null ? "null" : templateArg.toString();
            } catch (Exception e) {
                String objectToString = templateArg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(templateArg));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                builderLength = objectToString.length();
                StringBuilder stringBuilder = new StringBuilder(35 + builderLength);
                stringBuilder.append("Exception during lenientFormat for ");
                stringBuilder.append(objectToString);
                logger.logp(level, "com.google.common.base.Strings", "lenientToString", stringBuilder.toString(), e);
                builderLength = objectToString.length();
                StringBuilder errorMsg = new StringBuilder(13 + builderLength);
                errorMsg.append("<");
                errorMsg.append(objectToString);
                errorMsg.append(" threw ");
                errorMsg.append(e.getClass().getName());
                errorMsg.append(">");
                templateArg = errorMsg.toString();
            }

            args[i] = templateArg;
        }

        // Reserves room for the template plus an estimated 16 characters per argument.
        builderLength = templateStr.length() + args.length * 16;
        StringBuilder builder = new StringBuilder(builderLength);
        i = 0;
        placeholderStart = 0;

        // Each pass copies template text up to the match, appends the next argument, and resumes
        // two characters after the match. The loop stops when arguments run out or no match is
        // found.
        while (i < args.length && (argumentFrom = templateStr.indexOf("", placeholderStart)) != -1) {
            builder.append(templateStr, placeholderStart, argumentFrom);
            builder.append(args[i++]);
            placeholderStart = argumentFrom + 2;
        }

        builder.append(templateStr, placeholderStart, templateStr.length());
        // Arguments without a slot are listed after the template. For example, two left over, x
        // and y, give " [x, y]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    public static boolean isNullOrEmpty(String string) {
        return StringUtils.isNullOrEmpty(string);
    }
}
