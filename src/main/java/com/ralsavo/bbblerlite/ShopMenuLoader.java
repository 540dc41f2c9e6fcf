/*
 * Runs in the background to fetch the shop menu JSON, store its version, fill
 * ShopActivity.shopSets with one ShopSetInfo per set entry, and save each set's screenshot to a
 * private file named by its index. When it is done, ShopMenuBuilder is posted to build the views
 * from those lists and files. The menu text goes into activity.menuJson and the version into
 * menuVersion, so the activity shares both. Network, I/O and JSON errors are printed and still
 * produce a true result, so the builder runs with whatever loaded.
 */
package com.ralsavo.bbblerlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ShopMenuLoader extends AsyncTask {
    
    final ShopActivity activity;
    
    ShopMenuLoader(ShopActivity owner) {
        activity = owner;
    }
    
    // The shop server's address; the system property bbblerlite.shop points the menu and the set
    // downloads elsewhere.
    static String shopServer() {
        return System.getProperty("bbblerlite.shop", "https://menu.example/android_shop/");
    }
    
    private Boolean loadShopMenu() {
        try {
            
        	// The path is appended straight to shopServer(), so a base given through the property
        	// has to end with a slash.
        	URL menuUrl = new URL(shopServer() + "menu/shop_menu_lite.json");
        	URLConnection	menuConn = menuUrl.openConnection();
            BufferedReader in = new BufferedReader(new InputStreamReader(menuConn.getInputStream()));
            String inputLine;

            // Lines are appended with no newline onto menuJson's current value; the parse below
            // expects that value to hold only this response.
            while ((inputLine = in.readLine()) != null) 
                activity.menuJson = activity.menuJson + inputLine;

            JSONObject jsonObject = new JSONObject(activity.menuJson);
            
            // getJSONObject and getString throw JSONException when a key is absent, which skips
            // every later step, including the set list.
            JSONObject versionObject = jsonObject.getJSONObject("version");
            activity.menuVersion = versionObject.getString("timeslot");
            
        	// The same key could be written through activity.prefs, which has no setter for it;
        	// here the file is opened directly.
        	SharedPreferences settings = activity.prefs.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
        	SharedPreferences.Editor editor = settings.edit();
        	// The menu version is stored in "RalsavoLite" under shopmenuversion.
        	editor.putString("shopmenuversion", activity.menuVersion);
        	editor.commit();
            
        	int setSize = 0;
            JSONArray setinfoArray = jsonObject.getJSONArray("setinfo");
            if (setinfoArray != null) setSize = setinfoArray.length();
            
            // Each setinfo entry needs id, name, price and screenurl; a missing one throws, ends
            // the load, and keeps the sets added so far.
            for (int i = 0; i < setSize; i++) {
            	JSONObject returnedObject = setinfoArray.getJSONObject(i);
            	
            	ShopSetInfo setInfo = new ShopSetInfo(activity);
            	setInfo.itemId = returnedObject.getString("id");
            	setInfo.name = returnedObject.getString("name");
            	setInfo.price = returnedObject.getString("price");
            	setInfo.screenUrl = returnedObject.getString("screenurl");
            	
            	activity.shopSets.add(setInfo);
            }

        	Bitmap screenPhoto = null;
            // screenPhoto keeps its value across iterations, so after a failed download the file
            // for this index receives the previous set's image, or no data if none has loaded yet.
            for (int i = 0; i < setSize; i++) {
            	try {
            		String screenUrl = ((ShopSetInfo)activity.shopSets.get(i)).screenUrl;
            		URL imageUrl = new URL(screenUrl);
            		screenPhoto = BitmapFactory.decodeStream(imageUrl.openConnection().getInputStream());
            		
            	} catch (IOException e) {
            		e.printStackTrace();
            	}
            	
                try {
                    // openFileOutput creates or empties the file before the null check, so a set
                    // with no image still gets a zero-length file.
                    FileOutputStream fos = activity.openFileOutput("shop_photo_set" + i + ".png", Context.MODE_PRIVATE);
                    if (screenPhoto != null) {
                        screenPhoto.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                } catch (FileNotFoundException fnfe) {
                    Log.e("RALSAVO", "Failed to save shop photo: set" + i + " error:" + fnfe.toString());
                }
            }
            
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }
    
    @Override
    protected final Object doInBackground(Object... params) {
        return this.loadShopMenu();
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        if ((Boolean) result) {
        	// onPostExecute already runs on the UI thread, so runOnUiThread runs the builder at
        	// once.
        	activity.runOnUiThread(new ShopMenuBuilder(this));
        }
    }
}
