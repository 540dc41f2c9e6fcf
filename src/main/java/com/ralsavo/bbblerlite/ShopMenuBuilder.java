/*
 * Builds the shop list on the UI thread from ShopActivity.shopSets, which ShopMenuLoader filled,
 * and from the images it saved as shop_photo_set<i>.png. For each set it adds an image, a name
 * label and a purchase button to the scroll layout, then adds one blank spacer at the end and
 * dismisses the loading dialog. A set counts as purchased when its id is in ownedItemList or
 * newPurchaseList, and only then does its image open the download-again dialog. Any exception,
 * such as an image file that cannot be decoded, is logged and ends the build, and the loading
 * dialog stays shown.
 */
package com.ralsavo.bbblerlite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ShopMenuBuilder implements Runnable {

	final ShopMenuLoader loader;
	
	ShopMenuBuilder(ShopMenuLoader owner) {
		loader = owner;
	}

	@Override
	public final void run() {
		try {
			int setSize = loader.activity.shopSets.size();

			// With no sets no views are added, but the loading dialog is still dismissed below.
			if (setSize > 0) {
				
				LinearLayout scrollLayout = (LinearLayout)loader.activity.findViewById(R.id.shop_scroll_layout);
				
                // Sizes are in dp and are multiplied by density to get pixels: at density 2.0 the
                // 10 dp gap is 20 px, the spacer is 200 px tall and the label is 440 px wide.
                int gap = (int)(10 * loader.activity.displayMetrics.density);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(gap, 0, gap, 0);
				
				LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				paramsButton.setMargins(gap, gap, gap, gap);
				
				int height = (int)(100 * loader.activity.displayMetrics.density);
				LinearLayout.LayoutParams paramsBlank = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
				
				for (int i = 0; i < setSize; i++) {
					Bitmap bitmap = null;
					
					String setId = ((ShopSetInfo)loader.activity.shopSets.get(i)).itemId;
					boolean isPurchased = false;
					
					// Linear scans of both lists; a match in either marks the set purchased, and
					// the scan continues after a match.
					for (int j = 0; j < loader.activity.ownedItemList.size(); j++) {
						if (((String)loader.activity.ownedItemList.get(j)).equals(setId))
							isPurchased = true; 
					}
					
					for (int j = 0; j < loader.activity.newPurchaseList.size(); j++) {
						if (((String)loader.activity.newPurchaseList.get(j)).equals(setId))
							isPurchased = true; 
					}
					
					// Index i must match the name ShopMenuLoader used when saving, so the order of
					// shopSets must not change between loading and building.
					String filePath = "shop_photo_set" + i + ".png";
					
					// Above density 1.5 the image is enlarged by 4/3 and tagged xhigh, so a
					// 300x150 image becomes 400x200; otherwise it is used as decoded and tagged
					// high. decodeFile returns null for a missing or unreadable file, and the next
					// call on bitmap then throws.
					if (loader.activity.displayMetrics.density > 1.5f) {
						bitmap = BitmapFactory.decodeFile(loader.activity.getFileStreamPath(filePath).getPath());
						bitmap = Bitmap.createScaledBitmap(bitmap, (4 * bitmap.getWidth()) / 3, (4 * bitmap.getHeight()) / 3, true);
						bitmap.setDensity(DisplayMetrics.DENSITY_XHIGH);
					} else {
						bitmap = BitmapFactory.decodeFile(loader.activity.getFileStreamPath(filePath).getPath());
						bitmap.setDensity(DisplayMetrics.DENSITY_HIGH);
					}
						
					ImageView imageView = new ImageView(loader.activity);
					imageView.setLayoutParams(params);
					
					imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					imageView.setImageBitmap(bitmap);
					
					if (isPurchased) {
						imageView.setOnClickListener(new ItemImageClickListener(this, setId));
					} else {
						imageView.setOnClickListener(new NoOpViewClickListener(this));
					}
					
					scrollLayout.addView(imageView);
					
					TextView nameText = new TextView(loader.activity);
			        nameText.setLayoutParams(params);
			        nameText.setGravity(Gravity.CENTER_HORIZONTAL);
			        nameText.setWidth((int)(220 * loader.activity.displayMetrics.density));
			        nameText.setTextAppearance(loader.activity.getApplicationContext(), R.style.style11);
			        nameText.setText(((ShopSetInfo)loader.activity.shopSets.get(i)).name);
			        
			        scrollLayout.addView(nameText);
					
					int buttonPadding = (int)(8 * loader.activity.displayMetrics.density);
					
					Button purchaseButton = new Button(loader.activity);
					purchaseButton.setLayoutParams(paramsButton);
					purchaseButton.setTextAppearance(loader.activity.getApplicationContext(), R.style.style8);
					purchaseButton.setBackgroundResource(R.drawable.down_btn);
					purchaseButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
					
					purchaseButton.setText(R.string.store_purchase_text);
					// Each button starts a purchase flow for its own set.
					purchaseButton.setOnClickListener(new PurchaseClickListener(this, setId));
					
					scrollLayout.addView(purchaseButton);
				}
				
				// A full-width blank row 100 dp tall, placed after the last button.
				TextView spaceText = new TextView(loader.activity);
		        spaceText.setLayoutParams(paramsBlank);
	        
		        scrollLayout.addView(spaceText);
			}
			
			// Reached only when nothing above threw, so a failed build leaves this dialog open.
			loader.activity.menuLoadingDialog.dismiss();
		} catch (Exception e) {
			Log.e("RALSAVO", "shop:" + e.toString());
		}
	}
}
