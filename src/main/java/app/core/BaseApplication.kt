/*
 * Builds and validates the configuration for the premium and ads helper at startup, creates that
 * helper once, and keeps app-wide state in companion fields. onCreate drives the order: it forces
 * dark mode, calls configurePremiumHelper, and only then sets instance and libraryState and starts
 * loading books in the background. configurePremiumHelper fills the builder's string map, keyed by
 * the .a of y6.b_2 constants, and then checks that map in a fixed order. It throws on the first
 * missing or empty value. The storage base URL is rebuilt from remote config each time it is read.
 */
package app.core

import android.app.AlertDialog
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import androidx.appcompat.app.AppCompatDelegate
import app.books.BooksLoader
import app.catalog.AppCatalog
import app.books.BookExtractor
import app.library.LibraryState
import com.o16i.languagereadingbooks.App
import com.o16i.languagereadingbooks.R
import com.o16i.languagereadingbooks.library.MainActivity
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.f_2
import com.zipoapps.premiumhelper.ui.rate.g_2
import com.zipoapps.premiumhelper.ui.rate.h_2

abstract class BaseApplication : Application() {
    @JvmField var alertDialog: AlertDialog? = null
    var mainActivity: MainActivity? = null
    /**
     * Set by showProgressDialog to the dialog it shows, and each call overwrites the reference.
     */
    @JvmField var progressDialog: ProgressDialog? = null

