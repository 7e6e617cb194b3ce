/*
 * Starts the store check for upgrade purchases on create and offers the upgrade, either at once or
 * postponed until that check answers. onCreate registers this activity as UpgradeManager's
 * listener, so config.setSharedConfig must have run first, or the null config makes it throw. When
 * the answer arrives, onPurchasesLoaded shows a postponed offer unless the upgrade is owned.
 * Tapping Upgrade asks the manager to buy the upgrade product.
 */
package com.draberel.basegallery;

import android.app.*;
import android.content.DialogInterface;
import android.os.Bundle;

import com.draberel.inapp.UpgradeManager;

/**
 * Base gallery screen: loads the upgrade purchases and offers the upgrade.
 */
public class DatabaseViewActivity extends Activity implements UpgradeManager.Listener {
    private final UpgradeDialogPresenter upgradeDialogPresenter = new UpgradeDialogPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config c = config.getSharedConfig();
        // Owning either id counts as upgraded.
        UpgradeManager.getInstance().load(this, c.getUpgradeInAppId(), c.getUpgradeOriginInAppId());
    }

    public UpgradeDialogPresenter getUpgradeDialogPresenter() { return upgradeDialogPresenter; }

    @Override
    public void onPurchasesLoaded() {
        // A postponed offer is shown now, unless the upgrade is owned.
        if (upgradeDialogPresenter.showPending && !UpgradeManager.getInstance().isUpgraded()) {
            upgradeDialogPresenter.showUpgradeDialog();
        }
    }

    @Override
    public void onUpgradeFinish() { }

    public class UpgradeDialogPresenter {
        /**
         * Never cleared here, so each later load answer repeats the offer.
         */
        private boolean showPending;

        public void showUpgradeDialog() {
            new AlertDialog.Builder(DatabaseViewActivity.this).setMessage("Remove the ads?")
                    .setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UpgradeManager.getInstance().upgrade(config.getSharedConfig().getUpgradeInAppId());
                        }
                    }).setNegativeButton("Later", null).show();
        }

        public void showNextTime() { showPending = true; }
    }
}
