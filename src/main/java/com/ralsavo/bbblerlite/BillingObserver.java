package com.ralsavo.bbblerlite;

import android.app.Activity;
import android.os.Handler;

/**
 * Hears the billing client's answers. The client may answer on any thread; each callback is posted
 * to the observer's Handler, since the callbacks touch the UI.
 */
abstract class BillingObserver {

	private final Handler handler;

	// The activity is the subclass's to keep; the observer needs only the Handler.
	BillingObserver(Activity owner, Handler handler) {
		this.handler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChanged(PurchaseState purchaseState, String itemId, long purchaseTime);

	public abstract void onResponseCode(ResponseCode responseCode);

	final void postBillingSupported(boolean supported) {
		handler.post(() -> onBillingSupported(supported));
	}

	final void postPurchaseStateChange(PurchaseState purchaseState, String itemId, long purchaseTime) {
		handler.post(() -> onPurchaseStateChanged(purchaseState, itemId, purchaseTime));
	}

	final void postResponseCode(ResponseCode responseCode) {
		handler.post(() -> onResponseCode(responseCode));
	}
}
