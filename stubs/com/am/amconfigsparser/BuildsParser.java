// Replacement for the maker's settings parser.
package com.am.amconfigsparser;

import android.content.Context;

import com.am.amutils.Assets;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildsParser {
	private static BuildsParser instance;
	private final JSONObject json;

	private BuildsParser(Context context) throws JSONException {
		json = new JSONObject(Assets.read(context, "am_builds.txt"));
	}

	public static synchronized BuildsParser getInstance(Context context) throws JSONException {
		if (instance == null) {
			instance = new BuildsParser(context);
		}
		return instance;
	}

	public String getInnerId() {
		return json.optString("innerId", null);
	}
}
