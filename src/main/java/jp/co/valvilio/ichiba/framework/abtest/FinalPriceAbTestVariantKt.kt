/*
 * Maps an AbTestVariant's abParam to the matching final-price variant; any unmatched value, such
 * as "3", falls back to Control.
 */
@file:JvmName("FinalPriceAbTestVariantKt")

package jp.co.valvilio.ichiba.framework.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.AbTestVariant

fun AbTestVariant.asFinalPriceParam(): FinalPriceAbTestVariant =
    FinalPriceAbTestVariant.values().firstOrNull { it.value == abParam }
        ?: FinalPriceAbTestVariant.Control
