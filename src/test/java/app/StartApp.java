/*
 * Runs a launch on Robolectric's main looper: setup creates, starts and resumes each activity,
 * then the looper is advanced one second so posted work runs. The final activity's decor view
 * feeds both the recursive text dump and the bitmap, which native graphics mode draws as real
 * pixels.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as the host does (`mvn -B -ntp -Pstart test`): the application of the manifest,
 * then its launcher activity, and the activity it hands over to if it finishes at once; prints the
 * texts on screen and saves target/start.png. Checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no launcher activity, and the first print in the loop
        // then throws a NullPointerException.
        Intent next = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity;
        // The launcher first; an activity that finishes at once hands over to the one it started,
        // as a device shows it.
        do {
            System.out.println("Launcher: " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Advancing the clock one second runs messages posted with delays up to that before
            // the finish check.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        } while (activity.isFinishing() && (next = shadowOf(application).getNextStartedActivity()) != null);
        System.out.println("Application: " + application.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the laid-out decor view, and a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in the target folder under the working
        // directory, and FileOutputStream throws if that folder is missing.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view, or one wholly off screen, is skipped with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; buttons and edit texts are TextViews too, so their text is
        // printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
