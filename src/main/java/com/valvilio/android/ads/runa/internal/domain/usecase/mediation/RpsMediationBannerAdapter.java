package com.valvilio.android.ads.runa.internal.domain.usecase.mediation;

/**
 * A mediation adapter for banner ads; the loader takes the adapters of banner spots as this type.
 */
public interface RpsMediationBannerAdapter extends MediationAdBase {
}
