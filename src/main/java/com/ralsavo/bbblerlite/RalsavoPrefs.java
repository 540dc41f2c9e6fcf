/*
 * Stores per-user settings and purchase records as typed key-value pairs, and each read supplies
 * its own default when the key is absent. Besides plain ints, booleans, longs, floats and strings,
 * three keys hold JSON array text: two lists of purchased ids that only grow, and an 11-slot list
 * of character versions indexed by position. A caller builds it from a Context; ShopMenuLoader
 * also reaches into contextWrapper to write the shop menu version into the same "RalsavoLite"
 * file.
 */
package com.ralsavo.bbblerlite;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Wrapper over the "RalsavoLite" preference file. Every accessor reopens the file by name in
 * private mode. Every setter writes with commit(), which returns only after the value is
 * stored.
 */
public final class RalsavoPrefs {

	Context context;
	/**
	 * Package-private, so other classes in the package open preference files through it directly.
	 */
	ContextWrapper contextWrapper;
	
	public RalsavoPrefs(Context context) {
		this.context = context;
		// The wrapper is made once here; every accessor opens its file through it, so the context
		// passed in has to stay usable for the life of this object.
		this.contextWrapper = new ContextWrapper(this.context);
	}
	
	public final void setContinuousDays(int value) {
    	// Within one process the platform hands back the same cached SharedPreferences object for
    	// a given name, so looking the file up on every call does not reread it from disk.
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("continuousdays", value);
    	editor.commit();
    }
    
