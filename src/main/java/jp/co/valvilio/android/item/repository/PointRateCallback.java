package jp.co.valvilio.android.item.repository;

import android.support.annotation.Nullable;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

public interface PointRateCallback {

    void onPointRatesLoaded(List<PointRateSection> pointRateSections);

    /**
     * Called when error occurs while loading point rates.
     */
    void onPointRateError(@Nullable Exception e);

}
