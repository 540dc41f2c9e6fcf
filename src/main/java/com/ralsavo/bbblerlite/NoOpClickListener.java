/*
 * Dialog click handler whose click does nothing; it stores the ShopActivity it is given but never
 * reads it.
 */
package com.ralsavo.bbblerlite;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

	final ShopActivity activity;
	
	NoOpClickListener(ShopActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {}
}
