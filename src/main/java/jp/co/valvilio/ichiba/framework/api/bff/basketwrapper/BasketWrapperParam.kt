/*
 * Describes one basket request: the endpoint, client settings, optional cart and step session
 * keys, and the list of actions to run. It can be parcelled and serialized by Gson. The nested
 * Builder gives every field a default except actions. Callers chain setters, each of which returns
 * the same builder, and then call build().
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperParamAction
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BasketWrapperParam(
    @SerializedName(value = "endPoint")
    val endPoint: String,

    @SerializedName(value = "clientCode")
    val clientCode: Int,

    @SerializedName(value = "superDetailInformationFlag")
    val superDetailInformationFlag: Int,

    @SerializedName(value = "isToHttps")
    val isToHttps: Boolean,

    @SerializedName(value = "cartSessionKey")
    val cartSessionKey: String?,

    @SerializedName(value = "stepSessionKey")
    val stepSessionKey: String?,

    @SerializedName(value = "actions")
    val actions: List<BasketWrapperParamAction>

) : Parcelable {

    class Builder {
        /**
         * Stays empty unless endPoint() is called; BasketWrapperRequest.url returns this value
         * unchanged.
         */
        private var endPoint: String = ""
        /**
         * Sent as clientCode whenever clientCode() is never called on the builder.
         */
        private var clientCode: Int = 105
        private var superDetailInformationFlag: Int = 0
        /**
         * Defaults to true, so a caller must pass false explicitly to turn it off.
         */
        private var isToHttps: Boolean = true
        private var cartSessionKey: String? = null
        private var stepSessionKey: String? = null
        /**
         * This field has no default value. If actions() has not been called, build() throws
         * UninitializedPropertyAccessException when it reads this field.
         */
        private lateinit var actions: List<BasketWrapperParamAction>

        fun endPoint(endPoint: String): Builder {
            this.endPoint = endPoint
            return this
        }

        fun clientCode(clientCode: Int): Builder {
            this.clientCode = clientCode
            return this
        }

        fun superDetailInformationFlag(superDetailInformationFlag: Int): Builder {
            this.superDetailInformationFlag = superDetailInformationFlag
            return this
        }

        fun isToHttps(isToHttps: Boolean): Builder {
            this.isToHttps = isToHttps
            return this
        }

        fun cartSessionKey(cartSessionKey: String?): Builder {
            this.cartSessionKey = cartSessionKey
            return this
        }

        fun stepSessionKey(stepSessionKey: String?): Builder {
            this.stepSessionKey = stepSessionKey
            return this
        }

        fun actions(actions: List<BasketWrapperParamAction>): Builder {
            this.actions = actions
            return this
        }

        /**
         * Copies the builder's current values into a new param. Setter calls made after build()
         * reassign only the builder's fields, so params already built keep the values they had.
         */
        fun build() = BasketWrapperParam(
            endPoint = this.endPoint,
            clientCode = this.clientCode,
            superDetailInformationFlag = this.superDetailInformationFlag,
            isToHttps = this.isToHttps,
            cartSessionKey = this.cartSessionKey,
            stepSessionKey = this.stepSessionKey,
            actions = this.actions
        )
    }
}
