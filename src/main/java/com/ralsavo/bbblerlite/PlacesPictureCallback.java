/*
 * Decodes the captured JPEG, records its full width and height, and keeps the square crop as
 * capturedBitmap for both the thumbnail and the saved file. It then animates in the thumbnail and
 * retake button, chaining start animations to end animations in onAnimationEnd. No progress dialog
 * is dismissed here, since the Places shutter opens none; clearing capturing is enough to free it.
 */
package com.ralsavo.bbblerlite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the centered targetSize square of the picture, shows it as the thumbnail and saves it in the
 * app's files.
 */
final class PlacesPictureCallback implements Camera.PictureCallback, Animation.AnimationListener {

	final CameraActivityPlaces activity;

	PlacesPictureCallback(CameraActivityPlaces owner) {
		activity = owner;
	}

	// where the picture is saved, and what the thumbnail returns
	static File pictureFile(CameraActivityPlaces activity) {
		// getFileStreamPath resolves to the app's private files directory, so the write needs no
		// storage check.
		return activity.getFileStreamPath("bbbler_places.jpg");
	}

	@Override
	public final void onPictureTaken(byte[] data, Camera camera) {
		// Taking a picture stops the camera preview, so tap-to-focus must see false here.
		activity.inPreview = false;
		Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
		// Recorded from the full decoded picture before the crop is taken.
		activity.pictureWidth = picture.getWidth();
		activity.pictureHeight = picture.getHeight();
		activity.capturedBitmap = CameraActivityPlaces.cropSquareBitmap(picture);
		activity.thumbnailView.setImageBitmap(activity.capturedBitmap);
		try (FileOutputStream out = new FileOutputStream(pictureFile(activity))) {
			// A failed write is only logged and the remaining steps still run.
			activity.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			Log.e("RALSAVO", "CameraActivityPlaces>onPictureTaken:" + e.toString());
		}
		activity.zoomInStartAnimation.setAnimationListener(this);
		activity.zoomOutStartAnimation.setAnimationListener(this);
		activity.thumbnailView.setVisibility(View.VISIBLE);
		activity.thumbnailView.startAnimation(activity.zoomInStartAnimation);
		activity.retakeButton.setVisibility(View.VISIBLE);
		activity.retakeButton.startAnimation(activity.zoomOutStartAnimation);
		// Cleared last, so a new press waits until the result is shown.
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
