/*
 * A single ThreeTen Backport OffsetDateTime, null until set, with a static registry keyed by
 * string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class HomeScreenResultDatetime_Mocker {

    public static final Map<String, HomeScreenResultDatetime_Mocker> instances = new HashMap<>();
    public OffsetDateTime resultDatetime = null;
}
