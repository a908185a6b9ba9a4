/*
 * Stand-in for the Glide slider library's SliderLayout (com.glide.slider.library), which no registry
 * here serves. The app uses only the type, as a field; this is a plain LinearLayout.
 */
package com.glide.slider.library;

import android.content.Context;
import android.widget.LinearLayout;

public class SliderLayout extends LinearLayout {
	
	public SliderLayout(Context context) {
		super(context);
	}
}
