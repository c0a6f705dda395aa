/*
 * Uses the same kind switch as the other runnables: each kind casts target to one type and makes
 * one call on it. Any kind not listed, such as 11, is treated as an SsMediaSource.
 */
package app.runner

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.vungle.ads.`L_2$b`
import com.vungle.ads.t_2
import com.vungle.ads.`t_2$a`
import futures.BaseFuture
import logging.ViewLogger
import messaging.IntentProcessor
import render.RenderTask
import views.VisibilityTracker

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * The processor argument is not kept. Only the intent is stored, under kind 1, which run
     * passes to IntentProcessor.process.
     */
    constructor(processor: IntentProcessor, intent: Intent) : this(intent, 1)

    override fun run() {
        when (kind) {
            1 -> IntentProcessor.process(target as Intent)
            5 -> (target as RenderTask).execute()
            7 -> com.vungle.ads.n_2.b(target as com.vungle.ads.internal.executor.h_2)
            8 -> `t_2$a`.a(target as t_2)
            9 -> `L_2$b`.e(target as com.vungle.ads.L_2)
            10 -> com.vungle.ads.internal.util.a_2.a(target as com.vungle.ads.internal.util.a_2)

            2 -> {
                val worker = target as RemoteCoroutineWorker
                // Acts only when worker.h.c holds a BaseFuture.Cancelled value; otherwise nothing
                // happens.
                if (worker.h.c is BaseFuture.Cancelled) {
                    worker.g.a(null)
                }
            }
            0 -> (target as InstallationsClient).refresh()
            6 -> {
                val tracker = target as VisibilityTracker
                val listener = tracker.listener
                // The cast throws if the listener's logger is not a ViewLogger, and scheduled then
                // stays unchanged.
                listener.logger as ViewLogger
                tracker.scheduled = false
            }
            3 -> ComponentActivity.c(target as ComponentActivity)
            4 -> {
                val presenter = (target as Toolbar).O
                if (presenter != null && presenter.d != null) {
                    presenter.d.collapseActionView()
                }
            }

            else -> (target as SsMediaSource).u()
        }
    }
}
