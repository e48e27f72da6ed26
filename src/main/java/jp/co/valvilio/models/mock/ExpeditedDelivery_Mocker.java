/*
 * Holds three separate Boolean flags, available, enabled and expedited, plus a start and an end
 * OffsetDateTime. Each flag can be null, true or false.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class ExpeditedDelivery_Mocker {
    public static final Map<String, ExpeditedDelivery_Mocker> instances = new HashMap<>();

    public Boolean available = null;

    public Boolean enabled = null;

    public Boolean expedited = null;

    public OffsetDateTime startDate = null;

    public OffsetDateTime endDate = null;

}
