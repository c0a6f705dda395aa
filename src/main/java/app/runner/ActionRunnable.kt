/*
 * Runs one action chosen by kind against a target whose type must match that kind, so each branch
 * is a cast followed by a call. Kind 1 checks a shared-preference flag. If that flag is not set,
 * it reads the manifest delegation flag and, on Android Q and later, hands it to a
 * DelegationUpdater with a TaskCompletionSource. Kind 6 visits a container's children before
 * clearing it, and kind 13 fades a view in. Any kind without its own branch posts an IndexedJob to
 * the TaskHost's executor.
 */
package app.runner

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.d0_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.d_2
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.L_2
import com.vungle.ads.`L_2$b`
import com.vungle.ads.internal.`b_2$a`
import com.vungle.ads.t_2
import com.vungle.ads.`t_2$a`
import jobs.IndexedJob
import media.LoadingPeriod
import messaging.DelegationUpdater
import tasks.TaskHost
import views.RecyclableContainer

class ActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as InstallationsClient).refresh()
            1 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val context = firebaseMessaging.d
                val applicationContext = context.applicationContext
                // Falls back to the given context when applicationContext is null. The whole block
                // runs only while proxy_notification_initialized is false or absent.
                if (!(applicationContext ?: context).getSharedPreferences(
                        "com.google.firebase.messaging", Context.MODE_PRIVATE
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation defaults to true when the package manager, the app info, the
                    // metadata or the key is missing, or the package is not found. Only an
                    // explicit false in the manifest metadata disables it.
                    val delegationEnabled = try {
                        val applicationContext1 = context.applicationContext
                        val packageManager: PackageManager? = applicationContext1.packageManager
                        if (packageManager != null) {
                            val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(applicationContext1.packageName, PackageManager.GET_META_DATA)
                            if (applicationInfo != null) {
                                val metaData: BaseBundle? = applicationInfo.metaData
                                if (metaData == null || !metaData.containsKey(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                ) true else {
                                   applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Below Android Q no DelegationUpdater runs, and a task already completed with
                    // a null result is made instead.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Any?>(null)
                    } else {
                        // The updater receives the source so it can complete the task, and run()
                        // executes it directly on this thread.
                        val source = TaskCompletionSource<Any>()
                        DelegationUpdater(context, delegationEnabled, source).run()
                        source.getTask()
                    }
                }
            }
            7 -> com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2)
            10 -> `b_2$a`.d(target as com.vungle.ads.internal.b_2)


            2 -> {
                val period = target as LoadingPeriod
                // A released period must not report back, so the callback is asked to continue
                // loading only while released is false.
                if (!period.released) {
                    val callback = period.callback
                    callback.onContinueLoadingRequested(period)
                }
            }
            3 -> (target as DashMediaSource).w(false)
            // Two failures from the back press are swallowed, each matched by its exact message:
            // the IllegalStateException raised after onSaveInstanceState and the
            // NullPointerException about FragmentHostCallback.getHandler. Any other message is
            // rethrown.
            4 -> try {
                ComponentActivity.`access$onBackPressed$s1027565324`(target as ComponentActivity)
            } catch (e2: IllegalStateException) {
                if (e2.message != "Can not perform this action after onSaveInstanceState") {
                   throw e2
                }
            } catch (e3: NullPointerException) {
                if (e3.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                    throw e3
                }
            }
            5 -> (target as d0_2).c(false)
            6 -> {
                val container = target as RecyclableContainer
                var i1 = 0
                // childCount is re-read on each pass, and i holds the next index before the child
                // is visited. A null child throws IndexOutOfBoundsException.
                while (i1 < container.childCount) {
                    val i = i1 + 1
                    val childAt = container.getChildAt(i1) ?: throw IndexOutOfBoundsException()
                    d_2.L(container.`getReleaseViewVisitor$div_release`(), childAt)
                    i1 = i
                }
                // Views are removed only after every child has been passed to d_2.L with the
                // container's release visitor.
                container.removeAllViews()
            }
            8 -> `t_2$a`.d(target as t_2)
            9 -> `L_2$b`.a(target as L_2)
            11 -> com.vungle.ads.internal.j_2.b(target as com.vungle.ads.internal.j_2)
            12 -> com.vungle.ads.internal.presenter.g_2.h(target as com.vungle.ads.internal.presenter.g_2)
            13 -> {
                val view = target as ViewGroup
                // Fades in from fully transparent over 250 ms.
                // Clearing the listener drops any listener left on the view's animator.
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
                val animator = view.animate()
                animator.alpha(1.0f)
                animator.setDuration(250L)
                animator.setListener(null)
                animator.start()
            }

            else -> {
                // Any kind not listed above, for example 14, ends here, so the target must then be
                // a TaskHost.
                val host = target as TaskHost
                host.executor.post(IndexedJob(host, 6))
            }
        }
    }
}
