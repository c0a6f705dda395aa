package com.o16i.languagereadingbooks.library

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.ActionBarOnDestinationChangedListener
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationBarOnDestinationChangedListener
import androidx.navigation.ui.NavigationItemSelectedListener

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zipoapps.premiumhelper.ui.rate.h_2

import java.lang.ref.WeakReference

import w6.v_2

class MainActivity : AppCompatActivity() {
    var lastLabel: String? = null
    var showRemoveAdsOption = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Enabled from the start, so it replaces the default back handling. The activity only
        // finishes when no rate dialog is shown and z.i allows it.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // Shows the rate dialog when configured, otherwise finishes if the premium helper allows it
                override fun handleOnBackPressed() {
                    val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
                    val rateHelper: h_2 = premiumHelper.o
                    val configuration = rateHelper.a
                    var finish = false
                    // With flag C off the dialog never shows. In VALIDATE_INTENT mode it shows
                    // only once the stored rate_intent reads "positive".
                    val showRateDialog = if (configuration.g(y6.b_2.C)) {
                        val mode: h_2.b_2 = configuration.f(y6.b_2.w)
                        when (mode) {
                            h_2.b_2.VALIDATE_INTENT -> y6.a_2.a_3.b(rateHelper.b, "rate_intent", "") == "positive"
                            h_2.b_2.ALL -> true
                            h_2.b_2.NONE -> false
                        }
                    } else {
                        false
                    }
                    val activity: Activity = this@MainActivity
                    if (showRateDialog) {
                        h_2.d(activity, v_2(activity, premiumHelper))
                    } else {
                        finish = premiumHelper.z.i(activity)
                    }
                    if (finish) {
                        activity.finish()
                    }
                }
            })

        val navView: BottomNavigationView = findViewById(R.id.bottom_nav_view)

        val appBarConfig = AppBarConfiguration(hashSetOf(R.id.bookshelf, R.id.downloadedBooks, R.id.books))

        // From API 28, requireViewById looks up the view. Older versions use findViewById and fail with
        // the same message if the id is missing.
        val navHostView: View = if (Build.VERSION.SDK_INT >= 28) {
            requireViewById<View>(R.id.nav_host_fragment_activity_main)
        } else {
            findViewById<View>(R.id.nav_host_fragment_activity_main)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Without a NavController on the host view, startup fails here rather than later.
        val navController = generateSequence(navHostView, j0.v_2.e).mapNotNull(j0.w_2.e).firstOrNull() as NavController?
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.nav_host_fragment_activity_main}")
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                // The remove-ads item is hidden on the books destination. invalidateOptionsMenu
                // makes onPrepareOptionsMenu apply the change.
                showRemoveAdsOption = destination.id != R.id.books
                invalidateOptionsMenu()
                // lastLabel is null for the first destination, so l is not called at startup. It
                // is called only when the label differs from the previous one.
                lastLabel?.run { if (this != destination.label) com.zipoapps.premiumhelper.e_2.l(com.zipoapps.premiumhelper.e_2.a_2.a(), this@MainActivity, null, false, 16) }
                lastLabel = destination.label
            }
        })

        navController.addOnDestinationChangedListener(ActionBarOnDestinationChangedListener(this, appBarConfig))
        navView.setOnItemSelectedListener(NavigationItemSelectedListener(navController))
        navController.addOnDestinationChangedListener(NavigationBarOnDestinationChangedListener(WeakReference(navView), navController))
        // Status bar
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.background)

        p4.a_2.h.c = this
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_remove_ads -> {
                com.zipoapps.premiumhelper.e_2.a_2.a()
                L6.c_2.a_2.a(this, "remove_ads_menu", -1)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility needs both a non-books destination and d_2.d() returning false. A missing
        // item is skipped.
        menu.findItem(R.id.action_remove_ads)?.setVisible(showRemoveAdsOption && !com.zipoapps.premiumhelper.d_2.d())
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * This value is captured when the activity is created. onResume compares it with the current
     * status to refresh the menu after a change made elsewhere.
     */
    var isPremium = com.zipoapps.premiumhelper.d_2.d()
    override fun onResume() {
        super.onResume()
        // Refresh on premium changed
        if (isPremium != com.zipoapps.premiumhelper.d_2.d()) {
            isPremium = com.zipoapps.premiumhelper.d_2.d()
            invalidateOptionsMenu()
        }
    }
}
