/*
 * Dialog button handler that leaves the shop for the home screen and passes the tab to show in an
 * extras bundle.
 */
package com.ralsavo.bbblerlite;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

final class ShopHomeClickListener implements DialogInterface.OnClickListener {

	final ShopActivity activity;
	
	ShopHomeClickListener(ShopActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Bundle bundle = new Bundle();
		// Opens RalsavoHome on tab 0 as a new task, then closes this dialog.
		bundle.putInt("tab", 0);
		Intent intent = new Intent(activity, RalsavoHome.class);
		// putExtras copies the bundle's entries into the intent, so the bundle itself is not kept
		// after this line.
		intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		dialog.dismiss();
	}
}
