/*
 * Extends BidResponseBase over R with an items value of type R2.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse;

public interface BidResponseWrapper<R, R2> extends BidResponseBase<R> {

    R2 getItems();

}
