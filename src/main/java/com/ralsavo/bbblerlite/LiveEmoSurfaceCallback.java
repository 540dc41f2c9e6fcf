/*
 * Follows the preview surface's life. On creation it attaches the holder to the camera, and on
 * each change it picks a preview size, starts the preview and rebuilds the oval overlay. On
 * destruction it releases the camera through clearCamera.
 */
package com.ralsavo.bbblerlite;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Hands the preview surface to the camera and starts the preview at the size that fits it.
 */
final class LiveEmoSurfaceCallback implements SurfaceHolder.Callback {

	final CameraActivityLiveEmo activity;

	LiveEmoSurfaceCallback(CameraActivityLiveEmo owner) {
		activity = owner;
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		try {
			activity.camera.setPreviewDisplay(activity.previewHolder);
		} catch (IOException e) {
			Log.e("RALSAVO", "CameraActivityLiveEmo>surfaceCreated:" + e.toString());
		}
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Camera.Parameters parameters = activity.camera.getParameters();
		// The largest size inside the surface, else the one closest to its shape.
		Camera.Size size = CameraActivityLiveEmo.getBestPreviewSize(width, height, parameters);
		if (size == null)
			size = CameraActivityLiveEmo.getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), width, height);
		// The size must be on the parameters before startPreview, so the preview starts at it.
		parameters.setPreviewSize(size.width, size.height);
		activity.camera.setParameters(parameters);
		activity.camera.startPreview();
		activity.previewSize = size;
		activity.inPreview = true;
		// These are saved before the overlay is built, so the activity's fields hold the new
		// surface's format and size when createOvalOverlay is called with it.
		activity.surfaceFormat = format;
		activity.viewWidth = width;
		activity.viewHeight = height;
		// Rebuilt on every change, because the surface size can differ from one call to the next.
		activity.extraView.setImageBitmap(CameraActivityLiveEmo.createOvalOverlay(activity));
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		CameraActivityLiveEmo.clearCamera(activity);
	}
}
