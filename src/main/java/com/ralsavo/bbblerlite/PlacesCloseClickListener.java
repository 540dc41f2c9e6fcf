package com.ralsavo.bbblerlite;

import android.view.View;

/**
 * Closes the screen without a picture; the result stays canceled.
 */
final class PlacesCloseClickListener implements View.OnClickListener {

	final CameraActivityPlaces activity;

	PlacesCloseClickListener(CameraActivityPlaces owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
