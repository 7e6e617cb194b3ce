/*
 * Singleton that records whether the store owns any of the given upgrade products and reports to
 * one listener. load replaces the listener, clears loaded and posts the check to the main looper,
 * so the answer arrives only after the current message ends. upgrade reports to that same
 * listener, so load must run first.
 */
package com.draberel.inapp;

import android.os.*;

import billing.BillingService;

/**
 * Keeps whether the store says that an upgrade product is owned.
 */
public class UpgradeManager {
    private static final UpgradeManager instance = new UpgradeManager();
    private Listener listener;
    private boolean loaded;
    private boolean upgraded;

    public interface Listener {
        void onPurchasesLoaded();
        void onUpgradeFinish();
    }

    public static UpgradeManager getInstance() { return instance; }
    public boolean isLoaded() { return loaded; }
    public boolean isUpgraded() { return upgraded; }

    public void load(Listener l, String... productIds) {
        listener = l;
        loaded = false;
        // The store answers later on the main looper, as a real store does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Reset first, so each load reflects current ownership.
                upgraded = false;
                for (String id : productIds) {
                    upgraded |= BillingService.ownedProducts.contains(id);
                }
                loaded = true;
                listener.onPurchasesLoaded();
            }
        });
    }

    public void upgrade(String productId) {
        upgraded |= BillingService.ownedProducts.contains(productId);
        listener.onUpgradeFinish();
    }
}
