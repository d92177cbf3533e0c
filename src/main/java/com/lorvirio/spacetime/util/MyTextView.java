/*
 * TextView that replaces its XML typeface with the shared regular font from TypefaceCache as soon
 * as it is constructed.
 */
package com.lorvirio.spacetime.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

	String className = this.getClass().getName();
	Context context;

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		applyTypeface();
	}

	/**
	 * The call goes through the overridden setTypeface, which only delegates to TextView.
	 */
	private void applyTypeface() {
		TypefaceCache instance = TypefaceCache.getInstance(context);
		Typeface typeface = instance.getRegularTypeface();

		setTypeface(typeface);
	}

	@Override
	public void setTypeface(Typeface tf) {
		super.setTypeface(tf);
	}
}
