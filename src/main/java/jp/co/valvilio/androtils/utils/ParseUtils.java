package jp.co.valvilio.androtils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static library that contains set of Parsing utility methods.
 *
 */
public class ParseUtils {

    /**
     * Parse raw date string and return it in a Date object.
     * <p>
     * The pattern is applied with {@link Locale#ENGLISH}, so do NOT use this method for
     * localized date strings.
     *
     * @param format         date pattern to parse
     * @param stringToParse  must not be null
     * @param defaultDateObj date to return in case of failing to parse
     * @return parsed date, return defaultDateObj if parsing failed
     */
    public static Date parseDate(String format, String stringToParse, Date defaultDateObj) {
        // A new formatter per call; ENGLISH keeps month and day names parsed the same whatever the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        return parseDateWithFormat(sdf, stringToParse, defaultDateObj);
    }

    /**
     * Execute data parsing with the given date format.
     * <p>
     * Consider using {@link jp.co.valvilio.androtils.utils.ParseUtils#parseDate(String, String, java.util.Date)}
     *
     * @param sdf            date formatter. <b>Must not be null</b>
     * @param stringToParse  date string to parse. <b>Must not be null</b>
     * @param defaultDateObj date to return in case of parsing failed
     * @return parsed date or defaultDateObj in case of parsing error
     */
    private static Date parseDateWithFormat(SimpleDateFormat sdf, String stringToParse, Date defaultDateObj) {
        Date parsedDate;
        try {
            // parse reads from the start and may ignore trailing text; only a ParseException falls
            // back to the default.
            parsedDate = sdf.parse(stringToParse);
        } catch (ParseException e) {
            // Returned as given, so a null default yields a null result.
            parsedDate = defaultDateObj;
        }
        return parsedDate;
    }
}