    /**
     * Returns 0 until setContinuousDays has stored a value; the setter does no range check.
     */
    public final int getContinuousDays() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("continuousdays", 0);
    }
    
    /**
     * Touches two preference files. The friend-list flags live in their own file and are set back
     * to false. The username in "RalsavoLite" is set to "", so getUsername then reads the same as
     * on a fresh install.
     */
    public final void clearUserSession() {
    	// Both friend-list flags go into one editor, so a single commit clears them together.
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLiteIsFriendListUpdated", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("IsFriendListUpdatedGreeting", false);
    	editor.putBoolean("IsFriendListUpdatedEmoji", false);
    	editor.commit();
    	
    	settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	editor = settings.edit();
    	editor.putString("username", "");
    	editor.commit();
    }
    
    public final void setCurrentUserLevel(int level) {
    	// Zero and negative levels become 1, the same value getCurrentUserLevel returns when
    	// nothing is stored; for example -3 is saved as 1 and 4 is saved as 4.
    	if (level <= 0) level = 1;
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("currentuserlevel", level);
    	editor.commit();
    }
    
    /**
     * Defaults to 1, matching the floor that setCurrentUserLevel applies.
     */
    public final int getCurrentUserLevel() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("currentuserlevel", 1);
    }
    
    /**
     * Stores the count exactly as given; getOtaCostumePurchases reads 0 until this has run.
     */
    public final void setOtaCostumePurchases(int value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("otacostumepurchases", value);
    	editor.commit();
    }
    
    public final int getOtaCostumePurchases() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("otacostumepurchases", 0);
    }
    
    /**
     * Appends the id to a JSON array kept as text, creating ["id"] on the first call. No duplicate
     * check is made, so adding the same id twice stores it twice. If the stored text does not
     * parse, the exception is printed and nothing is written, so the new id is not saved.
     */
    public final void addPurchasedOtaCostume(String itemId) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	String costumeSet = settings.getString("purchasedotacostumes", null);
    	if (costumeSet == null) {
    		JSONArray purchasedSets = new JSONArray();
    		purchasedSets.put(itemId);
    		editor.putString("purchasedotacostumes", purchasedSets.toString());
    		editor.commit();
    		
    	} else {
    		try {
    			// The whole array is parsed, extended by one and written back, so each add
    			// rewrites the full list; for example ["a"] plus "b" stores ["a","b"].
    			JSONArray purchasedSets = new JSONArray(costumeSet);
    			purchasedSets.put(itemId);
    			editor.putString("purchasedotacostumes", purchasedSets.toString());
    			editor.commit();
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    	}
    }
    
    /**
     * Returns the raw JSON array text written by addPurchasedOtaCostume, or null if it has never
     * run; callers parse the text themselves.
     */
    public final String getPurchasedOtaCostumes() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	String purchasedSets = settings.getString("purchasedotacostumes", null);
    	if (purchasedSets == null) return null;
    	return purchasedSets;
    }
    
    /**
     * Stores the count exactly as given; getShopPurchases reads 0 until this has run.
     */
    public final void setShopPurchases(int value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("shoppurchases", value);
    	editor.commit();
    }
    
    public final int getShopPurchases() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("shoppurchases", 0);
    }
    
    /**
     * Same append rule as addPurchasedOtaCostume under its own key: ids are not checked for
     * duplicates, and stored text that does not parse leaves the key as it was.
     */
    public final void addPurchasedIconSet(String setId) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	String iconSet = settings.getString("purchasediconsets", null);
    	if (iconSet == null) {
    		JSONArray purchasedSets = new JSONArray();
    		purchasedSets.put(setId);
    		editor.putString("purchasediconsets", purchasedSets.toString());
    		editor.commit();
    	} else {
    		try {
    			JSONArray purchasedSets = new JSONArray(iconSet);
    			purchasedSets.put(setId);
    			editor.putString("purchasediconsets", purchasedSets.toString());
    			editor.commit();
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
    	}
    }
    
    /**
     * Returns the JSON array text of icon set ids, or null when addPurchasedIconSet has never run.
     */
    public final String getPurchasedIconSets() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	String purchasedSets = settings.getString("purchasediconsets", null);
    	if (purchasedSets == null) return null;
    	return purchasedSets;

    }
    
    /**
     * Returns 0 when unset; no method in this class writes characterpages.
     */
    public final int getCharacterPages() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("characterpages", 0);
    }
    
    /**
     * Stores the level with no range check, so any int, including -1, can be written.
     */
    public final void setPaidUnlockedLevel(int level) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("paidunlockedlevel", level);
    	editor.commit();
    }
    
    /**
     * Returns -1 when nothing is stored, unlike the level getter above, which defaults to 1.
     */
    public final int getPaidUnlockedLevel() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("paidunlockedlevel", -1);
    }
    
    /**
     * Only ever writes true; no method in this class sets promolike back to false.
     */
    public final void setPromoLiked() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("promolike", true);
    	editor.commit();
    }
    
    public final void setMaxCharacterLevel(int level) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("maxcharacterlevel", level);
    	editor.commit();
    }
    
    /**
     * Defaults to 2 when setMaxCharacterLevel has never run.
     */
    public final int getMaxCharacterLevel() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getInt("maxcharacterlevel", 2);
    }
    
    public final void setCharacterLoaded(boolean isLoaded) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("character_loaded", isLoaded);
    	editor.commit();
    }
    
    /**
     * False until setCharacterLoaded(true) has been called.
     */
    public final boolean isCharacterLoaded() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getBoolean("character_loaded", false);
    }
    
    /**
     * Returns "" rather than null when unset, so callers never get null from it.
     */
    public final String getBrushSettings() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getString("brushsettings", "");
    }
    
    /**
     * Same rule as getBrushSettings: "" when unset.
     */
    public final String getCanvasSettings() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getString("canvassettings", "");
    }
    
    public final String getUsername() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	// Reads "" both on a fresh install and after clearUserSession.
    	return settings.getString("username", "");
    }
    
    public final void setLastDayMakingPost(int lastDay) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt("lastdaymakingpost", lastDay);
    	editor.commit();
    }
    
    public final int getLastDayMakingPost() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	// Defaults to 1, while the epoch variant below defaults to 0.
    	return settings.getInt("lastdaymakingpost", 1);
    }
    
    /**
     * Kept as a long under its own key, separate from the int day stored by setLastDayMakingPost;
     * the two are not kept in step here.
     */
    public final void setLastDayMakingPostEpoch(long lastDay) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putLong("lastdaymakingpostinepoch", lastDay);
    	editor.commit();
    }
    
    public final long getLastDayMakingPostEpoch() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	return settings.getLong("lastdaymakingpostinepoch", 0);
    }
    
    public final boolean hasAppLicense() {
    	// Mode 0 is the value of Context.MODE_PRIVATE, so this opens the same file as the other
    	// accessors.
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", 0);
    	return settings.getBoolean("app_license", false);
    }
    
    /**
     * Only ever sets true; no method in this class sets app_license back to false.
     */
    public final void grantAppLicense() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", 0);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("app_license", true);
    	editor.commit();
    }
    
    /**
     * This setter and the two below it for isdownloadcomplete and stickerhtmlupdated write keys
     * that no method in this class reads.
     */
    public final void setNeedToRefresh(boolean value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("needtorefresh", value);
    	editor.commit();
    }
    
    public final void setDateOverwhelmed(boolean value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("isdateoverwhelmed", value);
    	editor.commit();
    }
    
    public final boolean isDateOverwhelmed() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	// False until setDateOverwhelmed(true) has run.
    	return settings.getBoolean("isdateoverwhelmed", false);
    }
    
    public final void setDownloadComplete(boolean value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("isdownloadcomplete", value);
    	editor.commit();
    }
    
    public final void setStickerHtmlUpdated(boolean value) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean("stickerhtmlupdated", value);
    	editor.commit();
    }
    
    public final void setDensity(float density) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putFloat("density", density);
    	editor.commit();
    }
    
    public final float getDensity() {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	// Returns 0.0f until setDensity has stored a value.
    	return settings.getFloat("density", 0.0f);
    }
    
    /**
     * Keeps an 11-entry JSON array of version strings, one per character slot. On the first write
     * every slot except position is "empty": position 3 gives
     * ["empty","empty","empty",version,"empty",...] with 11 entries, and a position outside 0 to
     * 10 stores all "empty" and drops the version. Later writes replace the slot in the parsed
     * array; JSONArray.put(index, value) pads with nulls when position is past the end.
     */
    public final void setCharacterVersion(int position, String version) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	String characterVersions = settings.getString("newestcharacterversions", null);
    	
    	if (characterVersions == null) {
    		JSONArray newVersions = new JSONArray();
    		for (int i = 0; i < 11; i++) {
    			if (i == position) {
    				newVersions.put(version);
    			} else {
    				newVersions.put("empty");
    			}
    		}
    		
    		editor.putString("newestcharacterversions", newVersions.toString());
    		editor.commit();
    	} else {
    		try {
    			JSONArray characterVersionsArray = new JSONArray(characterVersions);
    			characterVersionsArray.put(position, version);
    			editor.putString("newestcharacterversions", characterVersionsArray.toString());
    			editor.commit();
    		} catch (JSONException e) {
    			e.printStackTrace();
			}
    	}
    }
    
    /**
     * Reads one slot. With nothing stored it first saves an array of 11 "empty" strings and
     * returns "empty". Otherwise optString returns the slot's text, or "" when position is past
     * the end; stored text that does not parse falls through to the final "empty".
     */
    public final String getCharacterVersion(int position) {
    	SharedPreferences settings = this.contextWrapper.getSharedPreferences("RalsavoLite", Context.MODE_PRIVATE);
    	String characterVersions = settings.getString("newestcharacterversions", null);
    	
    	if (characterVersions == null) {
    		SharedPreferences.Editor editor = settings.edit();
    		
    		JSONArray newVersions = new JSONArray();
    		for (int i = 0; i < 11; i++) newVersions.put("empty");
    		
    		editor.putString("newestcharacterversions", newVersions.toString());
    		editor.commit();
    		return "empty";
    		
    	} else {
    		try {
    			JSONArray newestVersions = new JSONArray(characterVersions);
    			return newestVersions.optString(position);
    		} catch (JSONException e) {
    			e.printStackTrace();
			}
    	}
    	return "empty";
    }
}
