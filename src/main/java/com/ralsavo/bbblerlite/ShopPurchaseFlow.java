package com.ralsavo.bbblerlite;

/**
 * Asks the billing client, off the UI thread, to purchase one set.
 */
final class ShopPurchaseFlow extends Thread {

	private final String setId;
	final ShopActivity activity;

	ShopPurchaseFlow(ShopActivity owner, String itemId) {
		activity = owner;
		setId = itemId;
	}

	@Override
	public final void run() {
		activity.billingClient.requestPurchase(setId);
	}
}
