/*
 * Plain holder for one menu set's id, name, price and screenshot URL.
 */
package com.ralsavo.bbblerlite;

final class ShopSetInfo {
	
	public String name;
	public String itemId;
	public String price;
	public String screenUrl;
	final ShopActivity activity;
	
	ShopSetInfo(ShopActivity owner) {
		activity = owner;
	}
}
