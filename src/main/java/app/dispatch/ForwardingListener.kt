/*
 * Adapts one stored target to many callback interfaces: each callback casts target to the type it
 * needs and forwards to it. The caller must pair the target with the callback that will actually
 * be delivered, or the cast throws ClassCastException. Only invoke looks at kind; every other
 * callback ignores it. The secondary constructor keeps just the error, under kind 12, which lands
 * in invoke's else branch.
 */
package app.dispatch

import analytics.AnalyticsCallbacks
import android.os.Bundle
import android.util.Log
import bundles.BundleCallback
import callbacks.SuccessHandler
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import components.ComponentFactory
import components.ComponentLookup
import histogram.ParsingHistogramReporter
import inject.InstanceProvider
import java.io.IOException
import messaging.RegistrationClient
import player.MediaDetails
import player.PlaybackError
import player.PlayerApi
import player.PlayerImpl
import results.ResultCallback
import transform.Pipeline

class ForwardingListener(
    val target: Any,
    val kind: Int,
) :
    BundleCallback,
    ResultCallback,
    Continuation<Any?, String>,
    OnSuccessListener<Any?>,
    p_2.a_2,
    com.applovin.exoplayer2.e.a_2.d_2,
    InstanceProvider,
    ComponentFactory,
    Pipeline.Step {

    constructor(eventInfo: AnalyticsCallbacks.EventInfo, error: PlaybackError) : this(error, 12)

    fun onBundleResult(bundle: Bundle) {
        val action = target as ResultAction
        // Only this result code triggers the action.
        if (bundle.getInt("RESULT") == 13627834) {
            action.invoke()
        }
    }

    override fun apply(input: Any?): Any? {
        target as ValueMapper
        return input as MappedValue
    }

    override fun create(lookup: ComponentLookup): Any? = target

    override fun get(): Any? = target as ParsingHistogramReporter

    /**
     * Kind picks the listener call. Kind 12, as built by the secondary constructor, and any other
     * unlisted value fall to the error branch.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            6 -> com.applovin.exoplayer2.a.a_2.I(
                target as com.applovin.exoplayer2.a.b_2.a_2,
                receiver as com.applovin.exoplayer2.a.b_2
            )
            10 -> {
                val details = target as MediaDetails
                (receiver as PlayerApi.Listener).onMediaMetadataChanged(details)
            }
            11 -> {
                // Kind 11 reads mediaDetails from the relay's enclosing player at delivery time,
                // whereas kind 10 delivers the details fixed at construction.
                val player = target as PlayerImpl.EventRelay
                (receiver as PlayerApi.Listener).onMediaMetadataChanged(player.`this$0`.mediaDetails)
            }
            else -> {
                val error = target as PlaybackError
                (receiver as AnalyticsCallbacks).onPlayerError(error)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val action = target as ResultAction
        // Only this result code triggers the action.
        if ((result as Int) == 1347566) {
            action.invoke()
        }
    }

    override fun onSuccess(result: Any?) = (target as SuccessHandler).invoke(result)

    /**
     * Maps a registration Bundle to a string. A registration_id wins over unregistered, which wins
     * over any error, so a Bundle holding both registration_id and error still succeeds.
     */
    override fun then(task: Task<Any?>): String {
        target as RegistrationClient
        // getResult rethrows an IOException the task failed with. A null Bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // An error of "RST" becomes INSTANCE_ID_RESET; any other non-null error string is thrown
        // as the exception message.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // Reached only when none of the three keys is present; it logs with a stack trace before
        // failing.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun timeUsToTargetTime(timeUs: Long) =
        (target as com.applovin.exoplayer2.e.p_2).a(timeUs)
}
