/*
 * Adds the NestedScrollingChild interface to MyGridView, with three constructors that pass
 * straight to the superclass.
 */
package com.prisatix.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.util.AttributeSet;

import com.prisatix.help.MyGridView;

public class ScrollGridView extends MyGridView implements NestedScrollingChild {

	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		// Only forwards the flag. The interface's other methods come from the superclasses, since
		// this class does not declare them.
		super.setNestedScrollingEnabled(enabled);
	}
}
