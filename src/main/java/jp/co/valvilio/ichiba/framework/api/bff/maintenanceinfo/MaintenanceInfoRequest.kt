/*
 * Builds the BFF request for the maintenance info feature. Nested builder blocks name that feature
 * and list, for each of three message fields in its response, the subfields to exclude.
 */
package jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFields

class MaintenanceInfoRequest(private val param: MaintenanceInfoParam) {

    fun createRequest(): BFFRequest {
        return BFFRequest {
            features {
                feature(MaintenanceInfoFeature.MaintenanceInfo.featureName) {
                    exclude {
                        // Each field block returns the list of subfield names to drop under that
                        // field. Here all three blocks name only "deletable".
                        excludeFields {
                            field("footerEmergency") {
                                arrayListOf("deletable")
                            }
                            field("infoMessages") {
                                arrayListOf("deletable")
                            }
                            field("appEmergency") {
                                arrayListOf("deletable")
                            }
                        }
                    }
                }
            }
        }
    }
}
