/*
 * Holds the inputs of a basket wrapper call as a Parcelable value, with its Gson field names fixed
 * by SerializedName. Builder gives defaults for client code, detail flag, HTTPS and both session
 * keys. Cookies and actions have no default, so callers must set both before build.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperParamAction
import kotlinx.parcelize.Parcelize

@Parcelize
class BasketWrapperParam(
  @SerializedName("clientCode") val clientCode: Int,
  @SerializedName("superDetailInformationFlag") val superDetailInformationFlag: Int,
  @SerializedName("isToHttps") val isToHttps: Boolean,
  @SerializedName("cartSessionKey") val cartSessionKey: String?,
  @SerializedName("stepSessionKey") val stepSessionKey: String?,
  @SerializedName("cookies") val cookies: List<Cookie>,
  @SerializedName("actions") val actions: List<BasketWrapperParamAction>
) : Parcelable {

  class Builder {
    /**
     * Starts at BasketWrapperConstants.CLIENT_CODE (105) unless clientCode is called.
     */
    private var clientCode: Int = BasketWrapperConstants.CLIENT_CODE
    private var superDetailInformationFlag: Int = 0
    private var isToHttps: Boolean = true
    private var cartSessionKey: String? = null
    private var stepSessionKey: String? = null
    /**
     * Because this is lateinit, calling build() before cookies(...) throws
     * UninitializedPropertyAccessException, and the same holds for actions below.
     */
    private lateinit var cookies: List<Cookie>
    private lateinit var actions: List<BasketWrapperParamAction>

    fun clientCode(clientCode: Int): Builder = apply { this.clientCode = clientCode }

    fun superDetailInformationFlag(superDetailInformationFlag: Int): Builder = apply {
      this.superDetailInformationFlag = superDetailInformationFlag
    }

    fun isToHttps(isToHttps: Boolean): Builder = apply { this.isToHttps = isToHttps }

    /**
     * Takes null too, so passing null clears a key set earlier on the same builder.
     */
    fun cartSessionKey(cartSessionKey: String?): Builder = apply { this.cartSessionKey = cartSessionKey }

    fun stepSessionKey(stepSessionKey: String?): Builder = apply { this.stepSessionKey = stepSessionKey }

    fun cookies(cookies: List<Cookie>): Builder = apply {
      this.cookies = cookies
    }

    fun actions(actions: List<BasketWrapperParamAction>): Builder = apply {
      this.actions = actions
    }

    /**
     * Each call builds a new BasketWrapperParam from the values set most recently, so one builder
     * can be changed and built again.
     */
    fun build() =
      BasketWrapperParam(
        clientCode = clientCode,
        superDetailInformationFlag = superDetailInformationFlag,
        isToHttps = isToHttps,
        cartSessionKey = cartSessionKey,
        stepSessionKey = stepSessionKey,
        cookies = cookies,
        actions = actions
      )
  }
}
