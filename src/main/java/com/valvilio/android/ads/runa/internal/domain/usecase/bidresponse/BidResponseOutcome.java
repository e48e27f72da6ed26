/*
 * Adds success and error flags and a payload of type R2 to a BidResponseBase over R.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse;

public interface BidResponseOutcome<R, R2> extends BidResponseBase<R> {

    boolean isSuccess();

    boolean isError();

    R2 getPayload();

}