    companion object {
        /**
         * instance and libraryState are assigned in onCreate after configurePremiumHelper returns,
         * and reading any lateinit field here before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
        lateinit var libraryState: LibraryState
        lateinit var appCatalog: AppCatalog
        lateinit var bookExtractor: BookExtractor

        @JvmStatic
        val baseUrl: String
            get() {
                // Read on every access and never cached, so a new remote value takes effect on the
                // next call.
                val remoteConfig = d_2.a()
                val baseUrl = y6.a_2.a_3.b(remoteConfig, "base_url", "https://books-storage.example/")
                instance as App
                // The language segment is appended directly to the remote root: a root ending in
                // "/" and an ENGLISH value v give root + v + "/", so the root needs its trailing
                // slash for the path to join correctly.
                return baseUrl + AppLanguage.ENGLISH.value + "/"
            }

    }

    fun configurePremiumHelper() {
        // All unit IDs, the offer name, the URLs and the debug and test-ads flags come from this
        // one configuration object.
        val configuration = (this as App).buildConfiguration()
        // The ad unit IDs pass through AdManagerConfiguration first, and its fields are then
        // copied into builder.b below, with a null banner, native, rewarded or exit unit stored as
        // an empty string.
        val adsConfig = AdManagerConfiguration.Builder()
            .bannerAd(configuration.bannerUnitId)
            .interstitialAd(configuration.interstitialUnitId)
            .rewardedAd(configuration.rewardedUnitId)
            .nativeAd(configuration.nativeUnitId)
            .exitNativeAd(configuration.exitNativeUnitId)
            .exitBannerAd(configuration.exitBannerUnitId)
            .build()
        val builder = PremiumHelperConfiguration.a_2(configuration.isDebug)
        builder.g = MainActivity::class.java
        builder.d = intArrayOf(R.layout.activity_like_pro)
        builder.e = intArrayOf(R.layout.activity_relaunch_premium)
        builder.f = intArrayOf(R.layout.activity_relaunch_one_time)
        // MainOffer
        val mainOfferParam = y6.b_2.k
        // The main offer name must not be empty, or the later validation throws before any helper
        // is created.
        builder.b[mainOfferParam.a] = configuration.mainOffer
        // Ads
        val extras = builder.k
        val bannerParam = y6.b_2.n
        builder.b[bannerParam.a] = adsConfig.banner ?: ""
        val interstitialParam = y6.b_2.o
        // Interstitial has no empty-string fallback, and the ads check later passes as long as
        // either banner or interstitial is non-empty.
        builder.b[interstitialParam.a] = adsConfig.interstitial
        builder.b[y6.b_2.p.a] = adsConfig.native ?: ""
        builder.b[y6.b_2.q.a] = adsConfig.rewarded ?: ""
        builder.b[y6.b_2.r.a] = adsConfig.exit_banner ?: ""
        builder.b[y6.b_2.s.a] = adsConfig.exit_native ?: ""
        // Test advertising IDs go into the extras bundle rather than the string map, and only when
        // the list is present.
        adsConfig.testAdvertisingIds?.let { testIds ->
            extras.putStringArray("test_advertising_ids", testIds.toTypedArray())
        }
        builder.b[y6.b_2.C.a] = true.toString()

        // Rate dialog
        val rateDialogBuilder = f_2()
        // STARS is chosen, so the THUMBSUP branch below is not taken and both support e-mails must
        // be non-blank.
        rateDialogBuilder.a = y6.b_2.e_2.STARS
        rateDialogBuilder.b = h_2.b_2.VALIDATE_INTENT
        val styleBuilder = g_2.a_2()
        val buttonColor = R.color.rate_dialog_button
        styleBuilder.a = buttonColor
        // The style is rebuilt from the style builder's fields, with the button color passed as
        // its first argument.
        rateDialogBuilder.c = g_2(buttonColor, styleBuilder.b, styleBuilder.c, styleBuilder.d)
        rateDialogBuilder.f = 3
        rateDialogBuilder.d = getString(R.string.rd_support_email)
        rateDialogBuilder.e = getString(R.string.rd_support_email_vip)

        // The fallbacks below apply only when a, b or c is null; with the values set above,
        // rateType is STARS, rateMode is VALIDATE_INTENT and the style is the one just built.
        val selectedType = rateDialogBuilder.a
        val rateType = selectedType ?: y6.b_2.e_2.THUMBSUP
        val rateMode = rateDialogBuilder.b ?: h_2.b_2.VALIDATE_INTENT
        val rateStyle = rateDialogBuilder.c ?: throw IllegalStateException("Rate dialog style is mandatory")
        // Every rate type except THUMBSUP needs both support emails
        val supportEmails = if (selectedType != y6.b_2.e_2.THUMBSUP) {
            val supportEmail = rateDialogBuilder.d
            val supportEmailVip = rateDialogBuilder.e
            if (supportEmail == null || supportEmail.isBlank() || supportEmailVip == null || supportEmailVip.isBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + rateType.name)
            }
            Pair(supportEmail, supportEmailVip)
        } else {
            null
        }
        val minScore = rateDialogBuilder.f
        val rateTypeParam = y6.b_2.o0
        builder.b[rateTypeParam.a] = rateType.name
        builder.j = rateStyle
        builder.b[y6.b_2.w.a] = rateMode.name
        if (supportEmails != null) {
            builder.a(y6.b_2.p0, supportEmails.first)
            builder.a(y6.b_2.q0, supportEmails.second)
        }
        // minScore is 3 here and is stored as the string "3".
        if (minScore != null) {
            builder.b[y6.b_2.v.a] = minScore.toInt().toString()
        }

        // Capping
        val cappingType = y6.b_2.b_3.SESSION
        // Both numeric limits are paired with the SESSION capping type.
        builder.a(y6.b_2.G, 20L)
        builder.a(y6.b_2.J, cappingType)
        builder.a(y6.b_2.D, 120L)
        builder.a(y6.b_2.E, cappingType)
        builder.h = configuration.isUsingTestAds
        // Support links
        val termsParam = y6.b_2.y
        builder.b[termsParam.a] = configuration.termsUrl
        val privacyParam = y6.b_2.z
        builder.b[privacyParam.a] = configuration.privacyPolicyUrl

        // Validate the configuration before PremiumHelper is created
        val skipLayouts = builder.i
        val params = builder.b
        if (builder.g == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        if (!skipLayouts && builder.d.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!skipLayouts && builder.e.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!skipLayouts && builder.f.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        if (params[mainOfferParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        val oneTimeParam = y6.b_2.l
        val strikethroughParam = y6.b_2.m
        val oneTimeSku = params[oneTimeParam.a]
        val strikethroughSku = params[strikethroughParam.a]
        // An absent one-time key passes, but a key present with an empty value throws. For
        // example, ONE_TIME set to a non-empty SKU with no strikethrough entry then fails the next
        // check.
        if ((oneTimeSku != null && oneTimeSku.isEmpty()) || (strikethroughSku != null && strikethroughSku.isEmpty())) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        if (oneTimeSku != null && oneTimeSku.isNotEmpty() && params[strikethroughParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        if (!skipLayouts && params[oneTimeParam.a] != null && builder.f.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (params[bannerParam.a].isNullOrEmpty() && params[interstitialParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (params[termsParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (params[privacyParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (params[rateTypeParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        if (params[y6.b_2.b0.a] == "APPLOVIN" && params[y6.b_2.d0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }
        // The constructor arguments are positional, so their order must match. The nulls fill the
        // slots this setup never sets.
        val phConfiguration = PremiumHelperConfiguration(
            builder.g!!, null, null, builder.c, builder.d, null,
            null, builder.e, builder.f, builder.a, builder.h, builder.i, builder.j, builder.k, builder.b
        )

        // Double-checked locking on e_2.C: the outer test skips the lock once e_2.E exists. The
        // inner test stops two threads that both saw null from creating two instances. The start
        // timestamp is recorded just before creation.
        if (e_2.E == null) {
            synchronized(e_2.C) {
                if (e_2.E == null) {
                    StartupPerformanceTracker.a_2.a().a?.phStartTimestamp = System.currentTimeMillis()
                    val created = e_2(this, phConfiguration)
                    e_2.E = created
                    e_2.e(created)
                }
            }
        }

        // In debug mode the main offer is switched to its debug SKU
        val premiumHelper = e_2.a_2.a()
        val mainOfferSku = configuration.mainOffer
        val mainOfferKey = mainOfferParam.a
        val phConfig = premiumHelper.i
        // In debug mode the main offer key is remapped to "debug_" plus the offer name, so an
        // offer named sub_month becomes debug_sub_month. An entry for that SKU is registered
        // before the method returns.
        if (phConfig.b.isDebugMode) {
            val debugSku = "debug_$mainOfferSku"
            phConfig.e.a[mainOfferKey] = debugSku
            premiumHelper.r.j.put(debugSku, w6.e_2.a_2(debugSku))
            return
        }
        premiumHelper.f()
            .c("You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!")
    }

    fun showProgressDialog(context: Context, message: String) {
        // The dialog is indeterminate and cannot be cancelled, so the back button does not close
        // it. It stays open until code closes it through progressDialog.
        progressDialog = ProgressDialog(context).apply {
            isIndeterminate = true
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    /**
     * Order matters: configurePremiumHelper runs before instance and libraryState are
     * assigned, so nothing it calls may read them. It also casts this to App, so every subclass
     * must be App.
     */
    final override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        configurePremiumHelper()
        instance = this
        libraryState = LibraryState()
        // Book loading runs off the main thread, started only after instance and libraryState
        // are set.
        AsyncTask.execute(BooksLoader(this, 1))
    }
}
