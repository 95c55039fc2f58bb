/*
 * Wraps one private SharedPreferences file, named by the constructor argument, together with a
 * single Editor made from it; every write goes through that editor and commits at once. Reads and
 * writes choose the typed getter or setter from the runtime type of the value passed in, and
 * anything that is not String, Integer, Boolean, Float or Long is handled as a String.
 */
package com.ny.workstation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 用于保存配置文件
 */
public class SharedPreferencesHelper {
	private SharedPreferences sharedPreferences;

	private SharedPreferences.Editor editor;

	public SharedPreferencesHelper(Context context, String sptName) {
		sharedPreferences = context.getSharedPreferences(sptName, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}

	/**
	 * Clear data
	 */
	public void clear() {
		editor.clear();
		editor.commit();
	}


	/**
	 * Check key is contain
	 */
	public Boolean contain(String key) {
		return sharedPreferences.contains(key);
	}


	public Map<String,?> getAll(){
		return sharedPreferences.getAll();
	}

	/**
	 * Reading data; the type of the default value selects the stored type.
	 */
	public Object getSharedPreference(String key, Object object) {
		if (object instanceof String) {
			return sharedPreferences.getString(key, (String) object);
		} else if (object instanceof Integer) {
			return sharedPreferences.getInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			return sharedPreferences.getBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			return sharedPreferences.getFloat(key, (Float) object);
		} else if (object instanceof Long) {
			return sharedPreferences.getLong(key, (Long) object);
		} else {
			// Any other default type, including null, reads the key as a String with a null
			// default; getString throws ClassCastException if the stored value is not a String.
			return sharedPreferences.getString(key, null);
		}
	}

	/**
	 * Save data
	 */
	public void put(String key, Object object) {
		if (object instanceof String) {
			editor.putString(key, (String) object);
		} else if (object instanceof Integer) {
			editor.putInt(key, (Integer) object);
		} else if (object instanceof Boolean) {
			editor.putBoolean(key, (Boolean) object);
		} else if (object instanceof Float) {
			editor.putFloat(key, (Float) object);
		} else if (object instanceof Long) {
			editor.putLong(key, (Long) object);
		} else {
			// Other values are stored as their toString text; a null value reaches this branch and
			// throws NullPointerException.
			editor.putString(key, object.toString());
		}
		editor.commit();
	}

	/**
	 * Remove a key
	 */
	public void remove(String key) {
		editor.remove(key);
		editor.commit();
	}
}
