/*
 * Tests BitmapEffects.applyEffect on flat-coloured pictures, RalsavoPrefs against its
 * "RalsavoLite" shared preferences and PhotoUrlTable.getUrl. Pictures come from picture(), solid
 * ARGB of one colour; each prefs test makes a new RalsavoPrefs on the application context and,
 * where a rule needs it, writes to the preference files directly to set up broken or stale state.
 */
package com.ralsavo.bbblerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's public calls: BitmapEffects.applyEffect, RalsavoPrefs and PhotoUrlTable.getUrl. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicCallsTest {

	/**
	 * All tests share the Robolectric application as the context for effects and preferences.
	 */
	final Context context = RuntimeEnvironment.getApplication();
	// the screen's density, so that the effects that set it draw the picture at its own size
	final int density = context.getResources().getDisplayMetrics().densityDpi;

	static Bitmap picture(int width, int height, int color) {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		return picture;
	}

	@Test
	public void everyEffectRunsOnLandscapeAndPortraitPictures() {
		for (int[] size : new int[][] { { 600, 450 }, { 450, 600 } }) {
			// Effects 0 to 15 must each keep the input's width and height, for the landscape and
			// the portrait size alike.
			for (int effect = 0; effect <= 15; effect++) {
				Bitmap result = BitmapEffects.applyEffect(context, picture(size[0], size[1], Color.GRAY), effect, density);
				assertEquals("effect " + effect, size[0], result.getWidth());
				assertEquals("effect " + effect, size[1], result.getHeight());
			}
			// effect 5 lifts black red and green by 14 * sin(-180) = 11, and leaves blue at 0,
			// down to the last pixel
			Bitmap boosted = BitmapEffects.applyEffect(context, picture(size[0], size[1], Color.BLACK), 5, density);
			assertEquals(Color.rgb(11, 11, 0), boosted.getPixel(size[0] - 1, size[1] - 1));
			assertEquals(Color.rgb(11, 11, 0), boosted.getPixel(0, 0));
		}
	}

	@Test
	public void effectZeroReturnsItsInputAndGrayscaleDropsColour() {
		Bitmap input = picture(60, 40, Color.rgb(200, 40, 40));
		// Effect 0 hands back the very same bitmap, while effect 4 builds a new one.
		assertSame(input, BitmapEffects.applyEffect(context, input, 0, density));
		int gray = BitmapEffects.applyEffect(context, input, 4, density).getPixel(30, 20);
		// Red, green and blue of the grey result may differ by at most 1, to allow for rounding.
		assertEquals(Color.red(gray), Color.green(gray), 1);
		assertEquals(Color.green(gray), Color.blue(gray), 1);
		assertNotSame(input, BitmapEffects.applyEffect(context, input, 4, density));
	}

	@Test
	public void overlayEffectsDrawTheirOverlaySizedToThePicture() {
		// overlays: a solid square over the top-left quarter of their 20x20 art, else transparent
		Bitmap small = BitmapEffects.applyEffect(context, picture(600, 450, Color.WHITE), 6, density);
		// At 600x450 the overlay's solid quarter covers 300x225, so (75,75) lies inside it and
		// (300,300) outside, where the white picture shows through.
		assertEquals(Color.rgb(30, 160, 60), small.getPixel(75, 75)); // 600 wide: overlay_small
		assertEquals(Color.WHITE, small.getPixel(300, 300));
		Bitmap big = BitmapEffects.applyEffect(context, picture(900, 900, Color.WHITE), 6, density);
		// At 900x900 the quarter is 450x450, so (100,100) falls inside it.
		assertEquals(Color.rgb(230, 40, 40), big.getPixel(100, 100)); // 900 wide: overlay_big
		Bitmap gray = BitmapEffects.applyEffect(context, picture(600, 450, Color.WHITE), 8, density);
		assertEquals(Color.rgb(128, 128, 128), gray.getPixel(75, 75)); // overlay_gray
	}

	@Test
	public void levelIsStoredAsAtLeastOne() {
		// A new store reads level 1; -3 is stored as 1, while 4 is kept as given.
		RalsavoPrefs prefs = new RalsavoPrefs(context);
		assertEquals(1, prefs.getCurrentUserLevel());
		prefs.setCurrentUserLevel(-3);
		assertEquals(1, prefs.getCurrentUserLevel());
		prefs.setCurrentUserLevel(4);
		assertEquals(4, prefs.getCurrentUserLevel());
	}

	@Test
	public void purchasedListsAreAppendedAsJsonArraysUnlessTheStoredTextIsBroken() {
		RalsavoPrefs prefs = new RalsavoPrefs(context);
		// Adding the same set twice stores it twice: the list is appended to, not deduplicated.
		prefs.addPurchasedIconSet("set1");
		prefs.addPurchasedIconSet("set1");
		assertEquals("[\"set1\",\"set1\"]", prefs.getPurchasedIconSets());
		prefs.addPurchasedOtaCostume("hat");
		assertEquals("[\"hat\"]", prefs.getPurchasedOtaCostumes());

		// The stored list is overwritten with non-JSON text through the same file and key; adding
		// then leaves that text as it is.
		context.getSharedPreferences("RalsavoLite", 0).edit().putString("purchasedotacostumes", "not json").commit();
		prefs.addPurchasedOtaCostume("cape");
		assertEquals("not json", prefs.getPurchasedOtaCostumes());
	}

	@Test
	public void characterVersionsKeepElevenSlots() {
		RalsavoPrefs prefs = new RalsavoPrefs(context);
		// Slots 0 to 10 read "empty" until set; slot 11 reads "".
		assertEquals("empty", prefs.getCharacterVersion(3));
		prefs.setCharacterVersion(3, "v2");
		assertEquals("v2", prefs.getCharacterVersion(3));
		assertEquals("empty", prefs.getCharacterVersion(10));
		assertEquals("", prefs.getCharacterVersion(11));
	}

	@Test
	public void clearUserSessionForgetsTheUserAndTheFriendListFlags() {
		RalsavoPrefs prefs = new RalsavoPrefs(context);
		context.getSharedPreferences("RalsavoLite", 0).edit().putString("username", "ana").commit();
		SharedPreferences friends = context.getSharedPreferences("RalsavoLiteIsFriendListUpdated", 0);
		friends.edit().putBoolean("IsFriendListUpdatedGreeting", true).putBoolean("IsFriendListUpdatedEmoji", true).commit();
		prefs.clearUserSession();
		assertEquals("", prefs.getUsername());
		// The flags are read with a default of true, so the check passes only if they are stored
		// as false, not if they are simply removed.
		assertTrue(!friends.getBoolean("IsFriendListUpdatedGreeting", true) && !friends.getBoolean("IsFriendListUpdatedEmoji", true));
	}

	@Test
	public void photoUrlsComeFirstThenPaddedSlots() {
		PhotoUrlTable table = new PhotoUrlTable();
		assertEquals("http://farm8.staticflickr.com/7004/6445481071_89d21f390a_m.jpg", table.getUrl(0, 0));
		// Group 0 holds URLs first, then empty strings as padding up to its end; position 45 lies
		// past that end and throws IndexOutOfBoundsException.
		assertEquals("", table.getUrl(0, 33));
		try {
			table.getUrl(0, 45);
			fail("position 45 of group 0");
		} catch (IndexOutOfBoundsException expected) {
		}
	}
}
