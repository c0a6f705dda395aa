/*
 * Turns a bottom navigation menu selection into a NavController navigation. The controller comes
 * from the view's selected-item listener. The item id, looked up from the current destination's
 * parent graph, chooses one of two animation sets. The item's order decides whether the back stack
 * is popped to the graph's start. The boolean returned is the menu callback's answer for the
 * selection.
 */
package com.google.android.material.navigation

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.menu.MenuBuilder
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationItemSelectedListener

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zipoapps.premiumhelper.util.q_2

class NavigationBarMenuCallback(
    val bottomNavigationView: BottomNavigationView
) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // With no listener set, nothing navigates and false is returned.
        val listener = bottomNavigationView.selectedListener
        if (listener != null) {
            // The listener must be a NavigationItemSelectedListener; any other type makes this
            // cast throw ClassCastException.
            val navController = (listener as NavigationItemSelectedListener).navController
            // Throws NullPointerException if there is no current destination or it has no parent.
            val currentDestination: NavDestination = navController.currentDestination!!
            val parent: NavGraph = currentDestination.parent!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // The animation set depends on whether the item's node is an ActivityNavigator.Destination.
            if (parent.findNode(item.itemId, true) is ActivityNavigator.Destination) {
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
            // Items without the CATEGORY_SECONDARY bit pop up to the start destination of the graph
            // and save state. Secondary items use -1 and save nothing.
            if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                // findStartDestination follows nested graphs down to their start, so the pop
                // target is an actual destination rather than a graph.
                popUpTo = NavGraph.Companion.findStartDestination(navController.graph).id
                saveState = true
            } else {
                popUpTo = -1
                saveState = false
            }
            // The arguments are, in order: single top and restore state on, the pop-up target,
            // pop-up not inclusive, the save-state flag, then the four animations.
            val navOptions = NavOptions(
                true, true, popUpTo,
                false, saveState, enterAnim, exitAnim,
                popEnterAnim, popExitAnim
            )
            // An IllegalArgumentException from navigation is swallowed, and the item still returns
            // true.
            try {
                navController.navigate(item.itemId, navOptions)
                val destination = navController.currentDestination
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

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
