// Replacement for the maker's settings parser.
package com.am.amconfigsparser;

import android.content.Context;

import com.am.amutils.Assets;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectParser {
	private static ProjectParser instance;
	private final JSONObject json;

	private ProjectParser(Context context) throws JSONException {
		json = new JSONObject(Assets.read(context, "am_project.txt"));
	}

	public static synchronized ProjectParser getInstance(Context context) throws JSONException {
		if (instance == null) {
			instance = new ProjectParser(context);
		}
		return instance;
	}

	public String getHorizontalBannerPosition() {
		return json.optString("horizontalBannerPosition", null);
	}

	public String getVerticalBannerPosition() {
		return json.optString("verticalBannerPosition", null);
	}
}
