package com.ralsavo.bbblerlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: a button each for the shop and the three camera screens.
 */
public class RalsavoHome extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
	}

	// android:onClick of the home layout's buttons
	public void openScreen(View button) {
		Class screen = ShopActivity.class;
		if (button.getId() == R.id.home_bubble) screen = CameraActivityLiveBub.class;
		if (button.getId() == R.id.home_emoji) screen = CameraActivityLiveEmo.class;
		if (button.getId() == R.id.home_places) screen = CameraActivityPlaces.class;
		startActivity(new Intent(this, screen));
	}
}
