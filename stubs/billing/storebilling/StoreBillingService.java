/*
 * Stand-in for the app store's in-app billing service, which cannot be had here. It is not the
 * store: billing is supported, every purchase request is answered unpaid, and there is nothing to
 * restore. Only a test's own call (setPaid, setBillingSupported) marks an item paid, after which a
 * purchase request or a restore returns it, or makes billing unsupported.
 */
package storebilling;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StoreBillingService {

	private static boolean billingSupported = true;
	private static final Set<String> paidItems = new HashSet<>();

	private StoreBillingService() {}

	public static synchronized boolean isBillingSupported() {
		return billingSupported;
	}

	// true when the item is paid; the stand-in takes no payment itself
	public static synchronized boolean requestPurchase(String itemId) {
		return paidItems.contains(itemId);
	}

	public static synchronized List<String> restoreTransactions() {
		return new ArrayList<>(paidItems);
	}

	// for tests only
	public static synchronized void setPaid(String itemId, boolean paid) {
		if (paid) paidItems.add(itemId); else paidItems.remove(itemId);
	}

	// for tests only
	public static synchronized void setBillingSupported(boolean supported) {
		billingSupported = supported;
	}
}
