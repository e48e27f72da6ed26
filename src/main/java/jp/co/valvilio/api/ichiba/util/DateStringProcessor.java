package jp.co.valvilio.api.ichiba.util;

/**
 * A date String processor that can normalise and decorate a date string
 *
 */
public interface DateStringProcessor {

    /**
     * Normalises the original date string. Like remove extra spaces.
     *
     * @param originalDateString
     * @return normalised date String
     */
    public String normalizeDateString(String originalDateString);

    /**
     * Decorates normalized date string. Like adding additional spaces.
     *
     * @param normalizedString
     * @return decoratedDateString
     */
    public String decorateDateString(String normalizedString);
}
