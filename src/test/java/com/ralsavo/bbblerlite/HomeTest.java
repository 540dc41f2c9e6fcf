/*
 * Checks that the app's launcher intent opens RalsavoHome and that each of its four buttons starts
 * the right screen. A second test walks every nested class of R by reflection and checks each
 * constant against the number the resource table gives for the same type and name.
 */
package com.ralsavo.bbblerlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherOpensHomeWhoseButtonsOpenTheShopAndTheCameras() {
		// The intent is resolved from the package manager as a launcher would, so this checks the
		// manifest's launcher entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralsavo.bbblerlite");
		assertEquals(RalsavoHome.class.getName(), launch.getComponent().getClassName());
		RalsavoHome home = Robolectric.buildActivity(RalsavoHome.class, launch).setup().get();
		int[] buttons = { R.id.home_shop, R.id.home_bubble, R.id.home_emoji, R.id.home_places };
		Class<?>[] screens = { ShopActivity.class, CameraActivityLiveBub.class, CameraActivityLiveEmo.class, CameraActivityPlaces.class };
		// buttons and screens are parallel arrays; getNextStartedActivity takes each started
		// intent off the queue, so every click is checked against its own screen.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void everyNumberOfRIsItsResourceInTheTable() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// getIdentifier returns 0 when the table has no resource of that type and name,
				// which is why the id case below is let through.
				int number = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.ralsavo.bbblerlite");
				// the table holds only the ids that the layouts hold
				if (number != 0 || !type.getSimpleName().equals("id"))
					assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), number);
			}
		}
	}
}
