package com.ralsavo.bbblerlite;

import android.hardware.Camera;
import android.view.View;

/**
 * A tap on the preview focuses the camera; a tap while it focuses is ignored.
 */
final class PlacesPreviewClickListener implements View.OnClickListener, Camera.AutoFocusCallback {

	final CameraActivityPlaces activity;

	PlacesPreviewClickListener(CameraActivityPlaces owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.hasAutofocus || activity.focusing || !activity.inPreview) return;
		activity.focusing = true;
		activity.camera.autoFocus(this);
	}

	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		activity.focusing = false;
	}
}
