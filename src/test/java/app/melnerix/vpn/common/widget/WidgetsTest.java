/*
 * Robolectric tests for three widgets built directly in code: SelectionItemView,
 * NonSwipeAbleViewPager and SnackBarView. SelectionItemView is checked from its attribute set,
 * then through setters that hide empty rows, the current-plan marking, and the end actions that
 * swap its check background. The pager gets a two-page adapter and a fixed 1000 by 500 size, then
 * is probed with touches it receives while locked and unlocked. The snack bar test moves the main
 * looper clock to find the exact moment the bar hides.
 */
package app.melnerix.vpn.common.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.blt.vpn.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();

    @Test
    public void selectionItemHidesEmptyRowsMarksCurrentAndPicksItsEndAction() {
        // Neither a description nor a flag is given, so their views start gone; crowd selects an
        // end action whose check background is a solid GradientDrawable.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Monthly")
                .addAttribute(R.attr.price, "$4.99")
                .addAttribute(R.attr.endAction, "crowd")
                .build();
        SelectionItemView item = new SelectionItemView(activity, attrs);
        TextView title = item.findViewById(R.id.tv_title);
        CheckBox check = item.findViewById(R.id.img_check);

        assertEquals("Monthly", title.getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_description).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.img_flag).getVisibility());
        // Compares the default color of that GradientDrawable with the value set for the crowd
        // action.
        assertEquals(0xFFEF6C00, ((GradientDrawable) check.getBackground()).getColor().getDefaultColor());

        item.setDescription("Billed monthly");
        // A null price hides its row in the same way an absent attribute does.
        item.setPrice(null);
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_description).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.tv_price).getVisibility());

        // markAsCurrent disables both the item and its check box and appends (current) to the
        // title; enableWithTitle undoes all three, using the title it is given.
        item.markAsCurrent();
        assertFalse(item.isEnabled());
        assertFalse(check.isEnabled());
        assertEquals("Monthly (current)", title.getText().toString());
        item.enableWithTitle("Monthly");
        assertTrue(item.isEnabled());
        assertTrue(check.isEnabled());
        assertEquals("Monthly", title.getText().toString());

        // End action 2 gives a different solid color, while 0 switches to a StateListDrawable;
        // selecting the item also checks its box.
        item.setEndAction(2);
        assertEquals(0xFF1565C0, ((GradientDrawable) check.getBackground()).getColor().getDefaultColor());
        item.setEndAction(0);
        assertTrue(check.getBackground() instanceof StateListDrawable);
        item.setSelected(true);
        assertTrue(check.isChecked());
    }

    @Test
    public void lockedPagerRefusesTouchesAndScrollUnlockedPassesThemOn() {
        // No setSwipeLocked call comes before the first assertions, so the pager starts out
        // locked.
        NonSwipeAbleViewPager pager = new NonSwipeAbleViewPager(activity, null);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return 2;
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // A fixed size lets the pager lay out its pages, so canScrollHorizontally(1) can turn true
        // once it is unlocked.
        activity.setContentView(pager, new FrameLayout.LayoutParams(1000, 500));
        shadowOf(getMainLooper()).idle();

        // While locked, every entry point declines: touch and intercept return false, and no
        // scroll is reported.
        assertFalse(pager.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 500)));
        assertFalse(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 500)));
        assertFalse(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 300)));
        assertFalse(pager.canScrollHorizontally(1));

        pager.setSwipeLocked(false);
        assertTrue(pager.canScrollHorizontally(1));
        // When unlocked, a down at x 500 is not intercepted but a move to 300, a 200-pixel drag,
        // is; the later move to 200 is then handled by onTouchEvent.
        assertFalse(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 500)));
        assertTrue(pager.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 300)));
        assertTrue(pager.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200)));
    }

    @Test
    public void snackBarShowsItsMessageAndHidesItAfterAWhile() {
        SnackBarView snackBar = new SnackBarView(activity, null);
        activity.setContentView(snackBar);
        assertEquals(View.INVISIBLE, snackBar.getVisibility());

        snackBar.showMessage("Invalid email");
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        assertEquals("Invalid email", ((TextView) snackBar.findViewById(R.id.tvSnackMessage)).getText().toString());
        // After HIDE_MILLIS minus one the bar is still up; show then restarts the hide timer, so
        // the bar stays visible through another HIDE_MILLIS minus one and hides one millisecond
        // later.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SnackBarView.HIDE_MILLIS - 1));
        snackBar.show();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SnackBarView.HIDE_MILLIS - 1));
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.INVISIBLE, snackBar.getVisibility());
    }

    /**
     * Builds a touch at the current uptime with y fixed at 250, the middle of the 500-pixel
     * height, and meta state 0.
     */
    private static MotionEvent touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 250, 0);
    }
}
