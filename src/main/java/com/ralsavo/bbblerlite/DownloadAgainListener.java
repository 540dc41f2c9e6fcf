/*
 * Dialog button handler that downloads one set again, but only when ShopActivity reports it as not
 * downloaded.
 */
package com.ralsavo.bbblerlite;

import android.content.DialogInterface;
import android.util.Log;

final class DownloadAgainListener implements DialogInterface.OnClickListener {

	private final String id;
	final ShopActivity activity;
	
	DownloadAgainListener(ShopActivity owner, String itemId) {
		activity = owner;
		id = itemId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The result of this first check is discarded, and an exception from it is only logged, so
		// the second check below still runs.
		try {
			activity.isItemDownloaded(id);
		} catch (Exception e) {
			Log.e("RALSAVO", "ShopActivity>ShowDownloadAgainDialog>onClick FIRST CHECK:" + e.toString());
		}
		try {
			if (!activity.isItemDownloaded(id))
				ShopActivity.downloadSetInBackground(activity, id);
		} catch (Exception e) {
			Log.e("RALSAVO", "ShopActivity>ShowDownloadAgainDialog>onClick:" + e.toString());
		}
	}
}
