/*
 * Applies one of sixteen numbered colour effects to a bitmap and returns the result as a new
 * ARGB_8888 bitmap, except for effect 0, which returns the input itself. applyEffect is the only
 * entry point and picks the effect by number. Most effects read every pixel into an int array,
 * remap the red, green and blue channels with sine-based curves, scaling or hard caps, and write
 * the array into a fresh bitmap. Some effects first run the image through a ColorMatrix saturation
 * filter on a Canvas. Some finish by passing the result to applyOverlay, which draws a drawable
 * resource on top. Two static fields keep the intermediate and final bitmaps between calls.
 */
package com.ralsavo.bbblerlite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Stateless apart from the two static bitmap fields, so callers share whatever the last call left
 * in them.
 */
public final class BitmapEffects
{
	/**
	 * Holds the pre-overlay image for effects that end in applyOverlay. It is overwritten on each
	 * such call and is only read inside the same switch case.
	 */
	private static Bitmap		workBitmap		= null;
	/**
	 * Holds the bitmap returned by the most recent applyEffect call. An effect number with no case
	 * leaves it unchanged, so that previous result, or null before any call, is returned.
	 */
	private static Bitmap		resultBitmap	= null;
	
	/**
	 * Copies bitmap1 into a new ARGB_8888 bitmap and draws the img drawable over it. The overlay
	 * bounds depend only on the width: exactly 900 gives a 900x900 overlay, and any other width
	 * gives a 600x600 one. The height is never consulted.
	 */
	private static Bitmap applyOverlay(Context context, Bitmap bitmap1, int img)
	{
		Bitmap bitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(bitmap1, 0, 0, null);
		if (bitmap1.getWidth() == 900)
		{
			Drawable overlay = context.getResources().getDrawable(img);
			overlay.setBounds(0, 0, 900, 900);
			overlay.draw(canvas);
		}
		else
		{
			// smaller images use a different overlay drawable
			switch (img)
			{
				// Only the two "big" overlays have small replacements. Any other id, such as
				// overlay_gray, falls to default and is drawn unchanged at 600x600.
				case R.drawable.overlay_big:
				img = R.drawable.overlay_small;
				break;
				case R.drawable.overlay_big_warm:
				img = R.drawable.overlay_small_warm;
				break;
				default:
				break;
			}
			Drawable overlay = context.getResources().getDrawable(img);
			overlay.setBounds(0, 0, 600, 600);
			overlay.draw(canvas);
		}
		canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		return bitmap;
	}
	
