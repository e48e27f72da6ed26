package com.valvilio.android.ads.runa.internal.domain.usecase.mediation;

/**
 * A mediation adapter: a plug-in class that the ad SDK loads by its class name (see
 * {@link MediationLoader}) and hands the extras registered for it (see {@link Mediator}).
 */
public interface MediationAdBase {
}
