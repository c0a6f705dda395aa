// Stands in for the Vungle SDK's base ad error.
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk

open class VungleError(
    val code: Int,
    val reason: Sdk.SDKError.Reason? = null,
    val errorMessage: String? = null,
    val errorDescription: String? = null,
    val creativeId: String? = null,
    val eventId: String? = null,
    customMessage: String? = null,
) : Exception(customMessage ?: errorMessage)
