package com.ralsavo.bbblerlite;

/**
 * The state of an item that the billing client reports.
 */
enum PurchaseState {
	PURCHASED
}
