/*
 * Runs once takePicture delivers its JPEG bytes. It decodes them once and sets the activity's
 * shared state: the bubble crop goes to the thumbnail, and the scaled copy goes to snapshotBitmap
 * and, if storage is mounted, to the picture file. It then plays both start animations, chaining
 * each to its end animation as their listener, and clears capturing so the shutter accepts the
 * next press.
 */
package com.ralsavo.bbblerlite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the bubble band of the picture as the thumbnail and saves the 600x450 picture on external
 * storage.
 */
final class LiveBubPictureCallback implements Camera.PictureCallback, Animation.AnimationListener {

	final CameraActivityLiveBub activity;

	LiveBubPictureCallback(CameraActivityLiveBub owner) {
		activity = owner;
	}

	// where the picture is saved, and what the thumbnail returns
	static File pictureFile() {
		return new File(Environment.getExternalStorageDirectory(), "bbbler_bubble.jpg");
	}

	@Override
	public final void onPictureTaken(byte[] data, Camera camera) {
		// Set first because the camera stops its preview once a picture is taken, and tap-to-focus
		// checks this flag before calling autoFocus.
		activity.inPreview = false;
		Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
		activity.thumbnailView.setImageBitmap(CameraActivityLiveBub.cropBubbleBitmap(activity, picture));
		activity.snapshotBitmap = CameraActivityLiveBub.scaleToOutputSize(activity, picture);
		// Without mounted storage no file is written; the picture stays only in snapshotBitmap and
		// the status text reports it.
		if (CameraActivityLiveBub.isExternalStorageMounted()) {
			try (FileOutputStream out = new FileOutputStream(pictureFile())) {
				// A failed write is only logged, and the animations and cleanup below still run.
				activity.snapshotBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} catch (IOException e) {
				Log.e("RALSAVO", "CameraActivityLiveBub>onPictureTaken:" + e.toString());
			}
		} else {
			activity.statusText.setText(R.string.camera_no_storage);
		}
		// Both listeners are set before the animations start, so onAnimationEnd hears each one
		// finish.
		activity.zoomInStartAnimation.setAnimationListener(this);
		activity.zoomOutStartAnimation.setAnimationListener(this);
		activity.thumbnailView.setVisibility(View.VISIBLE);
		activity.thumbnailView.startAnimation(activity.zoomInStartAnimation);
		activity.retakeButton.setVisibility(View.VISIBLE);
		activity.retakeButton.startAnimation(activity.zoomOutStartAnimation);
		activity.progressDialog.dismiss();
		// Cleared last, after the dialog the shutter opened is dismissed, so the capture counts as
		// over only then.
		activity.capturing = false;
	}

	// each start animation grows past full size, and its end animation settles it back
	@Override
	public final void onAnimationEnd(Animation animation) {
		if (animation == activity.zoomInStartAnimation) activity.thumbnailView.startAnimation(activity.zoomInEndAnimation);
		if (animation == activity.zoomOutStartAnimation) activity.retakeButton.startAnimation(activity.zoomOutEndAnimation);
	}

	@Override
	public final void onAnimationStart(Animation animation) {}

	@Override
	public final void onAnimationRepeat(Animation animation) {}
}
