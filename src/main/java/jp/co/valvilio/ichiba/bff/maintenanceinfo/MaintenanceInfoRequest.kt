/*
 * Builds the BFF request for the maintenance-info feature by nesting a features block, one feature
 * named by MaintenanceInfoFeature, and an exclude block that lists fields to leave out.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.excludeFields

internal class MaintenanceInfoRequest(
    private val param: MaintenanceInfoParam,
) {
    fun createRequest(): BFFRequest {
        return BFFRequest {
            features {
                feature(featureName = MaintenanceInfoFeature.MaintenanceInfo.featureName) {
                    exclude {
                        excludeFields {
                            field(fieldName = "footerEmergency") {
                                // Each field lambda yields a list of names, here only deletable,
                                // which is paired with that field's name inside excludeFields.
                                listOf("deletable")
                            }
                            field(fieldName = "infoMessages") {
                                listOf("deletable")
                            }
                            field(fieldName = "appEmergency") {
                                listOf("deletable")
                            }
                        }
                    }
                }
            }
        }
    }
}
