/*
 * Dialog button handler that opens its URI with an ACTION_VIEW intent, letting the system pick an
 * app to show it.
 */
package com.ralsavo.bbblerlite;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UriClickListener implements DialogInterface.OnClickListener {

	private final Uri uri;
	final ShopActivity activity;
	
	UriClickListener(ShopActivity owner, Uri uri) {
		activity = owner;
		this.uri = uri;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// startActivity throws ActivityNotFoundException when no app handles the URI.
		activity.startActivity(intent);
	}
}
