/*
 * A `VungleError` for an invalid ad state that supplies a default code and message and passes
 * every argument unchanged to the parent.
 */
package com.vungle.ads

public class InvalidAdStateError
    public constructor(
        code: Int = 10042,
        reason: com.vungle.ads.internal.protos.Sdk.SDKError.Reason? = null,
        errorMessage: String = "Ad state is invalid",
        errorDescription: String? = null,
        creativeId: String? = null,
        eventId: String? = null,
    ) : VungleError(code, reason, errorMessage, errorDescription, creativeId, eventId)
