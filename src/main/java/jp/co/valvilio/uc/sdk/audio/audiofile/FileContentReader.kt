/*
 * Declares an internal interface with no members, implemented by DefaultFileContentReader.
 */
package jp.co.valvilio.uc.sdk.audio.audiofile

internal interface FileContentReader {


}
