package com.ralsavo.bbblerlite;

import android.view.View;

final class PurchaseClickListener implements View.OnClickListener {

	final ShopMenuBuilder builder;
	
	PurchaseClickListener(ShopMenuBuilder owner) {
		builder = owner;
	}

	@Override
	public final void onClick(View v) {
		// Starts a new purchase flow on each click, without any set id.
		new ShopPurchaseFlow(builder.loader.activity).start();
	}
}
