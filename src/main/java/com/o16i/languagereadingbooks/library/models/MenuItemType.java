/*
 * The fixed set of menu entry kinds; the values carry no data or behaviour.
 */
package com.o16i.languagereadingbooks.library.models;

public enum MenuItemType {
    REMOVE_ADS, SUPPORT, SHARE, REVIEW, PRIVACY_POLICY, TERMS, SIMULTANE
}
