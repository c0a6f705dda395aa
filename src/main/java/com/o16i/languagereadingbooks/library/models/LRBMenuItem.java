/*
 * Builds the rows of an app menu. Each item is created from a MenuItemType, and its constructor at
 * once fills in the title from string resources or the app catalog. The promotion entry also gets
 * an icon name and a subtitle. getMenuItems picks which rows appear from the premium state and
 * from whether the catalog holds simultaneApp, and getPromotionItems returns only that promoted
 * row.
 */
package com.o16i.languagereadingbooks.library.models;

import com.o16i.languagereadingbooks.R;
import com.zipoapps.premiumhelper.PremiumStatus;
import com.zipoapps.premiumhelper.util.ResourceUtils;

import java.util.ArrayList;

import app.core.BaseApplication;

public class LRBMenuItem {

    public String imageName;
    public String title;
    public String subTitle;
    public MenuItemType menuItemType;

    /**
     * The text is fixed at construction, so a later change of premium status only shows once the
     * items are built again.
     */
    public LRBMenuItem(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
        setTitle();
    }

    public static ArrayList<LRBMenuItem> getMenuItems() {
        ArrayList<LRBMenuItem> menuItems = new ArrayList<>();

        // Non-premium users get REMOVE_ADS as the first row, while premium users get a list that
        // is one row shorter.
        if (!PremiumStatus.isPremium()) {
            menuItems.add(new LRBMenuItem(MenuItemType.REMOVE_ADS));
        }
        menuItems.add(new LRBMenuItem(MenuItemType.SUPPORT));
        menuItems.add(new LRBMenuItem(MenuItemType.SHARE));
        menuItems.add(new LRBMenuItem(MenuItemType.REVIEW));
        menuItems.add(new LRBMenuItem(MenuItemType.PRIVACY_POLICY));
        menuItems.add(new LRBMenuItem(MenuItemType.TERMS));

        // SIMULTANE is added only when the catalog has that app, because setTitle dereferences
        // simultaneApp without a null check.
        if (BaseApplication.appCatalog.simultaneApp != null) {
            menuItems.add(new LRBMenuItem(MenuItemType.SIMULTANE));
        }

        return menuItems;
    }

    /**
     * Returns an empty list when the catalog has no simultaneApp.
     */
    public static ArrayList<LRBMenuItem> getPromotionItems() {
        ArrayList<LRBMenuItem> menuItems = new ArrayList<>();
        if (BaseApplication.appCatalog.simultaneApp != null) {
            menuItems.add(new LRBMenuItem(MenuItemType.SIMULTANE));
        }
        return menuItems;
    }

    /**
     * imageName and subTitle are set only for SIMULTANE and stay null for every other type.
     */
    public void setTitle() {
        if (this.menuItemType == MenuItemType.SHARE) {
            this.title = BaseApplication.instance.getResources().getString(R.string.pref_title_share);
        } else if (this.menuItemType == MenuItemType.REVIEW) {
            this.title = ResourceUtils.getStringResource(R.string.pref_title_rate_app);
        } else if (this.menuItemType == MenuItemType.SIMULTANE) {
            // For example, an AppName of "Foo" gives the title "Foo App".
            this.title = BaseApplication.appCatalog.simultaneApp.AppName + " App";
            this.imageName = BaseApplication.appCatalog.simultaneApp.AppIcon;
            this.subTitle = ResourceUtils.getStringResource(R.string.pref_title_simultane);
        } else if (this.menuItemType == MenuItemType.REMOVE_ADS) {
            this.title = BaseApplication.instance.getResources().getString(R.string.pref_title_remove_ads);
        } else if (this.menuItemType == MenuItemType.SUPPORT) {
            // The SUPPORT wording follows the premium status at the moment the item is
            // constructed.
            if (PremiumStatus.isPremium()) {
                this.title = BaseApplication.instance.getResources().getString(R.string.pref_title_support_vip);
            } else {
                this.title = BaseApplication.instance.getResources().getString(R.string.pref_title_support);
            }
        } else if (this.menuItemType == MenuItemType.PRIVACY_POLICY) {
            this.title = BaseApplication.instance.getResources().getString(R.string.action_privacy_link);
        } else if (this.menuItemType == MenuItemType.TERMS) {
            this.title = BaseApplication.instance.getResources().getString(R.string.pref_title_terms);
        }
    }

}
