// Replacement for the maker's banner substrate.
package com.am.ammobsubstrate;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Substrate {
	public enum HPosition {
		LEFT, CENTER, RIGHT;

		public int getI() {
			return new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[ordinal()];
		}
	}

	public enum VPosition {
		TOP, CENTER, BOTTOM;

		public int getI() {
			return new int[] {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[ordinal()];
		}
	}

	private final ViewGroup adViewGroup;

	public Substrate(Activity activity, HPosition h, VPosition v) {
		adViewGroup = new FrameLayout(activity);
		activity.addContentView(adViewGroup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, h.getI() | v.getI()));
	}

	public ViewGroup getAdViewGroup() {
		return adViewGroup;
	}
}
