package jp.co.valvilio.android.superpoint.service;

import java.util.List;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

/**
 * Service that fetches point rates
 */
public interface PointRateService {

    /** fetches the point rates for the given parameters */
    List<PointRateSection> fetchPointRatesFor(int page, int count) throws Exception, BlockingOperationOnMainThreadException;

    /** fetches the point rates and keeps them as the latest result */
    List<PointRateSection> fetchPointRates() throws Exception, BlockingOperationOnMainThreadException;

    /** the point rates kept by the last fetch */
    List<PointRateSection> getPointRates();

    /** records the current time as the last refresh time */
    void markRefreshed();
}
