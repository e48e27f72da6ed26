package jp.co.valvilio.ichiba.config.environment

/**
 * The domain of the RAE servers (token and API requests) in the given environment, the domain the
 * login SDK's JID provider asks for tokens.
 */
fun getAppDomain(environment: AppEnvironment): String = environment.raeEndPoint
