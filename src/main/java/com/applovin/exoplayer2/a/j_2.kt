package com.applovin.exoplayer2.a

import android.app.Activity

import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.v_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAd
import com.yandex.mobile.ads.impl.ky0
import com.yandex.mobile.ads.impl.r90
import com.yandex.mobile.ads.impl.s6_2
import com.yandex.mobile.ads.impl.u90
import com.yandex.mobile.ads.impl.uq0
import com.yandex.mobile.ads.impl.w1_2
import com.yandex.mobile.ads.impl.wz0
import com.yandex.mobile.ads.impl.y1_2

import r6.d_2

/**
 * One object serves several callback interfaces. Each method casts owner, argument and detail to
 * the types it needs, so an instance only works for the callback it was built for; any other call
 * throws ClassCastException.
 */
class j_2(
    val owner: Any,
    val argument: Any,
    val detail: Any,
    val kind: Int,
) : com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, u90, uq0.a_2, OnPaidEventListener, SynchronizationGuard.CriticalSection {

    override fun a(event: s6_2) {
        wz0.c(this.owner as MediatedNativeAd, this.argument as wz0, this.detail as ky0, event)
    }

    override fun a(any: Boolean?) {
        r90.b(this.owner as r90, this.argument as y1_2, this.detail as w1_2, any)
    }

    override fun execute(): Any? {
        val scheduler = this.owner as DefaultScheduler
        val transportContext = this.argument as TransportContext
        val event = this.detail as EventInternal
        scheduler.eventStore.persist(transportContext, event)
        scheduler.workScheduler.schedule(transportContext, 1)
        return null
    }

    override fun invoke(any: Any?) {
        // Only invoke reads kind: 0 passes argument and detail as h.j_2 and h.m_2 to R, and any
        // other value passes them as v_2 and h_2 to C.
        when (this.kind) {
            0 -> {
                a_2.R(
                    this.owner as b_2.a_2,
                    this.argument as com.applovin.exoplayer2.h.j_2,
                    this.detail as com.applovin.exoplayer2.h.m_2,
                    any as b_2,
                )
            }

            else -> {
                a_2.C(
                    this.owner as b_2.a_2,
                    this.argument as v_2,
                    this.detail as h_2,
                    any as b_2,
                )
            }
        }
    }

    override fun onActivityCreated(any: Activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b(this.owner as com.applovin.impl.mediation.debugger.b.a.a_2, this.argument as com.applovin.impl.mediation.debugger.ui.d.a_2, this.detail as com.applovin.impl.sdk.o_2, any as MaxDebuggerAdUnitDetailActivity)
    }

    override fun onPaidEvent(adValue: AdValue) {
        with(owner as d_2) {
            // Both detail and its responseInfo must be non-null here, or the call throws.
            e.k(argument as String, adValue, (detail as InterstitialAd).responseInfo.mediationAdapterClassName)
        }
    }
}
