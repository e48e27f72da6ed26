package jp.co.valvilio.ichiba.framework.api.bff.discovery

import com.valvilio.ecma.openapi.ichiba.models.DiscoveryInfoDataItems
import com.valvilio.ecma.openapi.ichiba.models.ErrorResponseCodeMessage

/**
 * A section's items and its error are the generated models' shapes.
 */
typealias DiscoveryItem = DiscoveryInfoDataItems

typealias DiscoveryContentError = ErrorResponseCodeMessage
