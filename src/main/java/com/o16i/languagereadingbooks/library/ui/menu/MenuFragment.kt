/*
 * Shows a list of menu entries and, on a tap, acts on the entry's type: sharing, review, settings,
 * support email, web links or opening another app. The same `menuItems` list object is handed to
 * the adapter, so `onResume` can refill it in place and notify the adapter. It does this when
 * premium state differs from the value captured when the fragment was created. `onCreateView` must
 * run before `onResume`, since it assigns `adapter`.
 */
package com.o16i.languagereadingbooks.library.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.adapters.MenuItemAdapter
import app.core.BaseApplication
import com.o16i.languagereadingbooks.App
import com.o16i.languagereadingbooks.R
import com.o16i.languagereadingbooks.library.models.LRBMenuItem
import com.o16i.languagereadingbooks.library.models.MenuItemType
import com.o16i.languagereadingbooks.library.models.SimultaneApp
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.PremiumUtils
import com.zipoapps.premiumhelper.util.ActivityUtils
import com.zipoapps.premiumhelper.util.EmailUtils
import launcher.SettingsLauncher
import links.LinkType

class MenuFragment : Fragment() {

    lateinit var listView: ListView
    lateinit var adapter: MenuItemAdapter
    /**
     * Captured once at construction; `onResume` compares it with the current value to detect a
     * change and then updates it.
     */
    var premium = PremiumUtils.isPremium()
    /**
     * Must stay the same mutable list for the fragment's life, because the adapter holds this
     * reference and `onResume` mutates it rather than reassigning it.
     */
    val menuItems = LRBMenuItem.getMenuItems()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragment = inflater.inflate(R.layout.fragment_menu, container, false)

        listView = fragment.findViewById(R.id.listView)
        adapter = MenuItemAdapter(menuItems)
        listView.adapter = adapter

        // `position` indexes `menuItems` directly, so row order in the adapter must match this
        // list; any type without a branch falls into the empty `else` and does nothing.
        listView.setOnItemClickListener { _, _, position, _ ->
            when (menuItems[position].menuItemType) {
                MenuItemType.SHARE -> {
                    PremiumUtils.Share.share(requireContext())
                }

                MenuItemType.REVIEW -> {
                    PremiumHelper.getInstance().reviewManager.launchReview(parentFragmentManager, -1, null, null)
                }

                MenuItemType.REMOVE_ADS -> {
                    val activity = requireActivity()
                    PremiumHelper.getInstance()
                    SettingsLauncher.open(activity, "remove_ads_settings", -1)
                }

                MenuItemType.SUPPORT -> {
                    // Both the regular and the VIP address come from the app's build
                    // configuration; the cast throws if the application instance is not `App`.
                    EmailUtils.sendSupportEmail(
                        requireActivity(),
                        (BaseApplication.instance as App).buildConfiguration().supportEmail,
                        (BaseApplication.instance as App).buildConfiguration().vipSupportEmail
                    )
                }

                MenuItemType.PRIVACY_POLICY -> {
                    ActivityUtils.openUrl(
                        requireActivity(),
                        PremiumHelper.getInstance().linkProvider.getLink(LinkType.PRIVACY_POLICY)
                    )
                }

                MenuItemType.TERMS -> {
                    ActivityUtils.openUrl(
                        requireActivity(),
                        PremiumHelper.getInstance().linkProvider.getLink(LinkType.TERMS)
                    )
                }

                MenuItemType.SIMULTANE -> {
                    // The cast throws if the catalog holds some other type.
                    val simultaneApp = BaseApplication.appCatalog.simultaneApp as SimultaneApp
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(simultaneApp.AppUrl))
                    // If no activity can handle the view intent, this throws and the callback
                    // below is skipped.
                    startActivity(intent)
                    PremiumHelper.getInstance().onSimultaneSelected()
                }

                else -> {
                }
            }
        }

        return fragment
    }

    override fun onResume() {
        super.onResume()

        // Rebuild the menu when the premium state has changed
        if (premium != PremiumUtils.isPremium()) {
            premium = PremiumUtils.isPremium()
            // Clearing and refilling the shared list, rather than replacing it, keeps the adapter
            // pointing at the current data before the redraw.
            menuItems.clear()
            menuItems.addAll(LRBMenuItem.getMenuItems())
            adapter.notifyDataSetChanged()
        }
    }
}
