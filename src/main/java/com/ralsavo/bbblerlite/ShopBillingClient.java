package com.ralsavo.bbblerlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import storebilling.StoreBillingService;

/**
 * The shop's side of in-app billing: asks the store's billing service, keeps every purchased item
 * in the purchase database and tells the registered observer.
 */
final class ShopBillingClient {

	private final SQLiteDatabase purchaseDatabase;
	private BillingObserver observer;

	ShopBillingClient(ShopActivity owner) {
		purchaseDatabase = owner.openOrCreateDatabase("purchase.db", Context.MODE_PRIVATE, null);
		purchaseDatabase.execSQL("CREATE TABLE IF NOT EXISTS purchased (_id TEXT PRIMARY KEY)");
	}

	final void register(BillingObserver billingObserver) {
		observer = billingObserver;
	}

	final Cursor queryOwnedItems() {
		return purchaseDatabase.query("purchased", new String[] { "_id" }, null, null, null, null, null);
	}

	final void checkBillingSupported() {
		observer.postBillingSupported(StoreBillingService.isBillingSupported());
	}

	final void requestPurchase(String itemId) {
		if (StoreBillingService.requestPurchase(itemId)) {
			recordPurchase(itemId);
			observer.postResponseCode(ResponseCode.RESULT_OK);
		} else {
			observer.postResponseCode(ResponseCode.RESULT_USER_CANCELED);
		}
	}

	final void restoreTransactions() {
		for (String itemId : StoreBillingService.restoreTransactions()) recordPurchase(itemId);
		observer.postResponseCode(ResponseCode.RESULT_OK);
	}

	// the item is in the database before the observer hears of it
	private void recordPurchase(String itemId) {
		purchaseDatabase.execSQL("INSERT OR REPLACE INTO purchased (_id) VALUES (?)", new Object[] { itemId });
		observer.postPurchaseStateChange(PurchaseState.PURCHASED, itemId, System.currentTimeMillis());
	}

	final void close() {
		purchaseDatabase.close();
	}
}
