package com.google.android.material.navigation

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.menu.f_2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zipoapps.premiumhelper.util.q_2

import j0.g_2
import j0.m_2
import j0.n_2
import j0.r_2

class e_2(
    val bottomNavigationView: BottomNavigationView
) : f_2.a_2 {
    override fun a(menu: f_2, item: MenuItem): Boolean {
        val listener = bottomNavigationView.h
        if (listener != null) {
            val navController = (listener as J6.b_2).d as g_2
            // Throws NullPointerException if there is no current destination or it has no parent.
            val currentDestination: m_2 = navController.f()!!
            val parent: n_2 = currentDestination.d!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // The animation set depends on whether the item's node is a j0.a_2.a_3.
            if (parent.h(item.itemId, true) is j0.a_2.a_3) {
                enterAnim = 2130772002
                exitAnim = 2130772003
                popEnterAnim = 2130772004
                popExitAnim = 2130772005
            } else {
                enterAnim = 2130837536
                exitAnim = 2130837537
                popEnterAnim = 2130837538
                popExitAnim = 2130837539
            }
            val popUpTo: Int
            val saveState: Boolean
            // Items without the CATEGORY_SECONDARY bit pop up to the node from navController.g()
            // and save state. Secondary items use -1 and save nothing.
            if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                popUpTo = n_2.a_2.a(navController.g()).j
                saveState = true
            } else {
                popUpTo = -1
                saveState = false
            }
            val navOptions = r_2(
                true, true, popUpTo,
                false, saveState, enterAnim, exitAnim,
                popEnterAnim, popExitAnim
            )
            // An IllegalArgumentException from navigation is swallowed, and the item still returns
            // true.
            try {
                navController.j(item.itemId, navOptions)
                val destination = navController.f()
                // The selected item's destination was reached
                if (destination != null && q_2.E(destination, item.itemId)) {
                    return false
                }
            } catch (ignored: IllegalArgumentException) {
            }
            return true
        }
        return false
    }

    override fun b(menu: f_2) {}
}
