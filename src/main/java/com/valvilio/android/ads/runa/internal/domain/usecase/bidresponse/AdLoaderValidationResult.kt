/*
 * Pairs one bid with whether it passed and, if not, why.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.bidresponse

import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid

data class AdLoaderValidationResult(val isValid: Boolean, val bid: Bid, val error: Exception? = null)
