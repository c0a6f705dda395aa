package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.am
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

import java.util.HashMap

class o_2(
    val kind: Int,
    val owner: Any,
    val source: Any,
) : com.applovin.exoplayer2.l.p_2.a_2, OnPaidEventListener, SynchronizationGuard.CriticalSection {

    override fun execute(): Any? {
        val uploader = this.owner as Uploader
        // Each entry is reported as INVALID_PAYLOD, with its Int value widened to Long. An empty
        // map reports nothing, and a non-Int value or non-String key throws ClassCastException.
        for (entry in (this.source as HashMap<*, *>).entries) {
            uploader.clientHealthMetricsStore.recordLogEventDropped(
                (entry.value as Int).toLong(),
                entry.key as String,
                LogEventDropped.Reason.INVALID_PAYLOD
            )
        }
        return null
    }

    override fun invoke(any: Any?) {
        // kind 0 routes to W with an am, and any other value routes to c0.
        when (this.kind) {
            0 -> {
                a_2.W(
                    this.owner as b_2.a_2,
                    this.source as am,
                    any as b_2,
                )
            }

            else -> {
                a_2.c0(
                    this.owner as b_2.a_2,
                    this.source as com.applovin.exoplayer2.c.e_2,
                    any as b_2,
                )
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        with(owner as String) {
            val adView: BaseAdView = source as AdView
            val analytics = com.zipoapps.premiumhelper.e_2.a_2.a().j
            // responseInfo may be null, and then a null adapter class name is passed on.
            val responseInfo: ResponseInfo? = adView.responseInfo
            analytics.k(this, adValue, responseInfo?.mediationAdapterClassName)
        }
    }
}
