/*
 * Reads the activity's camera parameters on each click, flips the flash mode, writes them back and
 * sets the flash button's text to the new mode.
 */
package com.ralsavo.bbblerlite;

import android.hardware.Camera;
import android.view.View;

import java.util.List;

/**
 * Switches the flash between on and off, where the camera has one, and shows which on the button.
 */
final class LiveEmoFlashClickListener implements View.OnClickListener {

	final CameraActivityLiveEmo activity;

	LiveEmoFlashClickListener(CameraActivityLiveEmo owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		Camera.Parameters parameters = activity.camera.getParameters();
		List<String> flashModes = parameters.getSupportedFlashModes();
		// With no supported on mode the click returns at once and nothing changes.
		if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) return;
		// Every mode that is not on, auto included, is treated as off, so this click switches it
		// on.
		boolean flashOn = !Camera.Parameters.FLASH_MODE_ON.equals(parameters.getFlashMode());
		parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
		activity.camera.setParameters(parameters);
		activity.flashButton.setText(flashOn ? R.string.flash_on : R.string.flash_off);
	}
}
