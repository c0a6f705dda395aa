/*
 * A plain holder filled through its constructor; its fields stay public and mutable, and nothing
 * checks them.
 */
package com.o16i.languagereadingbooks.library.models;

/**
 * An app of the same maker shown in the menu: name, store URL, icon drawable name and language.
 */
public class SimultaneApp {
    public String AppName;
    public String AppUrl;
    public String AppIcon;
    public String languageCode;

    public SimultaneApp(String AppName, String AppUrl, String AppIcon, String languageCode) {
        this.AppName = AppName;
        this.AppUrl = AppUrl;
        this.AppIcon = AppIcon;
        this.languageCode = languageCode;
    }
}
