package jp.co.valvilio.ichiba.api.common.utils.datetime;

/**
 * Date string processor which help in normalizing and converting formats.
 */
public interface DateStringProcessor {

    /**
     * Normalize the date string.
     * @param dateString the date string
     * @return the formatted date string
     */
    String normalizeDateString(String dateString);

    /**
     * Convert the date string.
     * @param dateString the date string
     * @return the formatted date string
     */
    String convertDateString(String dateString);
}
