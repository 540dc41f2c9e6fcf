/*
 * View click handler whose click does nothing; it stores its builder but never reads it.
 */
package com.ralsavo.bbblerlite;

import android.view.View;

final class NoOpViewClickListener implements View.OnClickListener {

	final ShopMenuBuilder builder;
	
	NoOpViewClickListener(ShopMenuBuilder owner) {
		builder = owner;
	}
	
	@Override
	public final void onClick(View v) {}
}
