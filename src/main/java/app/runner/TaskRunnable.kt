/*
 * Runs one action chosen by kind against a target of the matching type. Kind 0 refreshes an
 * installation. It reads the stored entry while holding both InstallationsClient.LOCK and the
 * cross-process file lock. Outside the locks it then registers or refreshes the entry, persists
 * the result and reports success or failure. Kind 1 starts constrained work at most once and arms
 * a timeout for it; any unlisted kind runs a PlaybackTask.
 */
package app.runner

import android.os.Handler
import android.os.HandlerThread
import androidx.work.Logger
import background.ConstraintsHandler
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.vungle.ads.internal.`b_2$a`
import com.vungle.ads.r_2
import com.vungle.ads.t_2
import com.vungle.ads.`t_2$a`
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity
import installstore.InstallationEntry
import installstore.InstallationStore
import java.io.IOException
import layout.AdaptiveLayout
import media.LoadingPeriod
import player.PlaybackTask
import refresh.DeferredUpdater
import render.RenderController
import timing.DelayTimer

class TaskRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {

            3 -> (target as AdaptiveLayout).requestLayout()
            4 -> (target as LoadingPeriod).maybeFinishPrepare()
            5 -> (target as DashMediaSource).x()
            6 -> {
                val controller = target as RenderController
                // invalidated is set first so that refresh sees it.
                controller.invalidated = true
                controller.refresh()
            }
            7 -> com.applovin.exoplayer2.a.a_2.x(target as com.applovin.exoplayer2.a.a_2)
            8 -> r_2.b(target as r_2)
            9 -> `t_2$a`.f(target as t_2)
            10 -> `b_2$a`.a(target as com.vungle.ads.internal.b_2)
            11 -> com.vungle.ads.internal.presenter.g_2.g(target as com.vungle.ads.internal.presenter.g_2)
            12 -> {
                val updater = target as DeferredUpdater
                // The value is applied only when an update is pending, and pending is cleared
                // either way.
                if (updater.pending) {
                    updater.applyValue(updater.value, true)
                }
                updater.pending = false
            }
            13 -> (target as HandlerThread).quit()
            0 -> {
                val entry: InstallationEntry
                val client = target as InstallationsClient
                synchronized(InstallationsClient.LOCK) {
                    val app = client.app
                    app.checkActive()
                    // acquire returns null on failure, and the entry is then read without the
                    // cross-process lock. The finally releases the lock even if the read throws.
                    val lock = LockAndDependencyStore.acquire(app.context)
                    entry = try {
                        client.store.readEntry()
                    } finally {
                        lock?.releaseLock()
                    }
                }
                val registerError = InstallationStore.RegistrationStatus.REGISTER_ERROR
                val updated: InstallationEntry = try {
                    // REGISTER_ERROR or UNREGISTERED entries are registered anew. Otherwise the
                    // token is refreshed only when the validator asks for it; if not, run returns
                    // without persisting or notifying.
                    if (entry.currentStatus() == registerError || entry.currentStatus() == InstallationStore.RegistrationStatus.UNREGISTERED) {
                        client.register(entry)
                    } else {
                        if (client.validator.needsRefresh(entry)) client.refreshToken(entry) else return
                    }
                } catch (e: InstallationsException) {
                    // A failed register or refresh is reported and nothing is persisted.
                    client.notifyFailure(e)
                    return
                }
                client.persist(updated)
                // onEntryChanged receives the old and the new entry, and only a REGISTERED result
                // updates the id.
                client.onEntryChanged(entry, updated)
                if (updated.currentStatus() == InstallationStore.RegistrationStatus.REGISTERED) {
                    client.updateId(updated.installationId)
                }
                // A REGISTER_ERROR result is reported as BAD_CONFIG, NOT_GENERATED or
                // ATTEMPT_MIGRATION as an IOException, and any other status as success.
                if (updated.currentStatus() == registerError) {
                    val status = InstallationsException.Status.BAD_CONFIG
                    client.notifyFailure(InstallationsException(status))
                } else if (updated.registrationStatus == InstallationStore.RegistrationStatus.NOT_GENERATED || updated.registrationStatus == InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION) {
                    client.notifyFailure(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                } else {
                    client.notifySuccess(updated)
                }
            }
            1 -> onAllConstraintsMet()
            2 -> (target as PhDeleteAccountActivity).finish()


            else -> (target as PlaybackTask).execute()

        }
    }

    private fun onAllConstraintsMet() {
        val constraintsHandler = target as ConstraintsHandler
        // state moves from 0 to 1 before starting, so a second call only logs. state is not reset
        // here, even when startWork returns false.
        if (constraintsHandler.state == 0) {
            constraintsHandler.state = 1
            Logger.get().debug(ConstraintsHandler.TAG, "onAllConstraintsMet for " + constraintsHandler.workId)
            if (constraintsHandler.dispatcher.processor.startWork(constraintsHandler.token, null)) {
                val timer = constraintsHandler.dispatcher.workTimer
                val workId = constraintsHandler.workId
                synchronized(timer.lock) {
                    Logger.get().debug(DelayTimer.TAG, "Starting timer for " + workId)
                    // stopTimer runs before the put calls, and those overwrite any entries already
                    // held for this workId in timerMap and listeners.
                    timer.stopTimer(workId)
                    val timerRunnable = DelayTimer.TimerRunnable(timer, workId)
                    timer.timerMap.put(workId, timerRunnable)
                    timer.listeners.put(workId, constraintsHandler)
                    // Fires after ten minutes.
                    (timer.scheduler.handler as Handler).postDelayed(timerRunnable, 600000L)
                }
                return
            }
            // When startWork returns false no timer is armed and the handler cleans up instead.
            constraintsHandler.cleanUp()
            return
        }
        Logger.get().debug(ConstraintsHandler.TAG, "Already started work for " + constraintsHandler.workId)
    }
}
