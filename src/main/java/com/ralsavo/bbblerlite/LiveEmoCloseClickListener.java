package com.ralsavo.bbblerlite;

import android.view.View;

/**
 * Closes the screen without a picture; the result stays canceled.
 */
final class LiveEmoCloseClickListener implements View.OnClickListener {

	final CameraActivityLiveEmo activity;

	LiveEmoCloseClickListener(CameraActivityLiveEmo owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
