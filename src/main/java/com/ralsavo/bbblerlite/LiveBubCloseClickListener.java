package com.ralsavo.bbblerlite;

import android.view.View;

/**
 * Closes the screen without a picture; the result stays canceled.
 */
final class LiveBubCloseClickListener implements View.OnClickListener {

	final CameraActivityLiveBub activity;

	LiveBubCloseClickListener(CameraActivityLiveBub owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
