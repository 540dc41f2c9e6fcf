/*
 * A press sets capturing and then focuses or shoots. The picture callback clears the flag, and no
 * dialog is shown meanwhile.
 */
package com.ralsavo.bbblerlite;

import android.hardware.Camera;
import android.view.View;

/**
 * Takes one picture at a time, focusing first where the camera can.
 */
final class PlacesShutterClickListener implements View.OnClickListener, Camera.AutoFocusCallback {

	final CameraActivityPlaces activity;

	PlacesShutterClickListener(CameraActivityPlaces owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		// Any press before the picture callback runs is ignored.
		if (activity.capturing) return;
		activity.capturing = true;
		if (activity.hasAutofocus) {
			activity.camera.autoFocus(this);
		} else {
			activity.camera.takePicture(null, null, activity.pictureCallback);
		}
	}

	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		// Shoots whether focus succeeded or not.
		camera.takePicture(null, null, activity.pictureCallback);
	}
}
