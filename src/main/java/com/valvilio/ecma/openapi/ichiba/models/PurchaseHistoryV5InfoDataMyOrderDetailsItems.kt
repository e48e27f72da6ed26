package com.valvilio.ecma.openapi.ichiba.models

/**
 * The items of a V5 order carry the same fields as those of V3.
 */
typealias PurchaseHistoryV5InfoDataMyOrderDetailsItems = PurchaseHistoryV3InfoDataMyOrderDetailsItems
