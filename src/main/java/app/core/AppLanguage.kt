/*
 * Each constant carries its language code; ENGLISH's code is sent with the audio books request.
 */
package app.core

enum class AppLanguage(val value: String) {
    ENGLISH("en")
}
