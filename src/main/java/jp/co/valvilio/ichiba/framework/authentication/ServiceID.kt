package jp.co.valvilio.ichiba.framework.authentication

/**
 * Service Identifier
 */
sealed class ServiceID(val id: String) {

    /**
     * Id for Fashion Shop
     */
    data object Fashion : ServiceID("i205")

    /**
     * Id for Ichibaapp
     */
    data object IchibaApp : ServiceID("i117")

    /**
     * Id for Rakken
     */
    data object Rakken : ServiceID("omniv11")
}
