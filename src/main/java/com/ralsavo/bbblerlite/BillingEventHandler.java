/*
 * Reacts to billing callbacks for the shop screen by acting on the ShopActivity it was built with.
 * When billing is supported it restores earlier purchases; when it is not, it shows dialog 2. A
 * PURCHASED state for an item that is not yet downloaded shows a progress dialog, starts the set
 * download, and records the id as owned and as newly purchased.
 */
package com.ralsavo.bbblerlite;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

final class BillingEventHandler extends BillingObserver {

	final ShopActivity activity;
	
	public BillingEventHandler(ShopActivity owner, Handler handler) {
		super(owner, handler);
		activity = owner;
	}

	@Override
	public final void onBillingSupported(boolean supported) {
		if (supported) {
			ShopActivity.restorePurchases(activity);
		} else {
			activity.showDialog(2);
		}
	}

	@Override
	public final void onPurchaseStateChanged(
			PurchaseState purchaseState, String itemId,
			long purchaseTime) {
		if (purchaseState == PurchaseState.PURCHASED) {
			// An item that is already downloaded stops here, so a repeated PURCHASED callback for
			// it adds nothing to the lists.
			if (activity.isItemDownloaded(itemId)) return;
			
			activity.preparingDialog = ProgressDialog.show(activity, "", activity.getString(R.string.prep_resource), true, false);
			ShopActivity.downloadSetInBackground(activity, itemId);
			
			activity.ownedItems.add(itemId);
			// requery refreshes the cursor after ownedItems has changed, so the owned list shown
			// stays in step with the set.
			activity.ownedItemsCursor.requery();
			
			activity.newPurchaseList.add(itemId);
		}
	}
	
	@Override
	public final void onResponseCode(ResponseCode responseCode) {
    	// Only RESULT_OK sets db_initialized. It goes to the activity's own preferences, not to
    	// "RalsavoLite".
    	if (responseCode == ResponseCode.RESULT_OK) {
    		SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
    		editor.putBoolean("db_initialized", true);
    		editor.commit();
    	}
    }
}
