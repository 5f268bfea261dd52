// Not a stand-in: the shrunk name under which the code calls Lottie's KeyframesParser (served as
// com.airbnb.android:lottie). Lottie keeps it and its ValueParser type package-private, so a
// hands on to the real parse through reflection.
package e.a.a.c0;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class q {
    private q() {
    }

    /** The keyframes that reader holds, each value read by parser (a Lottie ValueParser) at scale. */
    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> a(JsonReader reader, LottieComposition composition, float scale, Object parser) {
        try {
            Method parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod("parse",
                    JsonReader.class, LottieComposition.class, float.class,
                    Class.forName("com.airbnb.lottie.parser.ValueParser"));
            parse.setAccessible(true);
            return (List<Keyframe<T>>) parse.invoke(null, reader, composition, scale, parser);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Lottie's parse declares a checked IOException, which reaches callers here as an
            // UncheckedIOException instead.
            if (cause instanceof IOException) {
                throw new UncheckedIOException((IOException) cause);
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Lottie's KeyframesParser.parse is not where this Lottie version was expected to have it", e);
        }
    }
}
