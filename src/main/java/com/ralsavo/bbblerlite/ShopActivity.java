package com.ralsavo.bbblerlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The shop: lists the sets of the served menu, sells them through in-app billing and downloads the
 * sets that are bought. The listeners and runnables beside it work on its package-visible fields.
 */
public class ShopActivity extends Activity {

	RalsavoPrefs prefs;
	DisplayMetrics displayMetrics;
	String menuJson;
	String menuVersion;
	ArrayList shopSets;
	Set ownedItems;
	ArrayList ownedItemList;
	ArrayList newPurchaseList;
	Cursor ownedItemsCursor;
	ProgressDialog menuLoadingDialog;
	ProgressDialog preparingDialog;
	ShopMenuLoader menuLoader;
	ShopBillingClient billingClient;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop);
		prefs = new RalsavoPrefs(this);
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		menuJson = "";
		shopSets = new ArrayList();
		ownedItems = new HashSet();
		ownedItemList = new ArrayList();
		newPurchaseList = new ArrayList();
		menuLoadingDialog = ProgressDialog.show(this, "", getString(R.string.shop_loading), true, false);
		menuLoader = new ShopMenuLoader(this);
		billingClient = new ShopBillingClient(this);
		ownedItemsCursor = billingClient.queryOwnedItems();
		new Thread(this::initializeOwnedItems).start();
		billingClient.register(new BillingEventHandler(this, new Handler()));
		billingClient.checkBillingSupported();
	}

	// reads the owned items off the UI thread and hands them over before the menu is built
	private void initializeOwnedItems() {
		Set purchasedItems = new HashSet();
		try (Cursor cursor = billingClient.queryOwnedItems()) {
			while (cursor.moveToNext()) purchasedItems.add(cursor.getString(0));
		}
		runOnUiThread(new ShopSetsUpdater(this, purchasedItems));
		menuLoader.execute();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog 2: billing is not supported.
		if (id != 2) return super.onCreateDialog(id);
		return new AlertDialog.Builder(this)
				.setMessage(R.string.billing_unsupported)
				.setPositiveButton(R.string.learn_more, new UriClickListener(this, Uri.parse(getString(R.string.help_url))))
				.setNegativeButton(R.string.home, new ShopHomeClickListener(this))
				.create();
	}

	@Override
	public void onDestroy() {
		ownedItemsCursor.close();
		billingClient.close();
		super.onDestroy();
	}

	boolean isItemDownloaded(String itemId) {
		return getFileStreamPath(itemId + ".set").exists();
	}

	// billing is supported: purchases are restored until a restore has answered RESULT_OK
	static void restorePurchases(ShopActivity activity) {
		if (!activity.getPreferences(MODE_PRIVATE).getBoolean("db_initialized", false))
			activity.billingClient.restoreTransactions();
	}

	// each download ends the "preparing" dialog shown for it, if any
	static void downloadSetInBackground(ShopActivity activity, String itemId) {
		ProgressDialog dialog = activity.preparingDialog;
		new Thread(() -> activity.downloadSet(itemId, dialog)).start();
	}

	// one file a set, beside the menu on the shop server
	private void downloadSet(String itemId, ProgressDialog dialog) {
		try (InputStream in = new URL(ShopMenuLoader.shopServer() + "menu/" + itemId + ".set").openStream();
				FileOutputStream out = openFileOutput(itemId + ".set", MODE_PRIVATE)) {
			in.transferTo(out);
		} catch (IOException e) {
			deleteFile(itemId + ".set");
			Log.e("RALSAVO", "ShopActivity>downloadSet:" + e.toString());
		}
		runOnUiThread(new ShopUpdateRunnable(this));
		if (dialog != null) dialog.dismiss();
	}

	// a purchased set's image: offers to download the set again
	static void showDownloadAgainDialog(ShopActivity activity, String setId) {
		new AlertDialog.Builder(activity)
				.setMessage(R.string.download_again)
				.setPositiveButton(R.string.download, new DownloadAgainListener(activity, setId))
				.setNegativeButton(android.R.string.cancel, new NoOpClickListener(activity))
				.show();
	}

	// a download has ended: a shop list already built is built again, with the sets bought
	// meanwhile; the menu's own build shows them while it is still loading
	static void rebuildShopList(ShopActivity activity) {
		if (activity.menuLoadingDialog.isShowing()) return;
		((LinearLayout) activity.findViewById(R.id.shop_scroll_layout)).removeAllViews();
		new ShopMenuBuilder(activity.menuLoader).run();
	}
}
