/*
 * Drives the three camera screens in Robolectric through a shadow camera that, on takePicture,
 * stops the preview and hands back a real JPEG, then checks what each screen keeps, shows and
 * returns. shootThrough walks the flow all three share: surface, focus tap, flash toggle, shot,
 * retake and a second shot. It returns the typed activity, so each test can then check that
 * screen's own picture sizes before returnsPicture or closesWithoutPicture checks the activity
 * result. The shadow's two static switches make open() throw or return null; the @Before resets
 * them and turns on the autofocus feature, so every test starts with a working camera. The static
 * size and crop helpers are tested apart, on striped pictures checked by their corner pixels.
 */
package com.ralsavo.bbblerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreensTest.ShadowJpegCamera.class)
public class CameraScreensTest {

	/**
	 * A camera that, like a device, stops its preview and hands a real 800x600 JPEG to the callback;
	 * a test may make open() fail, as when another application holds the camera, or give none.
	 */
	@Implements(Camera.class)
	public static class ShadowJpegCamera extends ShadowCamera {
		/**
		 * When set, open() throws this instead of giving a camera; a test must set it back to
		 * null, or the next open in that test fails too.
		 */
		static RuntimeException openFailure;
		/**
		 * When true, and openFailure is null, open() returns null in place of a camera.
		 */
		static boolean noBackCamera;

		/**
		 * The failure is checked before the null case, so with both switches set open() throws;
		 * otherwise Robolectric's own ShadowCamera.open supplies the camera and its preview sizes.
		 */
		@Implementation
		protected static Camera open() {
			if (openFailure != null) throw openFailure;
			return noBackCamera ? null : ShadowCamera.open();
		}

