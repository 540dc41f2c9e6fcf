package com.ralsavo.bbblerlite;

import android.view.View;

final class PurchaseClickListener implements View.OnClickListener {

	private final String setId;
	final ShopMenuBuilder builder;
	
	PurchaseClickListener(ShopMenuBuilder owner, String itemId) {
		builder = owner;
		setId = itemId;
	}

	@Override
	public final void onClick(View v) {
		// Starts a new purchase flow on each click, for this button's set.
		new ShopPurchaseFlow(builder.loader.activity, setId).start();
	}
}
