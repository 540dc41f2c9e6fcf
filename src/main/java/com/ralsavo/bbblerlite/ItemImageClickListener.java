/*
 * Click handler for an owned set's image: it opens the download-again dialog for that set id,
 * reaching ShopActivity through the builder's loader.
 */
package com.ralsavo.bbblerlite;

import android.view.View;

final class ItemImageClickListener implements View.OnClickListener {

	private final String setId;
	final ShopMenuBuilder builder;
	
	ItemImageClickListener(ShopMenuBuilder owner, String itemId) {
		builder = owner;
		setId = itemId;
	}

	@Override
	public final void onClick(View v) {
		ShopActivity.showDownloadAgainDialog(builder.loader.activity, setId);
	}
}
