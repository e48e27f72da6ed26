/*
 * Supplies PointRateServiceMock objects to Dagger. The constructor registers the class under its
 * provide key and its members key. Each get() call builds a fresh instance through the no-arg
 * constructor and injects nothing.
 */
package jp.co.valvilio.android.superpoint.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PointRateServiceMock$$InjectAdapter extends Binding implements Provider {
    public PointRateServiceMock$$InjectAdapter() {
        super("jp.co.valvilio.android.superpoint.service.PointRateServiceMock", "members/jp.co.valvilio.android.superpoint.service.PointRateServiceMock", false, PointRateServiceMock.class);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public PointRateServiceMock newInstance() {
        PointRateServiceMock result = new PointRateServiceMock();
        return result;
    }

}
