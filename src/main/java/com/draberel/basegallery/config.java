/*
 * Keeps one app-wide settings object in a static field that each app sets at startup and the base
 * screens read. getSharedConfig gives null until setSharedConfig runs, and a later call replaces
 * the object for every reader.
 */
package com.draberel.basegallery;

/**
 * Settings that each gallery app supplies to the base screens.
 */
public abstract class config {
    private static config sharedConfig;

    public static void setSharedConfig(config c) { sharedConfig = c; }
    public static config getSharedConfig() { return sharedConfig; }

    public abstract boolean getInAppFlag();
    public abstract boolean isKindleFire();
    public abstract String getDB_Name();
    public abstract String[] getSupportedLocalizations();
    public abstract String getDefaultLocale();
    public abstract String getGoogleAdsBannerId();
    public abstract String getGoogleAdsId();
    public abstract String getGoogleAdsInterstitialId();
    public abstract boolean getFreeFlag();
    public abstract String getUpgradeInAppId();
    /**
     * Only checked for ownership; the offer buys getUpgradeInAppId.
     */
    public abstract String getUpgradeOriginInAppId();
    public abstract String getImagesServerURL();
    public abstract String getHdImagesServerURL();
    public abstract String getHdRequestUrlFormat();
}
