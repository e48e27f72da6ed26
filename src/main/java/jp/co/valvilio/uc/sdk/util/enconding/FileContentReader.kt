/*
 * Declares FileContentReader as an interface with no members.
 */
package jp.co.valvilio.uc.sdk.util.enconding

interface FileContentReader
