// Replacement for the maker's ad settings parser.
package com.am.ammob.parsers;

import android.content.Context;

import com.am.amutils.Assets;

public class AdSdkConfigParser {
	private static AdSdkConfigParser instance;
	private final String content;

	private AdSdkConfigParser(Context context) {
		content = Assets.read(context, "ad_sdk_config.txt");
	}

	public static synchronized AdSdkConfigParser getInstance(Context context) {
		if (instance == null) {
			instance = new AdSdkConfigParser(context);
		}
		return instance;
	}

	@Override
	public String toString() {
		return content;
	}
}
