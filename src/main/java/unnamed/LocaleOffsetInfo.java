/*
 * Caches the device's current UTC offset in minutes and a lowercase language-country tag. refresh
 * fills both from the default Calendar and Locale. The getters call checkInitialized before
 * returning either value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleOffsetInfo extends LazyLoader {

    public long offsetMinutes;
    public String localeTag;

    public LocaleOffsetInfo(AppMeasurementComponent appMeasurementComponent) {
        super(appMeasurementComponent);
    }

    @Override // unnamed.LazyLoader
    public final boolean refresh() {
        Calendar instance = Calendar.getInstance();
        // Zone and daylight offsets are summed in milliseconds and then truncated to minutes, so
        // 32400000 ms becomes 540.
        this.offsetMinutes = TimeUnit.MINUTES.convert(instance.get(Calendar.ZONE_OFFSET) + instance.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // A locale without a country still yields a trailing hyphen, as in "en-".
        this.localeTag = language.toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
