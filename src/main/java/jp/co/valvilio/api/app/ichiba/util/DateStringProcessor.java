package jp.co.valvilio.api.app.ichiba.util;

/**
 * Date-time string processor interface allows custom
 * re-processing of the date string.
 */
public interface DateStringProcessor {

    /**
     * Normalize the original date time string to make it consistent formatted
     * for date-time parsing.
     * @param original the raw date-time string
     * @return the formatted date-time string
     */
    public String normalize(String original);


    /**
     * Denormalize the date-time string to something that is suitable for backend application
     * @param original the formatted date-time string
     * @return raw date-time string
     */
    public String denormalize(String original);


}
