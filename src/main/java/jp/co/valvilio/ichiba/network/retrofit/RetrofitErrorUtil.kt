package jp.co.valvilio.ichiba.network.retrofit

/**
 * Singleton object that declares no members of its own.
 */
object RetrofitErrorUtil
