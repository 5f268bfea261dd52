/*
 * Robolectric tests build an InputView from an attribute set carrying label, hint and iconType.
 * The view is placed after a plain EditText in a FrameLayout that becomes the activity content.
 * Each iconType is tested on its own: clear shows its icon only while there is text, password
 * toggles masking, and none is used to check the error state and how focus clears it.
 */
package app.melnerix.vpn.common.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.blt.vpn.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();

    /**
     * Only iconType changes between tests; label and hint are always Email and the sample address.
     */
    private InputView input(String iconType) {
        InputView view = new InputView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label, "Email")
                .addAttribute(R.attr.hint, "you@example.com")
                .addAttribute(R.attr.iconType, iconType)
                .build());
        FrameLayout root = new FrameLayout(activity);
        root.addView(new EditText(activity));
        root.addView(view);
        activity.setContentView(root);
        return view;
    }

    @Test
    public void labelAndHintComeFromXmlAndTheClearIconShowsOnlyWithText() {
        InputView view = input("clear");
        EditText editText = view.findViewById(R.id.editText);
        View icon = view.findViewById(R.id.cbIcon);
        List<String> changes = new ArrayList<>();
        // The callback is a Kotlin lambda and so returns Unit; each edit reports the whole current
        // text, not just the part that changed.
        view.setOnTextChanged(text -> {
            changes.add(text);
            return Unit.INSTANCE;
        });
        assertEquals("Email", ((TextView) view.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("you@example.com", editText.getHint().toString());

        // With focus but no text the clear icon is INVISIBLE rather than GONE, so it keeps its
        // layout space.
        editText.requestFocus();
        assertEquals(View.INVISIBLE, icon.getVisibility());
        editText.setText("a");
        editText.append("b");
        assertEquals(List.of("a", "ab"), changes);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Clicking the icon empties the field, which fires a change with the empty string and
        // hides the icon again.
        icon.performClick();
        assertEquals("", view.getText());
        assertEquals(List.of("a", "ab", ""), changes);
        assertEquals(View.INVISIBLE, icon.getVisibility());
    }

    @Test
    public void passwordIconTogglesMasking() {
        InputView view = input("password");
        EditText editText = view.findViewById(R.id.editText);
        View icon = view.findViewById(R.id.cbIcon);
        editText.setText("secret");

        // The first click sets activated and removes the transformation, so the text shows; the
        // second click restores PasswordTransformationMethod.
        icon.performClick();
        assertTrue(icon.isActivated());
        assertNull(editText.getTransformationMethod());
        icon.performClick();
        assertFalse(icon.isActivated());
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void errorAddsItsDrawableStateAndDropsFocusAndFocusClearsIt() {
        InputView view = input("none");
        EditText editText = view.findViewById(R.id.editText);
        editText.requestFocus();

        // setError takes focus off the EditText and adds state_error to the InputView's drawable
        // state; idling lets any posted focus change run.
        view.setError(true);
        shadowOf(getMainLooper()).idle();
        assertFalse(editText.hasFocus());
        assertTrue(hasErrorState(view));

        // Focusing the field again clears both the error flag and the drawable state.
        editText.requestFocus();
        shadowOf(getMainLooper()).idle();
        assertFalse(view.getError());
        assertFalse(hasErrorState(view));
    }

    /**
     * Scans the merged drawable state for the state_error attribute, so its position in the array
     * does not matter.
     */
    private static boolean hasErrorState(View view) {
        for (int state : view.getDrawableState()) {
            if (state == R.attr.state_error) {
                return true;
            }
        }
        return false;
    }
}
