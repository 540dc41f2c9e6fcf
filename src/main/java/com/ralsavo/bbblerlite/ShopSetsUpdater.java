/*
 * Copies a set of purchased ids into the activity: it adds them to ownedItems and replaces
 * ownedItemList with a new list of the same ids in the set's iteration order.
 */
package com.ralsavo.bbblerlite;

import java.util.ArrayList;
import java.util.Set;

final class ShopSetsUpdater implements Runnable {

	final ShopActivity activity;
	private final Set purchasedItems;
	
	ShopSetsUpdater(ShopActivity owner, Set set) {
		purchasedItems = set;
		activity = owner;
		}
	
	@Override
	public final void run() {
		activity.ownedItems.addAll(purchasedItems);
		activity.ownedItemList = new ArrayList(purchasedItems);
	}
}
