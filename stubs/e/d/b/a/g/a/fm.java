// Stand-in for Google Mobile Ads' URL pattern check (shrunk name e.d.b.a.g.a.fm), which no
// registry here serves: k compiles the regex into the cache when it changed and matches the URL.
package e.d.b.a.g.a;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class fm {
    private fm() {
    }

    public static boolean k(String url, AtomicReference<Pattern> cache, String regex) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(regex)) {
            return false;
        }
        Pattern pattern = cache.get();
        if (pattern == null || !regex.equals(pattern.pattern())) {
            pattern = Pattern.compile(regex);
            cache.set(pattern);
        }
        return pattern.matcher(url).matches();
    }
}