	/**
	 * Dispatches on number (0 to 15) to build the effect. Each case either assigns resultBitmap
	 * directly or builds workBitmap and passes it through applyOverlay. Cases 4, 6, 12, 13, 14 and
	 * 15 call setDensity(density) on the caller's bitmap, which changes that object before it is
	 * drawn. context is used only for the overlay drawables.
	 */
	public static Bitmap applyEffect(Context context, Bitmap bitmap, int number, int density)
	{
		switch (number)
		{
			// No copy is made: the caller gets back the same bitmap object it passed in.
			case 0://none
			resultBitmap = bitmap;
			break;
			// Pushes each channel through the same sine curve with amplitude 30 and clamps the
			// result to 0..255. The warm overlay is then drawn on top.
			case 1:
			{
				final int w = bitmap.getWidth();
				final int h = bitmap.getHeight();
				final int[] before = new int[w * h];
				// Fills the array row by row with stride w, so pixel (x, y) sits at index y * w +
				// x, matching i below.
				bitmap.getPixels(before, 0, w, 0, 0, w, h);
				int a, r, g, b;
				int pixel;
				int r1, g1, b1;
				for (int y = 0; y < h; y++)
				{
					for (int x = 0; x < w; x++)
					{
						int i = y * w + x;
						// Alpha is kept in place in the top byte so it can be OR-ed back unchanged
						// after the colour channels are rebuilt.
						a = before[i] & 0xff000000;
						pixel = before[i];
						// Shift binds tighter than &, so this is (pixel >> 16) & 0xff. The mask
						// also removes the sign bits that the arithmetic shift copies in from the
						// alpha byte.
						r = pixel >> 16 & 0xff;
						g = pixel >> 8 & 0xff;
						b = pixel & 0xff;
						r1 = (int) (r + 30 * (Math.sin(0.02454369260617026 * r - 180)));
						g1 = (int) (g + 30 * (Math.sin(0.02454369260617026 * g - 180)));
						b1 = (int) (b + 30 * (Math.sin(0.02454369260617026 * b - 180)));
						// Clamping is required before repacking: a channel of 256 or more would
						// spill into the next byte, for example red into alpha, and a negative
						// value would set every high bit when OR-ed.
						if (r1 > 255)
						{
							r1 = 255;
						}
						if (g1 > 255)
						{
							g1 = 255;
						}
						if (b1 > 255)
						{
							b1 = 255;
						}
						if (r1 < 0)
						{
							r1 = 0;
						}
						if (g1 < 0)
						{
							g1 = 0;
						}
						if (b1 < 0)
						{
							b1 = 0;
						}
						// Rebuilds the ARGB int. << binds tighter than |, so each clamped channel
						// lands in its own byte.
						before[i] = a | r1 << 16 | g1 << 8 | b1;
					}
				}
				Bitmap bitmap1 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
				bitmap1.setPixels(before, 0, w, 0, 0, w, h);
				workBitmap = bitmap1;
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big_warm);
			}
			break;
			// Caps red and green at 192 and blue at 224 before the curve. Other values get a
			// positive-amplitude sine boost, so the result stays at most 192 + 40 = 232 for red
			// and green and 224 + 30 = 254 for blue. Only the lower bound is checked afterwards.
			// No overlay is drawn.
			case 2:
			{
				final int w = bitmap.getWidth();
				final int h = bitmap.getHeight();
				final int[] before = new int[w * h];
				bitmap.getPixels(before, 0, w, 0, 0, w, h);
				int a, r, g, b;
				int pixel;
				int r1, g1, b1;
				for (int y = 0; y < h; y++)
				{
					for (int x = 0; x < w; x++)
					{
						int i = y * w + x;
						a = before[i] & 0xff000000;
						pixel = before[i];
						r = pixel >> 16 & 0xff;
						g = pixel >> 8 & 0xff;
						b = pixel & 0xff;
						if (r > 192)
						{
							r1 = 192;
						}
						else
						{
							r1 = (int) (r + 40 * Math.sin(0.016362461737446838 * r));
						}
						if (g > 192)
						{
							g1 = 192;
						}
						else
						{
							g1 = (int) (g + 40 * Math.sin(0.016362461737446838 * g));
						}
						if (b > 224)
						{
							b1 = 224;
						}
						else
						{
							b1 = (int) (b + 30 * Math.sin(0.014024967203525862 * b));
						}
						if (r1 < 0)
						{
							r1 = 0;
						}
						if (g1 < 0)
						{
							g1 = 0;
						}
						if (b1 < 0)
						{
							b1 = 0;
						}
						before[i] = a | r1 << 16 | g1 << 8 | b1;
					}
				}
				Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
				bitmap2.setPixels(before, 0, w, 0, 0, w, h);
				resultBitmap = bitmap2;
			}
			break;
			case 3:
			{
				final int w = bitmap.getWidth();
				final int h = bitmap.getHeight();
				final int[] before = new int[w * h];
				bitmap.getPixels(before, 0, w, 0, 0, w, h);
				int a, r, g, b;
				int pixel;
				int r1, g1, b1;
				for (int y = 0; y < h; y++)
				{
					for (int x = 0; x < w; x++)
					{
						int i = y * w + x;
						a = before[i] & 0xff000000;
						pixel = before[i];
						r = pixel >> 16 & 0xff;
						g = pixel >> 8 & 0xff;
						b = pixel & 0xff;
						// Red is forced to 64 below 64 and to 192 above 128. Only values from 64
						// to 128 go through the curve. For example, r = 20 gives 64 and r = 200
						// gives 192.
						if (r < 64)
						{
							r1 = 64;
						}
						else if (r > 128)
						{
							r1 = 192;
						}
						else
						{
							r1 = (int) (r + 30 * (Math.sin(0.02454369260617026 * (r - 64))));
						}
						// Compresses green into a narrower band: g = 0 gives 32, and g = 255 gives
						// 255 + 32 - 63.75 = 223.25, truncated to 223.
						g1 = (int) (g + (32 - g * 0.25));
						// Compresses blue the same way but more strongly: b = 0 gives 64, and b =
						// 255 gives 255 + 64 - 127.5 = 191.5, truncated to 191.
						b1 = (int) (b + (64 - b * 0.5));
						if (r1 > 255)
						{
							r1 = 255;
						}
						if (g1 > 255)
						{
							g1 = 255;
						}
						if (b1 > 255)
						{
							b1 = 255;
						}
						if (r1 < 0)
						{
							r1 = 0;
						}
						if (g1 < 0)
						{
							g1 = 0;
						}
						if (b1 < 0)
						{
							b1 = 0;
						}
						before[i] = a | r1 << 16 | g1 << 8 | b1;
					}
				}
				Bitmap bitmap3 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
				bitmap3.setPixels(before, 0, w, 0, 0, w, h);
				resultBitmap = bitmap3;
			}
			break;
			// Draws the input through a saturation-0 colour matrix onto a new bitmap. That removes
			// all colour, and no overlay is added.
			case 4://grayscale
			{
				Bitmap bmpMonochrome = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
				Canvas canvas = new Canvas(bmpMonochrome);
				ColorMatrix ma = new ColorMatrix();
				ma.setSaturation(0);
				ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
				Paint paint = new Paint();
				paint.setColorFilter(cm);
				bitmap.setDensity(density);
				canvas.drawBitmap(bitmap, 0, 0, paint);
				canvas.save();
				resultBitmap = bmpMonochrome;
			}
			break;
			// Applies boostChannels with no overlay.
			case 5:
			{
				resultBitmap = boostChannels(bitmap);
			}
			break;
			// Copies the input unchanged, with its density set, and then adds the standard big
			// overlay, so this effect is the overlay alone.
			case 6:
			{
				Bitmap bitmap1= Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
				bitmap.setDensity(density);
				Canvas canvas = new Canvas(bitmap1);
				canvas.drawBitmap(bitmap, 0, 0, null);
				canvas.save();
				workBitmap = bitmap1;
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
				
			}
			break;
			// Applies the contrast curve of applyContrastCurve and then the standard big overlay.
			case 7:
			{
				workBitmap= applyContrastCurve(bitmap);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			// Same desaturation as case 4, but without setting density, followed by the gray
			// overlay. applyOverlay leaves the gray overlay id unchanged for smaller widths.
			case 8://grayscale with overlay
			{
				Bitmap bitmap1= Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap1);
				ColorMatrix ma = new ColorMatrix();
				ma.setSaturation(0);
				ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
				Paint paint = new Paint();
				paint.setColorFilter(cm);
				canvas.drawBitmap(bitmap, 0, 0, paint);
				canvas.save();
				workBitmap = bitmap1;
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_gray);
			}
			break;
			// Applies tintBright with no overlay.
			case 9:
			{
				resultBitmap = tintBright(bitmap);
			}
				break;
			// Applies tintGlow and then the standard big overlay.
			case 10:
			{
				workBitmap = tintGlow(bitmap);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			case 11:
			{
				// Applies tintWarm with no overlay.
				resultBitmap = tintWarm(bitmap);
			}
			break;
			// Cases 12 to 15 share a pattern: a ColorMatrix saturation pass, then a per-channel
			// sine curve, then the standard big overlay. They differ only in the saturation factor
			// and the curve parameters.
			case 12:
			{
				workBitmap = desaturateHalf(bitmap, density);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			case 13:
			{
				workBitmap = boostSaturation(bitmap, density);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			case 14:
			{
				workBitmap = softenSaturation(bitmap, density);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			case 15:
			{
				workBitmap = raiseSaturation(bitmap, density);
				resultBitmap = applyOverlay(context, workBitmap, R.drawable.overlay_big);
			}
			break;
			// Unknown numbers build nothing, so the stale resultBitmap from an earlier call is
			// returned.
			default:
			break;
		}// end of switch
		return resultBitmap;
	}
	
	/**
	 * Maps red linearly over a narrow window and bends green and blue with sine curves of
	 * amplitude 14 and 28. Alpha is kept and every channel is clamped to 0..255 in a new ARGB_8888
	 * bitmap.
	 */
	private static Bitmap applyContrastCurve(Bitmap bitmap)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		final int[] before = new int[w * h];
		bitmap.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (r > 78 && r < 200) ? (r - 77) * 256 / 122 : (r >= 200) ? 255 : 0;
				// green
				g1 = (int) (g + 14 * Math.sin(0.01227184630308513 * g));
				// blue
				b1 = (int) (b + 28 * Math.sin(0.01227184630308513 * b - 180));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Halves saturation with a ColorMatrix drawn onto a temporary bitmap, then applies a gentle
	 * amplitude-14 sine curve to each channel of the filtered pixels. The temporary bitmap is
	 * never returned; a separate bitmap is built from the array.
	 */
	private static Bitmap desaturateHalf(Bitmap bitmap, int density)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		// first get grayscale at half;
		Bitmap filtered = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(filtered);
		ColorMatrix ma = new ColorMatrix();
		// A factor of 0.5 keeps half of each pixel's colour relative to its gray value, halfway
		// between grayscale (0) and unchanged (1).
		ma.setSaturation(0.5f);
		ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
		Paint paint = new Paint();
		paint.setColorFilter(cm);
		// This sets the density on the caller's bitmap object itself, not on a copy, before it is
		// drawn onto the canvas.
		bitmap.setDensity(density);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		final int[] before = new int[w * h];
		// Pixels come from the filtered copy, not from the input bitmap.
		filtered.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 14 * (Math.sin(0.02454369260617026 * r - 180)));
				// green
				g1 = (int) (g + 14 * (Math.sin(0.02454369260617026 * g - 180)));
				// blue
				b1 = (int) (b + 14 * (Math.sin(0.02454369260617026 * b - 180)));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}
		canvas.save();	
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);
		return bitmap2;
	}
	
	/**
	 * Applies amplitude-14 sine curves to each channel. Red and green use the phase-shifted form,
	 * while blue uses the unshifted sine, so blue is bent differently from the other two channels.
	 */
	private static Bitmap boostChannels(Bitmap bitmap)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		final int[] before = new int[w * h];
		bitmap.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = (pixel >> 16) & 0xff;
				g = (pixel >> 8) & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 14 * (Math.sin(0.02454369260617026 * r - 180)));
				// green
				g1 = (int) (g + 14 * (Math.sin(0.02454369260617026 * g - 180)));
				// blue
				b1 = (int) (b + 14 * (Math.sin(0.02454369260617026 * b)));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{r1 = 0;}
				
				if (g1 < 0)
				{g1 = 0;}
				if (b1 < 0)
				{b1 = 0;}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}		
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Like desaturateHalf, but the ColorMatrix raises saturation by a factor of 1.5 and the
	 * following curve has amplitude 30. The matrix output is clamped by the drawing itself, and
	 * the curve output is clamped here.
	 */
	private static Bitmap boostSaturation(Bitmap bitmap, int density)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		Bitmap filtered = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(filtered);
		ColorMatrix ma = new ColorMatrix();
		ma.setSaturation(1.5f);
		ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
		Paint paint = new Paint();
		paint.setColorFilter(cm);
		bitmap.setDensity(density);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		final int[] before = new int[w * h];
		filtered.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 30 * (Math.sin(0.02454369260617026 * r - 180)));
				// green
				g1 = (int) (g + 30 * (Math.sin(0.02454369260617026 * g - 180)));
				// blue
				b1 = (int) (b + 30 * (Math.sin(0.02454369260617026 * b - 180)));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}
		canvas.save();
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);	
		return bitmap2;
	}
	
	/**
	 * Bends each channel with a small sine curve and then scales it: red by 1.1, green by 1.2 and
	 * blue by 0.8. The scaling happens before clamping, so a bright green can overflow to 255
	 * while blue is pulled down.
	 */
	private static Bitmap tintBright(Bitmap bitmap)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		final int[] before = new int[w * h];
		bitmap.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = (pixel >> 16) & 0xff;
				g = (pixel >> 8) & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 14 * (Math.sin(0.02454369260617026 * r - 180)));
				// Scaling truncates through the int cast: a curved value of 240 becomes 264, which
				// the clamp then cuts to 255.
				r1 = (int) (r1 * 1.1);
				// green
				g1 = (int) (g + 8 * (Math.sin(0.02454369260617026 * g - 180)));
				g1 = (int) (g1 * 1.2);
				// blue
				b1 = (int) (b + 14 * (Math.sin(0.02454369260617026 * b)));
				// Scaling by 0.8 keeps blue at most about 0.8 times its curved value, so blue can
				// only drop below 255 here. The lower clamp still matters because the curve can go
				// negative.
				b1 = (int) (b1 * 0.8);
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}		
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Lowers saturation to 0.6 through a ColorMatrix, then applies amplitude-30 sine curves
	 * without the phase shift to all three channels. This bends tones differently from
	 * boostSaturation despite the same amplitude.
	 */
	private static Bitmap softenSaturation(Bitmap bitmap, int density)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		Bitmap filtered = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(filtered);
		ColorMatrix ma = new ColorMatrix();
		ma.setSaturation(0.6f);
		ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
		Paint paint = new Paint();
		paint.setColorFilter(cm);
		bitmap.setDensity(density);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		final int[] before = new int[w * h];
		filtered.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 30 * (Math.sin(0.02454369260617026 * r)));
				// green
				g1 = (int) (g + 30 * (Math.sin(0.02454369260617026 * g)));
				// blue
				b1 = (int) (b + 30 * (Math.sin(0.02454369260617026 * b)));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}
		canvas.save();
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Same curve as tintBright but with stronger gains: red is multiplied by 1.4 and green by 1.5,
	 * while blue still gets 0.8. Mid-to-bright red and green therefore saturate at 255 much
	 * sooner.
	 */
	private static Bitmap tintWarm(Bitmap bitmap)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		final int[] before = new int[w * h];
		bitmap.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 14 * (Math.sin(0.02454369260617026 * r - 180)));
				// For example, a curved red of 190 becomes 266, which is clamped to 255. Any
				// curved red above 182 ends up at full intensity.
				r1 = (int) (r1 * 1.4);
				// green
				g1 = (int) (g + 8 * (Math.sin(0.02454369260617026 * g - 180)));
				g1 = (int) (g1 * 1.5);
				// blue
				b1 = (int) (b + 14 * (Math.sin(0.02454369260617026 * b)));
				b1 = (int) (b1 * 0.8);
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}		
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Raises saturation by 1.2 through a ColorMatrix, then gives each channel its own curve. Red
	 * uses amplitude 34, while green and blue use a lower-frequency sine with amplitude 30, and
	 * green has its own phase offset.
	 */
	private static Bitmap raiseSaturation(Bitmap bitmap, int density)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		Bitmap filtered = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(filtered);
		ColorMatrix ma = new ColorMatrix();
		ma.setSaturation(1.2f);
		ColorMatrixColorFilter cm = new ColorMatrixColorFilter(ma);
		Paint paint = new Paint();
		paint.setColorFilter(cm);
		bitmap.setDensity(density);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		final int[] before = new int[w * h];
		filtered.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 34 * (Math.sin(0.02454369260617026 * r - 180)));
				// green
				g1 = (int) (g + 30 * (Math.sin(0.01227184630308513 * g - 120)));
				// blue
				b1 = (int) (b + 30 * (Math.sin(0.01227184630308513 * b)));
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}
		canvas.save();
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
	
	/**
	 * Multiplies all three channels up after the sine bend: red and blue by 1.2 and green by 1.1.
	 * The clamps then cap highlights at 255. applyEffect case 10 draws the big overlay on this
	 * result.
	 */
	private static Bitmap tintGlow(Bitmap bitmap)
	{
		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();
		final int[] before = new int[w * h];
		bitmap.getPixels(before, 0, w, 0, 0, w, h);
		int a, r, g, b;
		int pixel;
		int r1, g1, b1;
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				int i = y * w + x;
				a = before[i] & 0xff000000;
				pixel = before[i];
				r = pixel >> 16 & 0xff;
				g = pixel >> 8 & 0xff;
				b = pixel & 0xff;
				// red
				r1 = (int) (r + 20 * (Math.sin(0.02454369260617026 * r - 180)));
				// Scaling comes after the curve, so the amplitude-20 bend is also magnified. A red
				// of 220 whose curved value is 230 becomes 276 and clamps to 255.
				r1 = (int) (r1 * 1.2);
				// green
				g1 = (int) (g + 18 * (Math.sin(0.02454369260617026 * g)));
				g1 = (int) (g1 * 1.1);
				// blue
				b1 = (int) (b + 20 * (Math.sin(0.02454369260617026 * b)));
				b1 = (int) (b1 * 1.2);
				if (r1 > 255)
				{
					r1 = 255;
				}
				if (g1 > 255)
				{
					g1 = 255;
				}
				if (b1 > 255)
				{
					b1 = 255;
				}
				if (r1 < 0)
				{
					r1 = 0;
				}
				if (g1 < 0)
				{
					g1 = 0;
				}
				if (b1 < 0)
				{
					b1 = 0;
				}
				before[i] = a | r1 << 16 | g1 << 8 | b1;
			}
		}		
		Bitmap bitmap2 = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		bitmap2.setPixels(before, 0, w, 0, 0, w, h);		
		return bitmap2;
	}
}
