/*
 * A full-screen camera screen that opens the device camera in onResume and releases it in onPause,
 * where it also finishes with RESULT_CANCELED. onCreate binds the layout views, builds four scale
 * animations and registers a surface callback and click listeners, each constructed with this
 * activity. The camera field and the inPreview flag are the shared state: onResume sets both, and
 * onPause stops the preview only while inPreview is set, then clears both. Static helpers pick a
 * preview size from the camera's supported list. Other helpers turn a captured bitmap into a
 * density-scaled band cut from its centered square, or stretch it to a fixed 600 by 450 image.
 */
package com.ralsavo.bbblerlite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class CameraActivityLiveBub extends Activity
{
	Context activityContext;
	Camera camera;
	/**
	 * True from onResume until onPause; onPause calls stopPreview only while it is set.
	 */
	boolean inPreview;
	boolean focusing;
	boolean capturing;
	/**
	 * Instance field, so each new activity starts with logging off; when true, the lifecycle
	 * methods log inPreview.
	 */
	boolean debugEnabled = false;
	int unusedCounterA;
	int unusedCounterB;
	int unusedCounterC;
	int unusedCounterF;
	int unusedCounterG;
	Camera.Size previewSize;
	private SurfaceView previewSurface;
	SurfaceHolder previewHolder;
	/**
	 * Reports whether the device hardware has autofocus, not the state of the opened camera.
	 */
	boolean hasAutofocus;
	
	/**
	 * Width in density-independent pixels that cropBubbleBitmap scales the band to; multiplied by
	 * density to get pixels, e.g. 240 at density 1.5 gives 360.
	 */
	int targetWidth = 240;
	
	/**
	 * Fixed output of scaleToOutputSize; 600 by 450 is 4:3, so a source of any other ratio comes
	 * out distorted.
	 */
	int outputWidth = 600;
	int outputHeight = 450;
	/**
	 * Band width and start as fractions of the centered square's side; 0.125 + 0.75 + 0.125 = 1,
	 * so the band sits in the middle of the square.
	 */
	float cropRatio = 0.75f;
	float cropOffset = 0.125f;
	
	Bitmap snapshotBitmap;
	private Button shutterButton;
	Button flashButton;
	Button retakeButton;
	Animation zoomInStartAnimation;
	Animation zoomInEndAnimation;
	Animation zoomOutStartAnimation;
	Animation zoomOutEndAnimation;
	TextView statusText;
	TextView infoText;
	TextView titleText;
	TextView captionText;
    ImageView thumbnailView;
    ProgressDialog progressDialog;
	ImageView closeView;
	
    ViewGroup overlayContainer;
	DisplayMetrics displayMetrics;

	/**
	 * Both callbacks are built during field initialization, before onCreate runs, and hold this
	 * activity; onCreate registers only the surface callback with the holder.
	 */
	SurfaceHolder.Callback surfaceCallback = new LiveBubSurfaceCallback(this);
	Camera.PictureCallback pictureCallback = new LiveBubPictureCallback(this);

	// crops a band of the picture (cropRatio wide, starting cropOffset past the centered square)
	// and scales it to targetWidth density-independent pixels
	static Bitmap cropBubbleBitmap(CameraActivityLiveBub activity, Bitmap source) {
		int width = source.getWidth();
		int height = source.getHeight();
		Bitmap cropped;
		float scale;
		if (width > height) {
			// For an 800 by 600 picture, x = 100 + 600 * 0.125 = 175, and the band is 450 by 600;
			// (width - height) / 2 is integer division, so an odd difference drops half a pixel.
			cropped = Bitmap.createBitmap(source, (int) ((width - height) / 2 + height * activity.cropOffset), 0,
					(int) (height * activity.cropRatio), height);
			// At density 1.5 the scale is 240 * 1.5 / 450 = 0.8, which gives 360 by 480.
			scale = activity.targetWidth * activity.displayMetrics.density / cropped.getWidth();
		} else {
			// Portrait pictures get a horizontal band: 600 by 800 gives y = 175 and a 600 by 450
			// band, and scale 360 / 600 = 0.6 gives 360 by 270, so either way the width ends at
			// targetWidth dp.
			cropped = Bitmap.createBitmap(source, 0, (int) ((height - width) / 2 + width * activity.cropOffset), width,
					(int) (width * activity.cropRatio));
			scale = activity.targetWidth * activity.displayMetrics.density / cropped.getWidth();
		}
		Bitmap scaled = Bitmap.createScaledBitmap(cropped, (int) (cropped.getWidth() * scale),
				(int) (scale * cropped.getHeight()), true);
		// The intermediate crop is recycled once the scaled copy exists; the source bitmap is left
		// to the caller.
		cropped.recycle();
		return scaled;
	}

	// largest supported preview size that fits into width x height
	static Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
		// Stays null, and null is returned, when no supported size fits inside both bounds.
		Camera.Size result = null;
		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width <= width && size.height <= height) {
				if (result == null) {
					result = size;
					continue;
				}
				int resultArea = result.width * result.height;
				// Strict comparison keeps the earlier of two equal areas; with bound 800 by 480,
				// 800x600 is skipped and 720x480 (345600) beats 640x480 (307200).
				if (size.width * size.height > resultArea) {
					result = size;
				}
			}
		}
		return result;
	}

	// size with an aspect ratio close to width/height and the nearest height;
	// falls back to the nearest height alone
	static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int width, int height) {
		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		double targetRatio = (double) width / height;
		if (sizes != null) {
			double minRatioMatchDiff = Double.MAX_VALUE;
			for (Camera.Size size : sizes) {
				// Written as "not greater than 0.1", so a ratio exactly 0.1 away still matches,
				// and strict < keeps the first of equally near heights; for an 800 by 480 target
				// (1.667), 640x480 (1.333) is rejected and 800x480 matches with difference 0.
				if (!(Math.abs((double) size.width / size.height - targetRatio) > 0.1) && Math.abs(size.height - height) < minRatioMatchDiff) {
					minRatioMatchDiff = Math.abs(size.height - height);
					optimalSize = size;
				}
			}
			// Reached when no size is within the ratio tolerance; it then takes the nearest height
			// whatever the shape, while a null or empty list returns null.
			if (optimalSize == null) {
				for (Camera.Size size : sizes) {
					if (Math.abs(size.height - height) < minDiff) {
						minDiff = Math.abs(size.height - height);
						optimalSize = size;
					}
				}
			}
		}
		return optimalSize;
	}

	static boolean isExternalStorageMounted() {
		// Only MEDIA_MOUNTED counts, so a read-only mount or a removed card yields false.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	static Bitmap scaleToOutputSize(CameraActivityLiveBub activity, Bitmap source) {
		// The source's aspect ratio is ignored: a 360 by 270 input is exactly 4:3 and scales
		// cleanly, while other ratios are stretched.
		return Bitmap.createScaledBitmap(source, activity.outputWidth, activity.outputHeight, true);
	}

	static void clearCamera(CameraActivityLiveBub activity) {
		// Only the reference is dropped; the camera is neither stopped nor released here, and a
		// later onPause finds null and releases nothing.
		activity.camera = null;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which fixes the window's
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera);
        
        previewSurface = (SurfaceView)findViewById(R.id.preview);
        shutterButton = (Button) findViewById(R.id.button_shot);
        flashButton = (Button) findViewById(R.id.button_flash);
        retakeButton = (Button) findViewById(R.id.button_retake);
        overlayContainer = (ViewGroup) findViewById(R.id.overlay);
        thumbnailView = (ImageView) findViewById(R.id.thumbnail);
        closeView = (ImageView) findViewById(R.id.close_button_top);
        
		statusText = (TextView) findViewById(R.id.endtext);
		infoText = (TextView) findViewById(R.id.infotext);
		titleText = (TextView) findViewById(R.id.titletext);

		captionText = (TextView) findViewById(R.id.captiontext);
		
	    // The eight values are x and y radii for the four corners; 0x66000000 is black with alpha
	    // 0x66 (about 40 percent), giving a translucent rounded caption backdrop.
	    float[] radii = {12, 12, 12, 12, 12, 12, 12, 12};
	    ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
	    drawable.getPaint().setColor(0x66000000);
	    captionText.setBackgroundDrawable(drawable);
	    
	    inPreview = false;
	    capturing = false;
	    focusing = false;
	    activityContext = this;
	    hasAutofocus = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
		// Pivot (0, 1) relative to the view is its bottom-left corner; the start animation grows
		// from 10 to 130 percent in 200 ms and the end animation shrinks from 130 to 100 percent
		// in 250 ms, so played one after the other they overshoot and then settle.
		zoomInStartAnimation = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		zoomInStartAnimation.setDuration(200);
		zoomInStartAnimation.setRepeatCount(0);
		
		zoomInEndAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		zoomInEndAnimation.setDuration(250);
		zoomInEndAnimation.setRepeatCount(0);
		
		// Same timings with pivot (1, 1), the bottom-right corner.
		zoomOutStartAnimation = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		zoomOutStartAnimation.setDuration(200);
		zoomOutStartAnimation.setRepeatCount(0);
		
		zoomOutEndAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		zoomOutEndAnimation.setDuration(250);
		zoomOutEndAnimation.setRepeatCount(0);
		
		previewHolder = previewSurface.getHolder();
		previewHolder.addCallback(surfaceCallback);
		// Push buffers is the surface type camera preview needed on older Android versions; newer
		// versions set it themselves and ignore this call.
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		displayMetrics = new DisplayMetrics();
		// Metrics are read once here; cropBubbleBitmap uses their density, so it depends on
		// onCreate having run.
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// Listeners are registered last, after the views, flags and animations above are in place.
		shutterButton.setOnClickListener(new LiveBubShutterClickListener(this)); 
		previewSurface.setOnClickListener(new LiveBubPreviewClickListener(this));
		flashButton.setOnClickListener(new LiveBubFlashClickListener(this));
		retakeButton.setOnClickListener(new LiveBubRetakeClickListener(this));
		thumbnailView.setOnClickListener(new LiveBubThumbnailClickListener(this));
		closeView.setOnClickListener(new LiveBubCloseClickListener(this));
    }
	
    @Override
    public void onDestroy() {
    	if (debugEnabled) Log.d("CAMERAACTIVITYPLACES", "inPreview:"+inPreview+"(onPause)");
        super.onDestroy();
    }
    
    // returns without taking an image
    @Override
    public void onPause() {
        // Any pause, including the screen turning off, ends this screen.
        setResult(RESULT_CANCELED,new Intent());
        finish();
    	// The camera is released on every pause so that onResume can open it again, since only one
    	// client may hold it.
    	// There is none to release when it could not be opened.
    	if (camera != null) {
    		if (inPreview) {
    			camera.stopPreview();
    		}
    		camera.release();
    	}
    	// Cleared even when no camera was held, so the next onResume starts from the same state.
    	camera = null;
    	inPreview = false;
    	
    	if (debugEnabled) Log.d("CAMERAACTIVITYPLACES", "inPreview:"+inPreview+"(onPause)");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera.open() throws when another application holds the camera, and gives null when
        // there is no back-facing one: the screen then closes as canceled.
        try {
        	camera = Camera.open();
        } catch (RuntimeException e) {
        	Log.e("RALSAVO", "CameraActivityLiveBub>onResume:" + e.toString());
        }
        if (camera == null) {
        	Toast.makeText(getApplicationContext(), "Failed to open camera service. Please restart your phone.", Toast.LENGTH_SHORT).show();
        	finish();
        }
    	// Set even when opening failed; onPause then skips both stopPreview and release because
    	// camera is null.
    	inPreview = true;
    	if (debugEnabled) Log.d("CAMERAACTIVITYPLACES", "inPreview:"+inPreview+"(onResume)");
    }

    @Override
    public void onStop() {
    	if (debugEnabled) Log.d("CAMERAACTIVITYPLACES", "inPreview:"+inPreview+"(onStop)");
        super.onStop();
    }
}
