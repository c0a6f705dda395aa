/*
 * Holds public fields only and has no logic; each field stays null until something assigns it.
 */
package app.catalog;

import com.o16i.languagereadingbooks.library.models.SimultaneApp;

import java.util.ArrayList;

/**
 * The maker's other apps: reading apps, conversation apps and the one promoted in the menu.
 */
public class AppCatalog {
    public SimultaneApp simultaneApp;
    public ArrayList<SimultaneApp> readingApps;
    public ArrayList<SimultaneApp> conversationApps;
}
