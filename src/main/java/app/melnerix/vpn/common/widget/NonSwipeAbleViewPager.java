/*
 * ViewPager whose swiping can be turned off: while swipeLocked is true, which is the default, it
 * ignores touches, does not intercept them from its children, and reports that it cannot scroll
 * horizontally. Page changes made in code still work, because they do not go through these touch
 * paths.
 */
package app.melnerix.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class NonSwipeAbleViewPager extends ViewPager {
	
	public NonSwipeAbleViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	public boolean swipeLocked = true;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false lets the touch pass to other handlers instead of being used to drag
		// pages.
		if (swipeLocked) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (swipeLocked) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		// Reporting no horizontal scroll also tells parents and gesture checks that there is
		// nothing to scroll here.
		if (swipeLocked) {
			return false;
		}
		return super.canScrollHorizontally(direction);
	}
	
	public final boolean getSwipeLocked() {
		return swipeLocked;
	}
	
	public final void setSwipeLocked( boolean value) {
		swipeLocked = value;
	}
}
