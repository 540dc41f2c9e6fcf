package com.ralsavo.bbblerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import storebilling.StoreBillingService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

	// the sets of stubs/data/android_shop/menu/shop_menu_lite.json, in its order
	static final String[] SETS = { "bubble_set_spring", "emoji_set_faces", "places_set_city" };
	/**
	 * NAMES[i] is the display name of SETS[i].
	 */
	static final String[] NAMES = { "Spring bubbles", "Funny faces", "City frames" };

	/**
	 * One server serves the whole class; it is stopped after the last test.
	 */
	static ShopServer server;

	@BeforeClass
	public static void startShopServer() throws Exception {
		// It is started on port 0 and then asked for its shopAddress.
		server = new ShopServer(Paths.get("stubs/data"), 0);
	}

	@AfterClass
	public static void stopShopServer() {
		server.stop();
	}

	@After
	public void storeForgetsTestPayments() {
		// The store's static state outlives a test, so every set is marked unpaid and billing
		// supported again, and the property is reset in case a test pointed it at a missing path.
		for (String set : SETS) StoreBillingService.setPaid(set, false);
		StoreBillingService.setBillingSupported(true);
		System.setProperty("bbblerlite.shop", server.shopAddress());
	}

	/**
	 * Runs pending main-looper tasks and tests done, repeating every 10 ms so that background
	 * threads can make progress; after 20 seconds without done the test fails with "timed out".
	 */
	static void idleUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	// opens the shop and waits until its menu is built
	static ActivityController<ShopActivity> openShop() {
		// The property is set before the screen is built, because the shop reads its address when
		// it starts loading.
		System.setProperty("bbblerlite.shop", server.shopAddress());
		ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class).setup();
		// The loading dialog closing marks the end of the menu load, whether it succeeded or not.
		idleUntil(() -> !shop.get().menuLoadingDialog.isShowing());
		return shop;
	}

	static LinearLayout list(ShopActivity shop) {
		return shop.findViewById(R.id.shop_scroll_layout);
	}

	// each set adds its image, its name and its purchase button
	static ImageView image(ShopActivity shop, int set) {
		// Set i's image is child 3i, its name 3i+1 and its button 3i+2.
		return (ImageView) list(shop).getChildAt(3 * set);
	}

	static boolean shownAsPurchased(ShopActivity shop, int set) {
		// A set shows as purchased when its image carries an ItemImageClickListener, the listener
		// that offers to download it again.
		return shadowOf(image(shop, set)).getOnClickListener() instanceof ItemImageClickListener;
	}

	static Set<String> purchaseDatabase(ShopActivity shop) {
		Set<String> items = new HashSet<>();
		// Column 0 of each row is an owned item id; the cursor is closed by try-with-resources.
		try (Cursor cursor = shop.billingClient.queryOwnedItems()) {
			while (cursor.moveToNext()) items.add(cursor.getString(0));
		}
		return items;
	}

	@Test
	public void shopShowsEachServedSet() {
		ShopActivity shop = openShop().get();
		// Three children per set plus one more child after the sets.
		assertEquals(3 * SETS.length + 1, list(shop).getChildCount());
		for (int set = 0; set < SETS.length; set++) {
			assertEquals(120, ((BitmapDrawable) image(shop, set).getDrawable()).getBitmap().getWidth());
			assertEquals(NAMES[set], ((TextView) list(shop).getChildAt(3 * set + 1)).getText().toString());
			assertEquals("Purchase", ((Button) list(shop).getChildAt(3 * set + 2)).getText().toString());
			assertFalse(shownAsPurchased(shop, set));
		}
		// The served menu's version is kept under "shopmenuversion" in the "RalsavoLite"
		// preferences.
		assertEquals("2026121601", new RalsavoPrefs(shop).contextWrapper.getSharedPreferences("RalsavoLite", 0).getString("shopmenuversion", null));
	}

	@Test
	public void menuThatFailsToLoadLeavesTheShopEmpty() {
		// Appending "missing/" makes the menu request fail, after which the list must stay empty.
		System.setProperty("bbblerlite.shop", server.shopAddress() + "missing/");
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
		idleUntil(() -> !shop.menuLoadingDialog.isShowing());
		assertEquals(0, list(shop).getChildCount());
	}

	@Test
	public void purchaseBuysOnlyWhatTheStoreHasBeenPaidFor() throws Exception {
		ShopActivity shop = openShop().get();
		// Child 2 is the first set's purchase button.
		Button purchase = (Button) list(shop).getChildAt(2);
		purchase.performClick();
		// An unpaid purchase leaves nothing to wait for, so the test sleeps to let the purchase
		// thread run and then drains the looper once before checking that nothing was bought.
		Thread.sleep(300);
		idleUntil(() -> true);
		assertTrue(shop.ownedItems.isEmpty());
		assertTrue(purchaseDatabase(shop).isEmpty());
		assertFalse(shop.isItemDownloaded(SETS[0]));
		assertFalse(shownAsPurchased(shop, 0));

		StoreBillingService.setPaid(SETS[0], true);
		purchase.performClick();
		// preparingDialog exists only once a purchase has started preparing the set, so the wait
		// needs both conditions.
		idleUntil(() -> shop.preparingDialog != null && !shop.preparingDialog.isShowing());
		assertTrue(shop.isItemDownloaded(SETS[0]));
		assertTrue(shop.ownedItems.contains(SETS[0]));
		assertEquals(Set.of(SETS[0]), purchaseDatabase(shop));
		assertTrue(shownAsPurchased(shop, 0));
		assertFalse(shownAsPurchased(shop, 1));
	}

	@Test
	public void billingSupportedRestoresPurchasesOnce() {
		// Both sets are paid before the first open, so the shop's restore at startup returns them.
		StoreBillingService.setPaid(SETS[0], true);
		StoreBillingService.setPaid(SETS[1], true);
		ActivityController<ShopActivity> first = openShop();
		ShopActivity shop = first.get();
		idleUntil(() -> shop.isItemDownloaded(SETS[0]) && shop.isItemDownloaded(SETS[1])
				&& ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
		assertEquals(3 * SETS.length + 1, list(shop).getChildCount());
		assertTrue(shownAsPurchased(shop, 0) && shownAsPurchased(shop, 1));
		assertFalse(shownAsPurchased(shop, 2));
		// db_initialized in the activity's own preferences records that the restore has been done.
		assertTrue(shop.getPreferences(0).getBoolean("db_initialized", false));
		first.pause().stop().destroy();

		// A set paid after that first restore is not picked up: the second shop keeps the two
		// restored sets and leaves the third undownloaded.
		StoreBillingService.setPaid(SETS[2], true);
		ShopActivity second = openShop().get();
		assertEquals(Set.of(SETS[0], SETS[1]), purchaseDatabase(second));
		assertFalse(second.isItemDownloaded(SETS[2]));
	}

	@Test
	public void purchasedSetsImageDownloadsItAgain() {
		StoreBillingService.setPaid(SETS[1], true);
		ActivityController<ShopActivity> first = openShop();
		idleUntil(() -> first.get().isItemDownloaded(SETS[1]) && !first.get().preparingDialog.isShowing());
		first.pause().stop().destroy();
		// Unpaid again in the store, the set must still show as purchased from the shop's own
		// records.
		StoreBillingService.setPaid(SETS[1], false);

		ShopActivity shop = openShop().get();
		// Deleting the set's file makes its image offer a new download, which the dialog's
		// positive button starts.
		assertTrue(shop.deleteFile(SETS[1] + ".set"));
		assertTrue(shownAsPurchased(shop, 1));
		assertFalse(shownAsPurchased(shop, 0));
		image(shop, 1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> shop.isItemDownloaded(SETS[1]));
	}

	@Test
	public void billingNotSupportedOffersHelpAndHome() {
		// With billing unsupported the shop shows an alert; its positive button opens the help URL
		// with ACTION_VIEW.
		StoreBillingService.setBillingSupported(false);
		ShopActivity shop = openShop().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil(() -> true);
		Intent help = shadowOf(shop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, help.getAction());
		assertEquals(Uri.parse(shop.getString(R.string.help_url)), help.getData());

		// showDialog(2) shows the dialog again and the earlier reference's negative button is
		// pressed, which must start RalsavoHome with the "tab" extra 0.
		shop.showDialog(2);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleUntil(() -> true);
		Intent home = shadowOf(shop).getNextStartedActivity();
		assertEquals(RalsavoHome.class.getName(), home.getComponent().getClassName());
		assertEquals(0, home.getIntExtra("tab", -1));
	}
}
