/*
 * An error whose equality depends only on its class and `code`, ignoring the message. Every
 * instance returns one shared hash, which stays consistent with `equals`.
 */
package com.vungle.ads

public class InternalError(
    code: Int,
    message: String? = null,
) : VungleError(code, customMessage = message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as InternalError

        return code == that.code
    }

    override fun hashCode(): Int {
        return InternalError::class.java.hashCode()
    }
}
