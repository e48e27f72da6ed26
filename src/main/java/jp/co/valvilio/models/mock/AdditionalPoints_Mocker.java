/*
 * Holds a Double points value and a start and an end OffsetDateTime. The class sets no ordering
 * between the two dates, and all three fields stay null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class AdditionalPoints_Mocker {
    public static final Map<String, AdditionalPoints_Mocker> instances = new HashMap<>();

    public Double points = null;

    public OffsetDateTime startDate = null;

    public OffsetDateTime endDate = null;

}
