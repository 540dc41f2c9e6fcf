/*
 * A click finishes with RESULT_OK and a file URI for the path PlacesPictureCallback writes to, so
 * both rely on pictureFile staying the same.
 */
package com.ralsavo.bbblerlite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Returns the saved picture to the caller, as the result's data.
 */
final class PlacesThumbnailClickListener implements View.OnClickListener {

	final CameraActivityPlaces activity;

	PlacesThumbnailClickListener(CameraActivityPlaces owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PlacesPictureCallback.pictureFile(activity))));
		activity.finish();
	}
}
