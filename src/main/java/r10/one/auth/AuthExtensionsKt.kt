package r10.one.auth

import java.util.Date
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import r10.one.auth.internal.TokenResponseModel
import unnamed.ArtifactSpecification
import unnamed.CookieConfigProvider
import unnamed.CookieResponse
import unnamed.ExchangeTokenParams
import unnamed.JsonParamsBuilder
import unnamed.decodeJsonElement
import unnamed.decodeOrNull

/**
 * Builds a [JsonParamsBuilder] with the given [block].
 */
fun buildArtifact(block: JsonParamsBuilder.() -> Unit) = JsonParamsBuilder().apply(block)

/**
 * Prepares an exchange token artifact specification built from the given [configuration].
 *
 * @param configuration A block of code that defines how the required configuration will be provided.
 */
fun exchangeTokenOf(configuration: ExchangeTokenParams.() -> Unit): ArtifactSpecification<ExchangeTokenConfiguration> {
  val config = ExchangeTokenParams()
  config.configuration()

  return exchangeTokenRequest(config.toConfiguration())
}

/**
 * Prepares an exchange token request with the specified [configuration].
 *
 * @param configuration The configuration to use for the exchange token request.
 */
fun exchangeTokenRequest(configuration: ExchangeTokenConfiguration) = ArtifactSpecification(
    "tokens::exchange",
    configuration,
    ExchangeTokenConfiguration.serializer(),
    allowSiblings = true
)

/**
 * The response array is read by position. Its order must match the order of the requested
 * audiences. For example, with requested audiences [a, b], extractToken("b") decodes element 1.
 */
fun ArtifactResponse.extractToken(audience: String) = artifacts.decodeOrNull {
  val exchangeTokenArray = artifacts["tokens::exchange"] as JsonArray
  val audienceIndex = request.audiences().indexOf(audience)

  // An audience that was never requested is rejected, rather than falling through to some other
  // audience's token.
  if (audienceIndex < 0) {
    throw NoSuchElementException("Invalid Audience")
  }

  // A response array shorter than the request list leaves this audience without a token.
  val tokenObject = exchangeTokenArray.getOrNull(audienceIndex)?.jsonObject
    ?: throw NoSuchElementException("Exchange token is missing")
  val exchangeToken = TokenResponseModel.serializer().decodeJsonElement(tokenObject).toToken()

  exchangeToken
}

/**
 * Entries without an audience map to null rather than being dropped, so positions stay aligned
 * with the response array. Returns an empty list when no exchange token was requested.
 */
fun JsonParamsBuilder.audiences(): List<String?> {
  val value = this.arrayFields["tokens::exchange"] ?: return emptyList()
  return value.map {
    it.jsonObject["audience"]?.jsonPrimitive?.content
  }
}

fun ArtifactResponse.getElement(identifier: String) = artifacts.decodeOrNull {
  artifacts[identifier]
}

/**
 * Decodes and extracts the cookie_ra from the response. It is required that the cookie_ra is
 * included in the artifact request and that this is received without error; otherwise, the function
 * will throw an exception.
 */
fun ArtifactResponse.getCookieRa() = artifacts.decodeOrNull {
  // A missing cookie::ra entry makes the cast fail instead of returning null.
  CookieResponse.serializer().decodeJsonElement(artifacts["cookie::ra"] as JsonElement)
}

/**
 * Decodes and extracts the cookie_rz from the response. It is required that the cookie_rz is
 * included in the artifact request and that this is received without error; otherwise, the function
 * will throw an exception.
 */
fun ArtifactResponse.getCookieRz() = artifacts.decodeOrNull {
  CookieResponse.serializer().decodeJsonElement(artifacts["cookie::rz"] as JsonElement)
}

/**
 * issuedAt is not taken from the response; it defaults to the time of this call.
 */
internal fun TokenResponseModel.toToken() = Token(this.value, this.validUntil.time)

/**
 * Creates an element to provide the required configurations for the generation of a cookie. This
 * allows the consumer configure the required policies.
 *
 * @param configuration A block of code that defines the configuration provider.
 */
fun cookieConfig(
  configuration: CookieConfigProvider.() -> Unit
): ArtifactSpecification<RaCookieConfiguration> {
  val configProvider = CookieConfigProvider()
  configProvider.configuration()

  val config = configProvider.createCookieConfiguration()
  val artifact = ArtifactSpecification(
      "cookie::ra",
      config,
      RaCookieConfiguration.serializer()
  )

  return artifact
}

/**
 * Creates an element representing rz_cookie requirement.
 */
fun rzCookieConfig() = ArtifactSpecification("cookie::rz", true)
/**
 * ttlInSeconds is converted to milliseconds. With a ttl of 3600, expiresAt is now + 3,600,000 ms,
 * and issuedAt is the same current time.
 */
internal fun CookieResponse.toCookie(ttlInSeconds: Long): Cookie {
  val currentTime = Date().time
  return Cookie(this.value, this.fullValue,
      currentTime + ttlInSeconds * 1000, currentTime)
}