		/**
		 * The shutter and raw callbacks are never called; only the JPEG callback gets data, with
		 * null as its camera, after the preview has been stopped, which is what lets shootThrough
		 * see isPreviewing turn false after a shot.
		 */
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			stopPreview();
			jpeg.onPictureTaken(jpeg(800, 600), null);
		}
	}

	/**
	 * Real JPEG bytes of one flat colour at quality 95, so that decoding them gives back a picture
	 * of exactly width by height, such as the 800x600 every shot returns.
	 */
	static byte[] jpeg(int width, int height) {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.rgb(200, 120, 40));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
		return out.toByteArray();
	}

	/**
	 * The switches are static, so they are cleared here before each test; a test that left one set
	 * would otherwise break the camera of the next.
	 */
	@Before
	public void cameraCanFocus() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
		ShadowJpegCamera.openFailure = null;
		ShadowJpegCamera.noBackCamera = false;
	}

	// Opens the screen and, as a person would, runs its preview, a tap to focus, the flash, a shot
	// and a retake, then shoots again.
	private static <T extends Activity> T shootThrough(Class<T> screen, Function<T, Camera> cameraOf) {
		// setup() runs create, start and resume, so the screen has already asked for its camera
		// before the surface exists.
		T activity = Robolectric.buildActivity(screen).setup().get();
		SurfaceView preview = activity.findViewById(R.id.preview);
		// The fake holder creates no surface by itself: each registered callback is told of the
		// creation by hand, then of an 800x500 size, the steps that start the preview.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
		holder.emitSurfaceChanged(0, 800, 500);
		// Each screen keeps its camera in its own field, so the caller passes how to reach it.
		Camera camera = cameraOf.apply(activity);
		ShadowCamera shadowCamera = shadowOf(camera);
		assertTrue(shadowCamera.isPreviewing());
		assertEquals(holder, shadowCamera.getPreviewDisplay());
		// Of the shadow's 320x240 and 640x480, the larger fits in 800x500 and its height 480 is
		// also the nearest to 500, so either size rule tested below picks 640.
		assertEquals(640, camera.getParameters().getPreviewSize().width);

		// A tap on the preview asks for focus; delivering the result completes it before the flash
		// is touched.
		preview.performClick();
		assertTrue(shadowCamera.hasRequestedAutoFocus());
		shadowCamera.invokeAutoFocusCallback(true, camera);

		// The flash button toggles: one click sets FLASH_MODE_ON and its label, a second sets
		// FLASH_MODE_OFF.
		Button flash = activity.findViewById(R.id.button_flash);
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());
		assertEquals("Flash: on", flash.getText().toString());
		flash.performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

		View thumbnail = activity.findViewById(R.id.thumbnail);
		activity.findViewById(R.id.button_shot).performClick();
		shadowCamera.invokeAutoFocusCallback(true, camera);
		assertFalse(shadowCamera.isPreviewing());
		assertEquals(View.VISIBLE, thumbnail.getVisibility());
		// A retake must restart the preview and hide the thumbnail again, as INVISIBLE rather than
		// GONE.
		activity.findViewById(R.id.button_retake).performClick();
		assertTrue(shadowCamera.isPreviewing());
		assertEquals(View.INVISIBLE, thumbnail.getVisibility());

		// A second shot after the retake must show the thumbnail again, so the flow can repeat on
		// one camera.
		activity.findViewById(R.id.button_shot).performClick();
		shadowCamera.invokeAutoFocusCallback(true, camera);
		assertEquals(View.VISIBLE, thumbnail.getVisibility());
		return activity;
	}

	// A tap on the thumbnail returns the saved picture, which must have the given size.
	private static void returnsPicture(Activity activity, int width, int height) {
		// The result's Uri path is decoded from disk, so the check covers the file the screen
		// wrote, not only its in-memory bitmap.
		activity.findViewById(R.id.thumbnail).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Uri picture = shadowOf(activity).getResultIntent().getData();
		Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
		assertEquals(width, saved.getWidth());
		assertEquals(height, saved.getHeight());
	}

	/**
	 * A fresh screen is built so the close button is tested with no shot taken; closing must
	 * finish with RESULT_CANCELED.
	 */
	private static void closesWithoutPicture(Class<? extends Activity> screen, int closeId) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(closeId).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test
	public void bubbleCameraShootsBandThumbnailAndSavesPicture() {
		// The bubble screen saves to external storage, so it is mounted for this test and
		// unmounted in the next.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		CameraActivityLiveBub activity = shootThrough(CameraActivityLiveBub.class, a -> a.camera);
		assertEquals(600, activity.snapshotBitmap.getWidth());
		assertEquals(450, activity.snapshotBitmap.getHeight());
		Bitmap thumbnail = ((BitmapDrawable) activity.thumbnailView.getDrawable()).getBitmap();
		// The thumbnail is 240 dp wide, converted to pixels with the screen density and truncated
		// by the int cast.
		assertEquals((int) (240 * activity.displayMetrics.density), thumbnail.getWidth());
		assertFalse(activity.progressDialog.isShowing());
		returnsPicture(activity, 600, 450);
		closesWithoutPicture(CameraActivityLiveBub.class, R.id.close_button_top);
	}

	@Test
	public void bubbleCameraWithoutExternalStorageSavesNothing() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		CameraActivityLiveBub activity = shootThrough(CameraActivityLiveBub.class, a -> a.camera);
		// With storage unmounted no picture file may appear, and the end text must show the
		// no-storage message.
		assertFalse(LiveBubPictureCallback.pictureFile().exists());
		assertEquals(activity.getString(R.string.camera_no_storage), ((TextView) activity.findViewById(R.id.endtext)).getText().toString());
	}

	@Test
	public void emojiCameraShowsOvalAndSavesSquare() {
		CameraActivityLiveEmo activity = shootThrough(CameraActivityLiveEmo.class, a -> a.camera);
		ImageView oval = activity.findViewById(R.id.extra);
		// On the 800x500 surface the oval guide is 500 wide, the surface's shorter side.
		assertEquals(500, ((BitmapDrawable) oval.getDrawable()).getBitmap().getWidth());
		// a square preview sizes the guide to its side
		shadowOf((SurfaceView) activity.findViewById(R.id.preview)).getFakeSurfaceHolder().emitSurfaceChanged(0, 480, 480);
		assertEquals(480, ((BitmapDrawable) oval.getDrawable()).getBitmap().getWidth());
		// The screen records the full 800x600 of the shot before cropping it to its 480x480
		// square.
		assertEquals(800, activity.pictureWidth);
		assertEquals(600, activity.pictureHeight);
		assertEquals(480, activity.capturedBitmap.getWidth());
		assertEquals(480, activity.capturedBitmap.getHeight());
		assertFalse(activity.progressDialog.isShowing());
		returnsPicture(activity, 480, 480);
		closesWithoutPicture(CameraActivityLiveEmo.class, R.id.close);
	}

	@Test
	public void placesCameraSavesTargetSizeSquare() {
		// The places screen crops to a square of its own targetSize, both in memory and in the
		// returned file.
		CameraActivityPlaces activity = shootThrough(CameraActivityPlaces.class, a -> a.camera);
		assertEquals(CameraActivityPlaces.targetSize, activity.capturedBitmap.getWidth());
		assertEquals(CameraActivityPlaces.targetSize, activity.capturedBitmap.getHeight());
		returnsPicture(activity, CameraActivityPlaces.targetSize, CameraActivityPlaces.targetSize);
		closesWithoutPicture(CameraActivityPlaces.class, R.id.close_button_top);
	}

	// When another application holds the camera, or there is no back-facing one, each screen
	// closes as canceled, and its pause has no camera to release.
	@Test
	public void screensCloseWhenTheCameraCannotBeOpened() {
		// Each screen gets both failures in turn: a throwing open must leave it finishing with
		// RESULT_CANCELED even after pause, and a null camera must leave it finishing with a pause
		// that still runs.
		for (Class<? extends Activity> screen : List.of(CameraActivityLiveBub.class, CameraActivityLiveEmo.class, CameraActivityPlaces.class)) {
			ShadowJpegCamera.openFailure = new RuntimeException("Fail to connect to camera service");
			ActivityController<? extends Activity> busy = Robolectric.buildActivity(screen).setup();
			assertTrue(busy.get().isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(busy.pause().get()).getResultCode());
			// openFailure is cleared before noBackCamera is set, because open() checks the failure
			// first and would throw instead of returning null.
			ShadowJpegCamera.openFailure = null;
			ShadowJpegCamera.noBackCamera = true;
			assertTrue(Robolectric.buildActivity(screen).setup().pause().get().isFinishing());
			ShadowJpegCamera.noBackCamera = false;
		}
	}

	@Test
	public void previewSizeIsTheLargestThatFitsElseTheClosestShape() {
		// This camera comes from the shadow and offers the two sizes noted on the next line.
		Camera.Parameters parameters = Camera.open().getParameters();
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes(); // 320x240 and 640x480
		// 640x480 is wider than 500, so only 320x240 fits; with 640x480 requested, 640x480 fits
		// exactly; with 300x300, even 320x240 is too wide, so the result is null.
		assertEquals(320, CameraActivityLiveBub.getBestPreviewSize(500, 400, parameters).width);
		assertEquals(640, CameraActivityLiveBub.getBestPreviewSize(640, 480, parameters).width);
		assertNull(CameraActivityLiveBub.getBestPreviewSize(300, 300, parameters));
		// 4:3 matches both: the nearest height wins
		assertEquals(320, CameraActivityLiveBub.getOptimalPreviewSize(sizes, 400, 300).width);
		// no size within 0.1 of 2:1: the nearest height alone decides
		assertEquals(640, CameraActivityLiveBub.getOptimalPreviewSize(sizes, 900, 450).width);
		// With no list of sizes, the optimal size is null.
		assertNull(CameraActivityLiveBub.getOptimalPreviewSize(null, 400, 300));
	}

	// A picture whose columns (or rows) are red before `from`, green up to `to` and blue after.
	private static Bitmap striped(int width, int height, int from, int to, boolean columns) {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				int at = columns ? x : y;
				// at counts columns or rows, so a crop that keeps only the middle band ends up all
				// green.
				picture.setPixel(x, y, at < from ? Color.RED : at < to ? Color.GREEN : Color.BLUE);
			}
		return picture;
	}

	/**
	 * Two pixels one in from the top-left and bottom-right corners are checked, with loose bounds
	 * that allow for colours blended by scaling or JPEG.
	 */
	private static void allGreen(Bitmap bitmap) {
		int[] corners = { bitmap.getPixel(1, 1), bitmap.getPixel(bitmap.getWidth() - 2, bitmap.getHeight() - 2) };
		for (int pixel : corners) {
			assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 50 && Color.blue(pixel) < 50);
		}
	}

	@Test
	public void cropsKeepTheCenteredSquareOrTheBubbleBand() {
		// 1600x1200: the square starts at x = 200; 1200x1600: at y = 200
		Bitmap square = CameraActivityLiveEmo.cropSquareBitmap(striped(1600, 1200, 200, 1400, true));
		assertEquals(480, square.getWidth());
		allGreen(square);
		// Places gets the portrait case: rows 200 to 1400 of 1200x1600 form its centred square.
		allGreen(CameraActivityPlaces.cropSquareBitmap(striped(1200, 1600, 200, 1400, false)));
		// a square picture of the output's size: the crop and the caller's picture stay usable
		byte[] photo = jpeg(480, 480);
		// Each crop gets its own freshly decoded picture, so the first crop's handling of its
		// input cannot affect the second check.
		for (Function<Bitmap, Bitmap> crop : List.<Function<Bitmap, Bitmap>>of(CameraActivityLiveEmo::cropSquareBitmap, CameraActivityPlaces::cropSquareBitmap)) {
			Bitmap picture = BitmapFactory.decodeByteArray(photo, 0, photo.length);
			assertFalse(crop.apply(picture).isRecycled());
			assertFalse(picture.isRecycled());
		}

		// The band's size is in dp, so a real screen supplies the density used in the expected
		// pixels.
		CameraActivityLiveBub activity = Robolectric.buildActivity(CameraActivityLiveBub.class).setup().get();
		float density = activity.displayMetrics.density;
		// 1600x1200: the band is 900x1200 from x = 350; 1200x1600: 1200x900 from y = 350
		Bitmap band = CameraActivityLiveBub.cropBubbleBitmap(activity, striped(1600, 1200, 350, 1250, true));
		// The 900x1200 band is scaled to 240 by 320 dp, the same 3:4 shape.
		assertEquals((int) (240 * density), band.getWidth());
		assertEquals((int) (320 * density), band.getHeight());
		allGreen(band);
		band = CameraActivityLiveBub.cropBubbleBitmap(activity, striped(1200, 1600, 350, 1250, false));
		// For the 1200x900 band, 1200 becomes 240 dp and 900 becomes 180 dp at the same scale.
		assertEquals((int) (180 * density), band.getHeight());
		allGreen(band);
	}
}
