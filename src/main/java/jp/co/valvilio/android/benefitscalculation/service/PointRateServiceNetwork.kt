/*
 * Implements PointRateService by calling BffApi with a request built from the given parameters. It
 * then turns the raw response body into a BenefitsCalculationResponse, using a Gson instance that
 * has the custom deserializer registered.
 */
package jp.co.valvilio.android.benefitscalculation.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitCalculationRequest
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationDeserializer
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationResponse
import okhttp3.ResponseBody

/**
 * Network Call for Point Rate Calculation
 */
class PointRateServiceNetwork(private val bffApi: BffApi) : PointRateService {

    override fun fetchBenefitsCalculation(param: BenefitsCalculationParam):
        Single<BenefitsCalculationResponse> {

        // A new Gson is built on every call. Registering the deserializer makes fromJson hand the
        // whole response type to it.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(BenefitsCalculationResponse::class.java,
            BenefitsCalculationDeserializer())
        val gsonDeserializer: Gson = gsonBuilder.create()

        // Parsing runs inside map, so a body-reading or JSON error reaches subscribers as an error
        // of the returned Single instead of being thrown here.
        return bffApi.getBenefitCalculation(BenefitCalculationRequest(param).createRequest()).map {
            parseResponse(gsonDeserializer, it)
        }

    }

    /**
     *  Parse the response got from the service
     */
    private fun parseResponse(gson: Gson, responseBody: ResponseBody): BenefitsCalculationResponse =
        gson.fromJson(responseBody.string(), BenefitsCalculationResponse::class.java)

}
