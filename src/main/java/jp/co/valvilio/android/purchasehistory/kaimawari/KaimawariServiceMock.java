package jp.co.valvilio.android.purchasehistory.kaimawari;

import javax.inject.Inject;

import jp.co.valvilio.android.common.bean.EventPeriodInfo;

/**
 * KaimawariService implementation that stays local and holds
 * its event period info in memory.
 */
public class KaimawariServiceMock implements KaimawariService {
    EventPeriodInfo eventPeriodInfo;

    @Inject
    KaimawariServiceMock() {
        // Starts with an empty bean so the field is set from construction on, until
        // setEventPeriodInfo replaces it.
        eventPeriodInfo = new EventPeriodInfo();
    }

    /**
     * Updates the current event period info bean.
     *
     * @param eventPeriodInfo event info
     */
    public void setEventPeriodInfo(EventPeriodInfo eventPeriodInfo) {
        this.eventPeriodInfo = eventPeriodInfo;
    }
}
