/*
 * On a click it undoes what the picture callback set, dropping the picture and hiding its
 * controls, so the screen returns to live preview.
 */
package com.ralsavo.bbblerlite;

import android.view.View;

/**
 * Drops the picture, hides the thumbnail and starts the preview again.
 */
final class LiveBubRetakeClickListener implements View.OnClickListener {

	final CameraActivityLiveBub activity;

	LiveBubRetakeClickListener(CameraActivityLiveBub owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		activity.snapshotBitmap = null;
		activity.thumbnailView.setImageBitmap(null);
		activity.thumbnailView.setVisibility(View.INVISIBLE);
		activity.retakeButton.setVisibility(View.INVISIBLE);
		// The preview stopped when the picture was taken, so it is restarted before inPreview lets
		// taps focus again.
		activity.camera.startPreview();
		activity.inPreview = true;
	}
}
