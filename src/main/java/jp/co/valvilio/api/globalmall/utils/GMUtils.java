package jp.co.valvilio.api.globalmall.utils;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Useful utility functions.
 */
public class GMUtils {

    /**
     * Generic method to return the best offering based on the given language. Keys are locale strings composed of a
     * language code and an optional country code, joined by an underscore if they both exist.
     *
     * @param desiredLocale
     * Get a translation object that best matches this locale
     * @param localizedInformation
     * The different offerings of objects, based on different locales
     * @param defaultLocaleKey
     * The key to use if no objects match the desired language. If both this and the desired language do not
     * exist in KeySet, null is returned.
     * @return The best choice for the desired language or null if one does not exist.
     */
    public static <T> T getLocalized(
            final Locale desiredLocale,
            Map<String, T> localizedInformation,
            String defaultLocaleKey) {
        // only the first key whose language matches is considered; the country is not compared
        T desiredData = null;
        // Iteration follows the map's key order, so when several keys share a language, which one
        // wins depends on the map type.
        for (Iterator<String> i = localizedInformation.keySet().iterator(); i.hasNext(); ) {
            final String languageKey = i.next();
            // A key like "en_US" splits into language and country; any other shape, such as
            // "zh_Hant_TW", is used whole as the language and so will not match a plain code.
            final String[] locArray = languageKey.split("_");
            final Locale l =
                    (locArray.length == 2) ? new Locale(locArray[0], locArray[1]) : new Locale(languageKey);
            final String region = l.getLanguage();
            // Only language codes are compared, so "en_GB" matches a desired en_US locale.
            if (TextUtils.equals(region, desiredLocale.getLanguage())) {
                desiredData = localizedInformation.get(languageKey);
                break;
            }
        }
        // The default is also used when the matched key maps to a null value.
        if (desiredData == null && defaultLocaleKey != null) {
            desiredData = localizedInformation.get(defaultLocaleKey);
        }

        return desiredData;
    }

}
