// Stand-in for Google Mobile Ads' internal service locator (shrunk name zzp), which no registry
// here serves: zzlp() the measurement bridge, zzkr() the URL patterns and JSON helper, zzky() the
// clock. No measurement SDK is present: the bridge is off and has no ids until a caller sets them.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class zzp {
    private static final Measurement MEASUREMENT = new Measurement();
    private static final AdUtils AD_UTILS = new AdUtils();
    private static final Clock CLOCK = new Clock();

    private zzp() {
    }

    public static Measurement zzlp() {
        return MEASUREMENT;
    }

    public static AdUtils zzkr() {
        return AD_UTILS;
    }

    public static Clock zzky() {
        return CLOCK;
    }

    /** Bridge to app measurement: h available, l current event id, j/k app ids, d logs an event. */
    public static final class Measurement {
        public boolean available;
        public String eventId;
        public String gmpAppId;
        public String appInstanceId;
        /** Logged events, each as {name, event id}. */
        public final List<String[]> loggedEvents = new ArrayList<>();

        public boolean h(Context context) {
            return available;
        }

        public String l(Context context) {
            return eventId;
        }

        public String j(Context context) {
            return gmpAppId;
        }

        public String k(Context context) {
            return appInstanceId;
        }

        public void d(Context context, String name, String eventId, Bundle params) {
            loggedEvents.add(new String[] {name, eventId});
        }
    }

    /** a_4 and b cache the compiled click and impression URL patterns. */
    public static final class AdUtils {
        public final AtomicReference<Pattern> a_4 = new AtomicReference<>();
        public final AtomicReference<Pattern> b = new AtomicReference<>();

        public JSONObject E(Map<?, ?> map) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                json.put(String.valueOf(entry.getKey()), JSONObject.wrap(entry.getValue()));
            }
            return json;
        }
    }

    public static final class Clock {
        public long b() {
            return SystemClock.elapsedRealtime();
        }
    }
}
