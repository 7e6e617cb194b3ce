/*
 * Supplies this portrait gallery build's fixed settings by overriding the base config getters,
 * each returning a constant: in-app and free flags on, Kindle Fire off, the SQLite file name,
 * image server base URLs, ad unit ids and upgrade product ids. MainActivity installs an instance
 * as the shared config.
 */
package com.draberel.amazongalleryportrait;

import com.draberel.basegallery.config;

public class AmazonGalleryConfig extends config {
    private final boolean inAppFlag = true;
    private final boolean isKindleFireFlag = false;
    private final String DB_Name = "images.sqlite";
    private final String ImagesServerURL = "https://content-server.example/pic/PortraitHD_2040/";
    private final String HdImagesServerURL = "https://content-server.example/data/PortraitHD/";
    /**
     * Format string with three %s slots, filled in order as the mail_to, fname and show_fname
     * query values, while dir_name is fixed.
     */
    private final String HdRequestUrlFormat = "https://content-server.example/gybridEngine/getFile.php?mail_to=%s&fname=%s&dir_name=PortraitHD&show_fname=%s";
    private final String[] SupportedLocalizations = {"ru", "en"};
    /**
     * The value en also appears in SupportedLocalizations.
     */
    private final String DefaultLocale = "en";

    @Override
    public boolean getInAppFlag() {
        return inAppFlag;
    }
    @Override
    public boolean isKindleFire() {
        return isKindleFireFlag;
    }
    @Override
    public String getDB_Name() {
        return DB_Name;
    }
    @Override
    public String[] getSupportedLocalizations() {
        // Returns the field array itself, so any change a caller makes to it is seen by later
        // calls.
        return SupportedLocalizations;
    }
    @Override
    public String getDefaultLocale() { return DefaultLocale; }
    @Override
    public String getGoogleAdsBannerId() { return "ca-app-pub-0000000000000000/0000000000"; }
    @Override
    public String getGoogleAdsId() { return "ca-app-pub-0000000000000000~0000000000"; }
    @Override
    public String getGoogleAdsInterstitialId() { return "ca-app-pub-0000000000000000/0000000001"; }
    @Override
    public boolean getFreeFlag() { return true; }
    @Override
    public String getUpgradeInAppId() { return "com.draberel.portrait.upgrade"; }
    @Override
    public String getUpgradeOriginInAppId() { return "com.draberel.portrait.upgrade.origin"; }
    @Override
    public String getImagesServerURL() { return ImagesServerURL; }
    @Override
    public String getHdImagesServerURL() { return HdImagesServerURL; }
    @Override
    public String getHdRequestUrlFormat() { return HdRequestUrlFormat; }
}
