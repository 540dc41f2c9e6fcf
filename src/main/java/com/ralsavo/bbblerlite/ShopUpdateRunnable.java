/*
 * Runnable that calls ShopActivity.rebuildShopList for its activity each time it runs.
 */
package com.ralsavo.bbblerlite;

final class ShopUpdateRunnable implements Runnable {

	final ShopActivity activity;
	
	ShopUpdateRunnable(ShopActivity owner) {
		activity = owner;
	}
	
	@Override
	public final void run() {
		ShopActivity.rebuildShopList(activity);
	}
}
