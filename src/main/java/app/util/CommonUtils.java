/*
 * Gathers static helpers used across the app: status bar, pixel and activity-launch utilities, an
 * sRGB-correct color blend, event bus registration, WorkManager enum codecs, preference access
 * through one private myPref file, and RxJava wrappers that turn task-returning FirebaseAuth and
 * other calls into Completable or Observable streams. Those wrappers share one path: an *Subscribe
 * body starts a task, subscribeCompletableToTask or subscribeObservableToTask attaches a listener,
 * and an on*TaskComplete method signals the emitter, skipping it through checkEmitter once it is
 * disposed. A Parcel format is written and read field by field, each field led by a header holding
 * an id and a size. Variable-size data is framed by beginVariableData and finishVariableData, and
 * a reader calls validateObjectHeader first and ensureAtEnd last. Several Boolean fields cache
 * device checks lazily for the life of the process.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import app.blt.vpn.R;
import app.melnerix.vpn.common.MyApp;
import app.melnerix.vpn.common.base.SubActivity;
import app.core.Constants;
import shared.app.core.common.mvp.BaseView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.ads.AdRequest;
import com.google.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.ads.zzvg;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import e.d.b.a.g.a.am;
import e.d.b.a.g.a.b1;
import e.d.b.a.g.a.fm;
import e.d.b.a.g.a.k8;
import e.d.b.a.g.a.o;
import e.d.b.a.g.a.ro;
import e.d.b.a.g.a.u1;
import e.d.b.a.g.a.vl2;
import e.d.b.a.g.a.yl;
import e.d.b.a.g.a.yp1;
import e.d.b.a.l.d_2;
import e.d.b.a.l.h_2;
import e.d.b.a.l.j_2;
import e.d.d.k.o.a.c1;
import e.d.d.k.o.a.g_2;
import e.d.d.o.f_2;
import e.d.d.o.h0.r;
import e.d.d.o.s;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.schedulers.Schedulers;

import i.a.a.e_2;
import i.a.a.p;
import i.a.a.q;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so all state below is shared by every caller in the process.
 */
public class CommonUtils {

    /**
     * Result of the watch-feature check; null until isWearable first runs, then reused whatever
     * Context later calls pass.
     */
    public static Boolean isWearableCache;
    /**
     * Null until hasCnGoogle first queries the package manager; later calls return this value
     * unchanged.
     */
    public static Boolean hasCnGoogleCache;
    /**
     * Null until hasServicesUpdater computes it; true only when both features it checks are
     * present.
     */
    public static Boolean hasServicesUpdaterCache;
    public static Boolean deviceFlagCache;
    /**
     * Filled only on the preview-codename path of isAtLeastR; pre-Q and release builds return
     * before it is read or written.
     */
    public static Boolean isAtLeastRCache;
    public static Context appContext;
    public static Boolean featureFlagCache;

    public static void setStatusBarColorDefault(Activity activity, int backgroundColor, boolean dark, int mask) {
        // Bit 2 of mask overrides the dark argument with false.
        dark = (mask & 2) != 0 ? false : dark;

        setStatusBarColor(activity, backgroundColor, dark);
    }


    /**
     * Resolves backgroundColor as a color resource, paints the status bar with it, then sets or
     * clears only the light-status-bar flag. With dark true the flag is set, which asks the system
     * for dark icons suited to a light bar; false clears it. A null activity does nothing.
     */
    public static final void setStatusBarColor(Activity activity, int backgroundColor, boolean dark) {
        if (activity == null) return;

        // backgroundColor must be a color resource id, not a packed ARGB value, because it is
        // resolved through ContextCompat.getColor.
        int color = ContextCompat.getColor(activity, backgroundColor);

        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }

        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "this.window.decorView");
        // Reading the current flags and then OR-ing or masking this one bit keeps any other system
        // UI flags set elsewhere intact.
        int uiVisibility = decorView.getSystemUiVisibility();
        int lightStatusBarFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (dark) {
            decorView.setSystemUiVisibility(uiVisibility | lightStatusBarFlag);
        } else {
            decorView.setSystemUiVisibility(uiVisibility & ~lightStatusBarFlag);
        }
    }

    /**
     * Converts dp to pixels with the display density and rounds to the nearest int: at density
     * 2.0, 16 dp gives 32 px and 10.3 dp gives 20.6, rounded to 21. A null context or null
     * Resources passes null metrics on to TypedValue.applyDimension.
     */
    public static final int dpToPx(Context context, float dp) {
        Resources resources;
        DisplayMetrics displayMetrics;
        if (context != null && (resources = context.getResources()) != null) {
            displayMetrics = resources.getDisplayMetrics();
        } else {
            displayMetrics = null;
        }
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        // NaN is rejected here because Math.round would otherwise return 0 for it without any sign
        // of trouble.
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    /**
     * Opens SubActivity carrying the fragment class and its argument bundle as two extras, which
     * any reader must fetch by these exact keys. A null bundle is stored as a null extra, null
     * flags keep the intent's default flags, and a null context builds the intent but starts
     * nothing.
     */
    public static final void startSubActivity(Context context, Class<?> fragment, Bundle bundle, Integer flags) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intent intent = new Intent(context, SubActivity.class);
        // The Class object goes in as a Serializable extra, since Class implements Serializable.
        intent.putExtra("EXTRA_FRAGMENT_CLASS", fragment);
        intent.putExtra("EXTRA_FRAGMENT_ARGS", bundle);
        if (flags != null) {
            intent.setFlags(flags.intValue());
        }

        if (context != null) {
            context.startActivity(intent);
        }

    }

    /**
     * Starts with bundle and flags, except that mask bit 2 leaves out the bundle and bit 4 the
     * flags.
     */
    public static void startSubActivityDefault(Context context, Class fragment, Bundle bundle, Integer flags, int mask) {
        int bundleMask = mask & 2;
        int flagsMask = mask & 4;
        startSubActivity(context, fragment, bundleMask != 0 ? null : bundle, flagsMask != 0 ? null : flags);
    }

    /**
     * Shows a short-duration toast; message must be non-null, and Toast.makeText needs a thread
     * with a Looper, normally the main thread.
     */
    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plots percenArray as one line data set in which element i becomes the point (i, value), so
     * [20, 55, 80] gives (0,20), (1,55), (2,80). The set is styled, wrapped as the chart's data,
     * and the description, legend and all three axes then have their a_4 field set to false.
     */
    public static final void setupChartData(LineChart chart, ArrayList<Integer> percenArray) {
        Intrinsics.checkNotNullParameter(chart, "<this>");
        Intrinsics.checkNotNullParameter(percenArray, "percenArray");
        ArrayList<Entry> yValue = new ArrayList<>();
        Iterator<Integer> iterator = percenArray.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only turns negative after Integer.MAX_VALUE items wrap it around, the one way
            // x values could stop increasing.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Each element is unboxed through Number, so a null element throws
            // NullPointerException here.
            int y = ((Number) item).intValue();
            yValue.add(new Entry(index * 1.0F, y * 1.0F));
            index = nextIndex;
        }

        e.c.a.a.e.h_2 set1 = new e.c.a.a.e.h_2(yValue, "DataSet 1");
        // The three size fields take the values h_2.d returns for 1.75, 5.0 and 2.5.
        set1.E = e.c.a.a.l.h_2.d(1.75F);
        set1.J = e.c.a.a.l.h_2.d(5.0F);
        set1.K = e.c.a.a.l.h_2.d(2.5F);
        set1.F = true;
        Context context = chart.getContext();
        Intrinsics.checkNotNull(context);
        set1.B = ContextCompat.getColor(context, R.color.colorBackgroundLineChart);
        set1.C = null;
        Context lineContext = chart.getContext();
        Intrinsics.checkNotNull(lineContext);
        int lineColor = lineContext.getColor(R.color.colorLineChart);
        // Each color list may start out null, so it is created on demand and then cleared, ending
        // with exactly the one colorLineChart entry.
        if (set1.a_4 == null) {
            set1.a_4 = new ArrayList<>();
        }

        set1.a_4.clear();
        set1.a_4.add(Integer.valueOf(lineColor));
        Context circleContext = chart.getContext();
        Intrinsics.checkNotNull(circleContext);
        int circleColor = circleContext.getColor(R.color.colorLineChart);
        if (set1.H == null) {
            set1.H = new ArrayList<>();
        }

        set1.H.clear();
        set1.H.add(Integer.valueOf(circleColor));
        set1.m = false;
        // The styled set is the only data set the chart receives.
        e.c.a.a.e.g_2 data = new e.c.a.a.e.g_2(set1);
        e.c.a.a.d.b_2 description = chart.getDescription();
        if (description != null) {
            description.a_4 = false;
        }

        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.m0 = true;
        chart.post(new e.c.a.a.c.b_2(chart, 10.0F, 0.0F, 10.0F, 0.0F));
        chart.setData(data);
        e.c.a.a.d.b_2 legend = chart.getLegend();
        if (legend != null) {
            legend.a_4 = false;
        }

        e.c.a.a.d.b_2 axisLeft = chart.getAxisLeft();
        if (axisLeft != null) {
            axisLeft.a_4 = false;
        }
        e.c.a.a.d.i_2 leftAxis = chart.getAxisLeft();
        if(leftAxis != null){
            leftAxis.P = 40F;
        }
        e.c.a.a.d.i_2 leftAxis1 = chart.getAxisLeft();
        if(leftAxis1 != null){
            leftAxis1.Q = 40F;

        }
        e.c.a.a.d.b_2 axisRight = chart.getAxisRight();
        if(axisRight != null){
            axisRight.a_4 = false;

        }
        e.c.a.a.d.b_2 xAxis = chart.getXAxis();
        if(xAxis != null){
            xAxis.a_4 = false;

        }
    }



    // Blends the two colors channel by channel in linear color space.
    public static int blendColors(float ratio, int colorFrom, int colorTo) {


        // Equal colors come back unchanged, skipping the round trip through the transfer curves
        // and its rounding.
        if (colorFrom == colorTo) {
            return colorFrom;
        }

        // Alpha is mixed directly on its 0..1 scale, while red, green and blue are linearized,
        // mixed and re-encoded. A half mix of opaque black and white gives 0.5 linear, about
        // 0.7354 encoded, 188 per channel, so 0xFFBCBCBC rather than the 128 a plain average
        // gives.
        float fromA = (colorFrom >> 24 & 0xff) / 255.0F;
        float fromR = linearizeChannel((colorFrom >> 16 & 0xff) / 255.0F);
        float fromG = linearizeChannel((colorFrom >> 8 & 0xff) / 255.0F);
        float fromB = linearizeChannel((colorFrom & 0xff) / 255.0F);
        float toR = linearizeChannel((colorTo >> 16 & 0xff) / 255.0F);
        float toG = linearizeChannel((colorTo >> 8 & 0xff) / 255.0F);
        float toB = linearizeChannel((colorTo & 0xff) / 255.0F);
        float blendedA = ((colorTo >> 24 & 0xff) / 255.0F - fromA) * ratio + fromA;
        float blendedR = (toR - fromR) * ratio + fromR;
        float blendedG = (toG - fromG) * ratio + fromG;
        float blendedB = (toB - fromB) * ratio + fromB;
        float red = delinearizeChannel(blendedR) * 255.0F;
        float green = delinearizeChannel(blendedG) * 255.0F;
        float blue = delinearizeChannel(blendedB) * 255.0F;
        // Each channel is rounded back to 0..255 and shifted into place; alpha 255 shifted by 24
        // sets the sign bit, the normal packed ARGB form.
        int alphaBits = Math.round(blendedA * 255.0F) << 24;
        int blendedColor = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;

        return Math.round(blue) | blendedColor;
    }

    /**
     * The sRGB decoding curve on a 0..1 channel: c / 12.92 up to 0.04045, else ((c + 0.055) /
     * 1.055)^2.4, so 0.5 maps to about 0.214.
     */
    public static float linearizeChannel(float channel) {
        if (channel <= 0.04045F) {
            return channel / 12.92F;
        } else {
            return (float) Math.pow((channel + 0.055F) / 1.055F, 2.4000000953674316);
        }
    }

    /**
     * The sRGB encoding curve, inverse of linearizeChannel: 12.92 c up to 0.0031308, else 1.055
     * c^(1/2.4) − 0.055, with the exponent and factors as float literals; 0.214 maps back to about
     * 0.5.
     */
    public static float delinearizeChannel(float channel) {
        if (channel <= 0.0031308F) {
            return channel * 12.92F;
        } else {
            return (float) (Math.pow(channel, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
        }
    }

    /**
     * Hands event to c_2.b().f; the subscriber argument is only null-checked and takes no part in
     * delivery.
     */
    public static final void postEvent(Object subscriber, Object event) {
        Intrinsics.checkNotNullParameter(subscriber, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        i.a.a.c_2.b().f(event);
    }

    /**
     * Registers the subscriber's handler methods with c_2.b(), doing nothing when it is already a
     * key of that object's b map. The method list for the subscriber's class is searched once and
     * cached in p.d, so later instances of the same class skip the search. A class with no
     * handlers throws e_2 and nothing is registered.
     */
    public static final void registerEventBus(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "<this>");
        i.a.a.c_2 defaultBus = i.a.a.c_2.b();
        boolean registered;
        // The membership check takes the bus's own monitor, the same lock held while registering
        // below.
        synchronized (defaultBus) {
            registered = defaultBus.b.containsKey(subscriber);
        }
        if (registered) {
            return;
        }
        i.a.a.c_2 eventBus = i.a.a.c_2.b();
        Class subscriberClass = subscriber.getClass();
        p methodFinder = eventBus.i_4;
        if (methodFinder == null) {
            throw null;
        }
        // The cache is keyed by class, so every instance of one class shares one method list.
        List<i.a.a.o> subscriberMethods = p.d.get(subscriberClass);
        if (subscriberMethods == null) {
            // When methodFinder.c is true each step uses only a(findState); the other branch first
            // consults stored info and the indexes in a_4.
            if (methodFinder.c) {
                p.a findState = methodFinder.c();
                findState.e = subscriberClass;
                findState.f = false;
                findState.g = null;
                // findState.e is the class being searched and findState.c() moves it on each
                // round; the loop ends once e becomes null, and per the error text below the walk
                // covers the super classes.
                while (findState.e != null) {
                    methodFinder.a(findState);
                    findState.c();
                }
                subscriberMethods = methodFinder.b(findState);
            } else {
                p.a findState = methodFinder.c();
                findState.e = subscriberClass;
                findState.f = false;
                findState.g = null;
                while (findState.e != null) {
                    // Prefer the super class info of the previous step, then the registered indexes
                    i.a.a.t.a subscriberInfo = null;
                    i.a.a.t.a previousInfo = findState.g;
                    if (previousInfo != null && previousInfo.c() != null) {
                        i.a.a.t.a superInfo = findState.g.c();
                        // Info reached through the previous step's g.c() is used only when its b()
                        // is exactly the current class e.
                        if (findState.e == superInfo.b()) {
                            subscriberInfo = superInfo;
                        }
                    }
                    if (subscriberInfo == null) {
                        List<i.a.a.t.b_2> indexes = methodFinder.a_4;
                        if (indexes != null) {
                            // Indexes are asked in list order and the first non-null answer wins.
                            Iterator<i.a.a.t.b_2> iterator = indexes.iterator();
                            while (iterator.hasNext()) {
                                subscriberInfo = iterator.next().a(findState.e);
                                if (subscriberInfo != null) {
                                    break;
                                }
                            }
                        }
                    }
                    findState.g = subscriberInfo;
                    if (subscriberInfo != null) {
                        for (i.a.a.o method : subscriberInfo.a()) {
                            // A method joins the result only when findState.a accepts its a and c
                            // values; rejected methods are dropped.
                            if (findState.a(method.a, method.c)) {
                                findState.a.add(method);
                            }
                        }
                    } else {
                        // With no info found for this class the a(findState) search handles it
                        // instead.
                        methodFinder.a(findState);
                    }
                    findState.c();
                }
                subscriberMethods = methodFinder.b(findState);
            }
            // The check runs before p.d.put, so a class without handlers is searched again, and
            // throws again, on every registration attempt.
            if (subscriberMethods.isEmpty()) {
                throw new e_2("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            p.d.put(subscriberClass, subscriberMethods);
        }
        // All of the subscriber's methods are registered under one hold of the bus lock, so other
        // code synchronized on the bus sees none or all of them.
        synchronized (eventBus) {
            for (i.a.a.o method : subscriberMethods) {
                eventBus.j(subscriber, method);
            }
        }
    }

    /**
     * Removes every subscription whose a is this subscriber from the a_4 list of each event type
     * recorded for it in b, sets each removed subscription's c to false, and then drops the
     * subscriber from b. A subscriber that is not a key of b returns with no effect.
     */
    public static final void unregisterEventBus(Object subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "<this>");
        i.a.a.c_2 defaultBus = i.a.a.c_2.b();
        boolean registered;
        synchronized (defaultBus) {
            registered = defaultBus.b.containsKey(subscriber);
        }

        if (registered) {
            i.a.a.c_2 eventBus = i.a.a.c_2.b();
            synchronized (eventBus) {
                List eventTypes = eventBus.b.get(subscriber);
                if (eventTypes != null) {
                    for (Class eventType : (List<Class>) eventTypes) {
                        List subscriptions = eventBus.a_4.get(eventType);
                        if (subscriptions != null) {
                            int size = subscriptions.size();
                            // Removing at i shifts later items left, so i and size step back to
                            // recheck the same slot: for [S, S, T] both S entries go and T stays.
                            for (int i = 0; i < size; i++) {
                                q subscription = (q) subscriptions.get(i);
                                if (subscription.a == subscriber) {
                                    subscription.c = false;
                                    subscriptions.remove(i);
                                    i--;
                                    size--;
                                }
                            }
                        }
                    }
                    eventBus.b.remove(subscriber);
                } else {
                    // Reached only when b has the subscriber as a key but a null value; the
                    // warning goes through r.a.
                    eventBus.r.a(Level.WARNING,
                            "Subscriber to unregister was not registered before: " + String.valueOf(subscriber.getClass()));
                }
            }
        }

    }




    /**
     * Builds a generic web ACTION_VIEW intent and asks which activity resolves it by default. That
     * answer counts only if its activity class name also appears in the MATCH_DEFAULT_ONLY query;
     * the first matching entry decides by comparing the resolved package with am.T3(context). No
     * package manager, no resolution or no match all give false.
     */
    public static boolean isViewIntentHandledByThisApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(browserIntent, 0);

        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(
                browserIntent,
                PackageManager.MATCH_DEFAULT_ONLY);

        if (resolveInfos != null && resolveInfo != null) {
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo currentInfo = resolveInfos.get(i);
                if (resolveInfo.activityInfo.name.equals(currentInfo.activityInfo.name)) {
                    return resolveInfo.activityInfo.packageName.equals(am.T3(context));
                }
            }
        }

        return false;
    }

    /**
     * Decodes stored codes 0 to 4 into NetworkType; any other value throws, so stored codes must
     * stay in step with this table.
     */
    public static NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        } else if (i == 1) {
            return NetworkType.CONNECTED;
        } else if (i == 2) {
            return NetworkType.UNMETERED;
        } else if (i == 3) {
            return NetworkType.NOT_ROAMING;
        } else if (i == 4) {
            return NetworkType.METERED;
        } else {
            throw new IllegalArgumentException("Could not convert " + i + " to NetworkType");
        }
    }

    /**
     * 0 decodes to EXPONENTIAL and 1 to LINEAR; anything else throws.
     */
    public static BackoffPolicy toBackoffPolicy(int value) {
        if (value == 0) {
            return BackoffPolicy.EXPONENTIAL;
        } else if (value == 1) {
            return BackoffPolicy.LINEAR;
        } else {
            throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }



    /**
     * Inverse of workStateToInt, 0 ENQUEUED through 5 CANCELLED; changing one table without the
     * other misreads values already stored.
     */
    public static WorkInfo.State toWorkState(int i) {
        if (i == 0) {
            return WorkInfo.State.ENQUEUED;
        } else if (i == 1) {
            return WorkInfo.State.RUNNING;
        } else if (i == 2) {
            return WorkInfo.State.SUCCEEDED;
        } else if (i == 3) {
            return WorkInfo.State.FAILED;
        } else if (i == 4) {
            return WorkInfo.State.BLOCKED;
        } else if (i == 5) {
            return WorkInfo.State.CANCELLED;
        } else {
            throw new IllegalArgumentException("Could not convert " + i + " to State");
        }
    }

    /**
     * Looks up a field with this name declared directly on Constants and returns its int value, or
     * -1 on any failure: no such field, a type that does not widen to int, a field not accessible
     * from here, or an instance field, where the Field object passed as target fails the receiver
     * check. For a static field that argument is ignored. A constant whose value is -1 looks the
     * same as a miss.
     */
    public static final int getStaticIntByName(String name) {
        Intrinsics.checkNotNullParameter(name, "<this>");

        int value;
        try {
            Field f = Constants.class.getDeclaredField(name);
            value = f.getInt(f);
        } catch (Exception e) {
            return -1;
        }

        return value;
    }


    /**
     * Encodes a state as 0..5 in the order toWorkState decodes; a null state throws
     * NullPointerException at the switch.
     */
    public static int workStateToInt(WorkInfo.State state) {
        int value;
        switch (state) {
            case ENQUEUED:
                value = 0;
                break;
            case RUNNING:
                value = 1;
                break;
            case SUCCEEDED:
                value = 2;
                break;
            case FAILED:
                value = 3;
                break;
            case BLOCKED:
                value = 4;
                break;
            case CANCELLED:
                value = 5;
                break;
            default:
                throw new IllegalArgumentException("Could not convert " + state +
                        " to int");
        }
        return value;
    }

    /**
     * Reads key from the private myPref file of MyApp's application context, giving false when the
     * key is missing or the context or preferences are null.
     */
    public static final boolean getPrefBoolean(Object receiver, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Context applicationContext = MyApp.getInstance().getApplicationContext();
        boolean result = false;
        if (applicationContext != null) {
            SharedPreferences preferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (preferences != null) {
                result = preferences.getBoolean(key, false);
            }
        }

        return result;
    }

    /**
     * Reads the same myPref file the other preference helpers use, so a value stored by
     * putPrefString comes back here.
     */
    public static String getPrefString(Object receiver, String key, String defaultValue, int mask) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = MyApp.getInstance().getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // A missing key gives defaultValue, or null when mask bit 2 leaves it out.
        return preferences != null ? preferences.getString(key, (mask & 2) != 0 ? null : defaultValue) : null;
    }



    /**
     * Stores value under key in myPref with apply(), which updates the in-memory map at once and
     * writes to disk in the background, so a getPrefString right after already sees it. Null
     * context, preferences or editor make the call do nothing.
     */
    public static final void putPrefString(Object receiver, String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Context applicationContext = MyApp.getInstance().getApplicationContext();
        if (applicationContext != null) {
            SharedPreferences preferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putString(key, value);
                    if (updated != null) {
                        updated.apply();
                    }
                }

            }
        }

    }

    /**
     * Boolean counterpart of putPrefString in the same file; keys share one namespace, so a key
     * read through getPrefBoolean must only be written here, since a string stored under it makes
     * getBoolean throw ClassCastException.
     */
    public static final void putPrefBoolean(Object receiver, String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Context applicationContext = MyApp.getInstance().getApplicationContext();
        if (applicationContext != null) {
            SharedPreferences preferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putBoolean(key, value);
                    if (updated != null) {
                        updated.apply();
                    }
                }

            }
        }

    }

    /**
     * Called from completableWithFinally's onSubscribe hook; a null view is ignored.
     */
    public static final void setLoadingTrue(BaseView view, Disposable it) {

        if(view != null) {
            view.setLoading(true);
        }
    }

    /**
     * Called from completableWithFinally's doFinally; a null view is ignored.
     */
    public static final void setLoadingFalse(BaseView view) {
        if(view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Same effect as setLoadingTrue; observableWithFinally uses it.
     */
    public static final void setLoadingTrueRx(BaseView view, Disposable it) {
        if(view != null) {
            view.setLoading(true);
        }
    }

    /**
     * Same effect as setLoadingFalse; observableWithFinally uses it.
     */
    public static final void setLoadingFalseRx(BaseView view) {
        if(view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Runs observable's work on the io scheduler and delivers its signals on the Android main
     * thread, switching the view's loading state on when a subscriber attaches and off once at the
     * end, whether the work completes, fails or is disposed. The CompletablePeek carries only the
     * onSubscribe hook and every other slot gets a no-op.
     */
    public static final CompletableSource completableWithFinally(BaseView view, Completable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Completable subscribeOnObservable = observable.subscribeOn(ioScheduler);

        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Completable observeOnObservable = subscribeOnObservable.observeOn(mainScheduler);

        // onSubscribe runs during subscribe on the caller's thread, so loading turns on before the
        // io work is scheduled.
        Consumer<Disposable> onSubscribe = disposable -> setLoadingTrue(view, disposable);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        Completable loadingObservable = new CompletablePeek(observeOnObservable, onSubscribe, emptyConsumer, emptyAction, emptyAction,
                emptyAction, emptyAction);

        // doFinally sits outermost, so it follows the main-thread terminal signal or a dispose
        // coming from downstream.
        Action onFinally = () -> setLoadingFalse(view);
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        return loadingObservable.doFinally(onFinally);
    }

    /**
     * Calls auth.d() synchronously and completes right away; nothing waits on any result.
     */
    public static final void rxSignOut(FirebaseAuth auth, CompletableEmitter it) {
        Intrinsics.checkNotNullParameter(auth, "$this_rxSignOut");
        Intrinsics.checkNotNullParameter(it, "it");
        auth.d();
        it.onComplete();
    }

    /**
     * INVALID_REQUEST, NETWORK_ERROR and NO_FILL map to 1, 2 and 3; any other enum value maps to
     * 0, and null throws NullPointerException at the switch.
     */
    public static int mapErrorCode(AdRequest.ErrorCode errorCode){
        switch(errorCode){
            case INVALID_REQUEST:
                return 1;
            case NETWORK_ERROR:
                return 2;
            case NO_FILL:
                return 3;
            default:
                return 0;
        }

    }

    /**
     * True when both are the same reference, both null included; otherwise defers to first.equals,
     * so a null first with a non-null second gives false.
     */
    public static boolean equalsSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }




    /**
     * Observable counterpart of completableWithFinally: work on io, signals on the main thread
     * without delaying errors, and a queue of Flowable.bufferSize() items between the threads.
     * Loading goes on through doOnLifecycle's onSubscribe and off in doFinally.
     */
    public static final ObservableSource observableWithFinally(BaseView view, Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribeOnObservable = observable.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observeOnObservable = subscribeOnObservable.observeOn(mainScheduler, false, bufferSize);

        Consumer<Disposable> onSubscribe = disposable -> setLoadingTrueRx(view, disposable);
        Action onDispose = Functions.EMPTY_ACTION;
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        ObjectHelper.requireNonNull(onDispose, "onDispose is null");
        Observable lifecycleObservable = observeOnObservable.doOnLifecycle(onSubscribe, onDispose);
        Action onFinally = () -> setLoadingFalseRx(view);
        ObjectHelper.requireNonNull(onFinally, "onFinally is null");
        return lifecycleObservable.doFinally(onFinally);
    }

    /**
     * The u1.a.a() flag is read on every call, so logging follows its current value.
     */
    public static void logDebugIfEnabled(String message) {
        if (u1.a.a().booleanValue()) {
            am.f4(message);
        }
    }

    /**
     * Subscribe body for a Completable: writes data through reference.b with option e.d.d.o.a0.c
     * and completes or errors with that task's outcome.
     */
    public static final void rxSetSubscribe(f_2 reference, Object data, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(reference, "$this_rxSet");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        h_2<Void> task = reference.b(data, e.d.d.o.a0.c);
        Intrinsics.checkNotNullExpressionValue(task, "this.set(data)");
        subscribeCompletableToTask(task, emitter);
    }

    /**
     * Adds an event id to ad click or impression URLs. Unless force is set, flag c0 skips the
     * whole step; nothing changes either when zzp.zzlp().h(context) is false, the URL is empty, or
     * no event id exists. The URL must match click pattern S or impression pattern T; click is
     * tested first, so a URL matching both is logged as _ac. Matching URLs also receive gmp_app_id
     * and fbs_aiid through appendAppIds.
     */
    public static String appendAnalyticsEventId(String url, Context context, boolean force) {
        o<Boolean> skipFlag = e.d.b.a.g.a.z.c0;
        if (vl2.j.f.a(skipFlag).booleanValue() && !force) {
            return url;
        }
        if (zzp.zzlp().h(context) && !TextUtils.isEmpty(url)) {
            String eventId = zzp.zzlp().l(context);
            if (eventId == null) {
                return url;
            }
            o<Boolean> placeholderFlag = e.d.b.a.g.a.z.U;
            // With flag U on, only URLs containing the placeholder string V are touched, and the
            // id replaces every occurrence of it; otherwise the URL returns unchanged.
            if (vl2.j.f.a(placeholderFlag).booleanValue()) {
                o<String> placeholderKey = e.d.b.a.g.a.z.V;
                String placeholder = vl2.j.f.a(placeholderKey);
                if (url.contains(placeholder)) {
                    AtomicReference<Pattern> clickPattern = zzp.zzkr().a_4;
                    o<String> clickRegex = e.d.b.a.g.a.z.S;
                    if (fm.k(url, clickPattern, vl2.j.f.a(clickRegex))) {
                        zzp.zzlp().d(context, "_ac", eventId, null);
                        return appendAppIds(url, context).replace(placeholder, eventId);
                    }
                    AtomicReference<Pattern> impressionPattern = zzp.zzkr().b;
                    o<String> impressionRegex = e.d.b.a.g.a.z.T;
                    if (fm.k(url, impressionPattern, vl2.j.f.a(impressionRegex))) {
                        zzp.zzlp().d(context, "_ai", eventId, null);
                        return appendAppIds(url, context).replace(placeholder, eventId);
                    }
                }
            } else if (!url.contains("fbs_aeid")) {
                AtomicReference<Pattern> clickPattern = zzp.zzkr().a_4;
                o<String> clickRegex = e.d.b.a.g.a.z.S;
                if (fm.k(url, clickPattern, vl2.j.f.a(clickRegex))) {
                    zzp.zzlp().d(context, "_ac", eventId, null);
                    return insertQueryParameter(appendAppIds(url, context), "fbs_aeid", eventId).toString();
                }
                AtomicReference<Pattern> impressionPattern = zzp.zzkr().b;
                o<String> impressionRegex = e.d.b.a.g.a.z.T;
                if (fm.k(url, impressionPattern, vl2.j.f.a(impressionRegex))) {
                    zzp.zzlp().d(context, "_ai", eventId, null);
                    // The impression case assigns url and falls through to the shared return, the
                    // same result as returning here.
                    url = insertQueryParameter(appendAppIds(url, context), "fbs_aeid", eventId).toString();
                }
            }
        }
        return url;
    }

    /**
     * Same as rxSetSubscribe except that reference.b receives a0.d instead of a0.c.
     */
    public static final void rxSetWithMergeSubscribe(f_2 reference, Object data, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(reference, "$this_rxSetWithMerge");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        h_2<Void> task = reference.b(data, e.d.d.o.a0.d);
        Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
        subscribeCompletableToTask(task, emitter);
    }

    /**
     * Observable form of rxSetWithMergeSubscribe: success emits a single TRUE and completes,
     * through onBooleanTaskComplete.
     */
    public static final void rxSetWithMerge2Subscribe(f_2 reference, Object data, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(reference, "$this_rxSetWithMerge2");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        h_2<Void> task = reference.b(data, e.d.d.o.a0.d);
        Intrinsics.checkNotNullExpressionValue(task, "this.set(data, SetOptions.merge())");
        d_2 listener = result -> onBooleanTaskComplete(emitter, result);
        ((e.d.b.a.l.c0) task).b(j_2.a, listener);
    }

    /**
     * Rejects an empty email or password with IllegalArgumentException before any request exists,
     * then sends an i0 request carrying the email, password, auth's tenant id h, its app a_4 and a
     * fresh callback. The task from api.e(api.d(request), request) is bridged to emitter, which
     * receives the task result and completion or the task's error.
     */
    public static final void rxSignInWithEmailAndPasswordSubscribe(FirebaseAuth auth, String email, String password,
            ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(auth, "$this_rxSignInWithEmailAndPassword");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        checkNotEmpty(email);
        checkNotEmpty(password);
        g_2 api = auth.e_4;
        e.d.d.d_2 firebaseApp = auth.a_4;
        String tenantId = auth.h;
        FirebaseAuth.c_2 callback = auth.new c_2();
        if (api == null) {
            throw null;
        }
        c1 request = new e.d.d.k.o.a.i0(email, password, tenantId);
        request.a(firebaseApp);
        request.d(callback);
        h_2 task = api.e(api.d(request), request);
        Intrinsics.checkNotNullExpressionValue(task, "this.signInWithEmailAndPassword(email, password)");
        subscribeObservableToTask(task, emitter);
    }

    /**
     * A status that carries a resolution becomes ResolvableApiException, the subclass that exposes
     * that resolution; any other becomes a plain ApiException.
     */
    public static ApiException toApiException(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    // Checks the object header and returns the end position of the object's data.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The low 16 bits hold the field id, and an object must start with id 20293, the one
        // beginObjectHeader writes. readSize has already run, so an extended header's size int is
        // consumed even when this check fails.
        if ((0xffff & header) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = size + start;
        // end < start catches a size so large that start + size wraps negative, and end > dataSize
        // rejects a size running past the parcel. Example: header at 0, extended size 40 read at
        // 4, start 8, end 48, which fails for a 40-byte parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Below Q the answer is false, and R or later with codename REL is true. Any other build
     * counts only with a single-letter preview codename from R to Z, and that preview result is
     * cached. Every other codename gives false.
     */
    public static boolean isAtLeastR() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean supported = true;
        if (sdkInt < Build.VERSION_CODES.Q) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.CODENAME.equals("REL")) {
            return true;
        }
        if (!(Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'R'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
            return false;
        }
        Boolean cached = isAtLeastRCache;
        if (cached != null) {
            return cached;
        }
        try {
            // For previews the answer is false for a non-google brand, a build id starting RPP1 or
            // RPP2, or a numeric incremental below 6301457, and true otherwise: incremental
            // 6301456 gives false, while a non-numeric incremental gives true. A false result also
            // logs the warning.
            isAtLeastRCache = !"google".equals(Build.BRAND) || Build.ID.startsWith("RPP1") || Build.ID.startsWith("RPP2")
                    || Integer.parseInt(Build.VERSION.INCREMENTAL) < 6301457 ? false : supported;
        } catch (NumberFormatException e) {
            isAtLeastRCache = Boolean.TRUE;
        }
        if (!isAtLeastRCache) {
            Log.w("PlatformVersion", "Build version must be at least 6301457 to support R in gmscore");
        }
        return isAtLeastRCache;
    }

    public static boolean isWearable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The package manager is fetched on every call but only queried while the cache is still
        // empty.
        if (isWearableCache == null) {
            isWearableCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return isWearableCache;
    }

    /**
     * With scale true every value is multiplied by Utils.dpScale(), otherwise by 1.0; reader,
     * composition, factor and FloatParser go to q.a and its keyframe list is wrapped.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean scale) {
        return new AnimatableFloatValue(e.a.a.c0.q.a(reader, composition, scale ? Utils.dpScale() : 1.0F,
                FloatParser.INSTANCE));
    }

    /**
     * Points are always scaled by Utils.dpScale().
     */
    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) {
        return new AnimatablePointValue(e.a.a.c0.q.a(reader, composition, Utils.dpScale(), PointFParser.INSTANCE));
    }

    /**
     * Reads an ObjectInputStream holding an int count followed by that many pairs of a UTF URI
     * string and a descendants flag. Null input gives an empty set. An IOException is printed and
     * the triggers read so far are returned, so a truncated array yields a partial set rather than
     * an error.
     */
    public static ContentUriTriggers byteArrayToContentUriTriggers(byte[] bytes) {
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (bytes == null) {
            return triggers;
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectStream = null;
        try {
            objectStream = new ObjectInputStream(byteStream);
            // A count of zero or below reads no pairs.
            for (int count = objectStream.readInt(); count > 0; count--) {
                Uri uri = Uri.parse(objectStream.readUTF());
                boolean triggerForDescendants = objectStream.readBoolean();
                triggers.add(uri, triggerForDescendants);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // objectStream stays null when its constructor failed on the stream header, so only
            // the byte stream needs closing then.
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                byteStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }

    @Deprecated
    public static long copyStream(InputStream input, OutputStream output, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[1024];
        long total = 0L;
        try {
            while (true) {
                int read = input.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                total += (long) read;
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            if (closeStreams) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {}
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ignored) {}
                }
            }
            throw e;
        }
        if (closeStreams) {
            try {
                input.close();
            } catch (IOException ignored) {}
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {}
            }
        }
        return total;
    }

    /**
     * Throws with message unless called on the main looper's thread; a thread with no looper fails
     * too, since myLooper is null there.
     */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The opposite check, for work that must stay off the main thread.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * When auth.f is null the emitter gets a generic error and no request is sent. Otherwise an
     * empty password throws IllegalArgumentException, and an o0 request goes through the
     * FirebaseAuth instance for user.k(), carrying that instance's app, the user, and one callback
     * set through both d and c.
     */
    public static final void rxChangePasswordSubscribe(FirebaseAuth auth, String password, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(auth, "$this_rxChangePassword");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        FirebaseUser user = auth.f;
        h_2 task = null;
        if (user != null) {
            checkNotEmpty(password);
            FirebaseAuth userAuth = FirebaseAuth.getInstance(user.k());
            if (userAuth == null) {
                throw null;
            }
            checkNotNull(user);
            checkNotEmpty(password);
            g_2 api = userAuth.e_4;
            e.d.d.d_2 firebaseApp = userAuth.a_4;
            FirebaseAuth.d_2 callback = userAuth.new d_2();
            if (api == null) {
                throw null;
            }
            c1 request = new e.d.d.k.o.a.o0(password);
            request.a(firebaseApp);
            request.b(user);
            request.d(callback);
            request.c(callback);
            task = api.e(api.d(request), request);
        }
        if (task == null) {
            Throwable error = new Throwable("Something error...");
            emitter.onError(error);
        } else {
            subscribeCompletableToTask(task, emitter);
        }
    }

    /**
     * Registers a listener on the task through c0.b with j_2.a; when it fires,
     * onCompletableTaskComplete turns the outcome into onComplete or onError. The cast requires
     * task to be a c0, otherwise ClassCastException.
     */
    public static final <T> void subscribeCompletableToTask(h_2<T> task, CompletableEmitter emitter) {
        d_2 listener = result -> onCompletableTaskComplete(emitter, result);
        e.d.b.a.l.c0<T> taskImpl = (e.d.b.a.l.c0) task;
        if (taskImpl == null) {
            throw null;
        }
        taskImpl.b(j_2.a, listener);
    }

    /**
     * Same flow as rxSignInWithEmailAndPasswordSubscribe, but the request built is an i_2.
     */
    public static final void rxCreateUserWithEmailAndPasswordSubscribe(FirebaseAuth auth, String email,
            String password, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(auth, "$this_rxCreateUserWithEmailAndPassword");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        checkNotEmpty(email);
        checkNotEmpty(password);
        g_2 api = auth.e_4;
        e.d.d.d_2 firebaseApp = auth.a_4;
        String tenantId = auth.h;
        FirebaseAuth.c_2 callback = auth.new c_2();
        if (api == null) {
            throw null;
        }
        c1 request = new e.d.d.k.o.a.i_2(email, password, tenantId);
        request.a(firebaseApp);
        request.d(callback);
        h_2 task = api.e(api.d(request), request);
        Intrinsics.checkNotNullExpressionValue(task, "this.createUserWithEmail\u2026Password(email, password)");
        subscribeObservableToTask(task, emitter);
    }

    /**
     * Reads reference once: the r.a options set a, b and c to true, reference.a registers with a
     * d_2 built from two task sources and the DEFAULT source, and the returned registration is
     * then placed into registrationSource. The result source's task feeds the emitter.
     */
    public static final void rxGetSubscribe(f_2 reference, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(reference, "$this_rxGet");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        e.d.d.o.c0 source = e.d.d.o.c0.DEFAULT;
        e.d.b.a.l.i_2 resultSource = new e.d.b.a.l.i_2<>();
        e.d.b.a.l.i_2 registrationSource = new e.d.b.a.l.i_2<>();
        r.a options = new r.a();
        options.a = true;
        options.b = true;
        options.c = true;
        s registration = reference.a(e.d.d.o.m0.m.b, options, null,
                new e.d.d.o.d_2(resultSource, registrationSource, source));
        registrationSource.a.m(registration);
        e.d.b.a.l.c0 task = resultSource.a;
        Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        subscribeObservableToTask(task, emitter);
    }

    /**
     * Does nothing unless ro.f(context) holds. ro.c is read under the ro.b lock, and only when it
     * is false is an update from yl(context).b() handed to am.O2 under a fixed label, after an
     * info log.
     */
    public static void updateAdDebugLogging(Context context) {
        if (!ro.f(context)) {
            return;
        }
        boolean enabled;
        synchronized (ro.b) {
            enabled = ro.c;
        }
        if (!enabled) {
            yp1 update = new yl(context).b();
            am.n4("Updating ad debug logging enablement.");
            am.O2(update, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Returns null for a null tracker or one whose a flag is off; otherwise a new l0 stamped with
     * zzp.zzky().b() at this moment.
     */
    public static e.d.b.a.g.a.l0 createTick(e.d.b.a.g.a.n0 tracker) {
        e.d.b.a.g.a.l0 tick = null;
        if (tracker == null) {
            return null;
        }
        long now = zzp.zzky().b();
        return tracker.a ? new e.d.b.a.g.a.l0(now, null, null) : tick;
    }

    /**
     * Observable counterpart of subscribeCompletableToTask, routing the outcome through
     * onObservableTaskComplete.
     */
    public static final <T> void subscribeObservableToTask(h_2<T> task, ObservableEmitter<T> emitter) {
        d_2 listener = result -> onObservableTaskComplete(emitter, result);
        ((e.d.b.a.l.c0) task).b(j_2.a, listener);
    }

    /**
     * Builds default ActionCodeSettings, stores the PASSWORD_RESET code in j, and sends a d0
     * request with the email, settings, tenant id h and a fixed label. An empty email throws
     * before any request is made.
     */
    public static final void rxSendPasswordResetEmailSubscribe(FirebaseAuth auth, String email, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(auth, "$this_rxSendPasswordResetEmail");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        checkNotEmpty(email);
        checkNotEmpty(email);
        ActionCodeSettings settings = new ActionCodeSettings(new ActionCodeSettings.a(null));
        int requestType = settings.j = e.d.b.a.g.g.z0.PASSWORD_RESET.b;
        g_2 api = auth.e_4;
        e.d.d.d_2 firebaseApp = auth.a_4;
        String tenantId = auth.h;
        if (api == null) {
            throw null;
        }
        settings.j = requestType;
        c1 request = new e.d.d.k.o.a.d0(email, settings, tenantId, "sendPasswordResetEmail");
        request.a(firebaseApp);
        h_2 task = api.e(api.d(request), request);
        Intrinsics.checkNotNullExpressionValue(task, "this.sendPasswordResetEmail(email)");
        subscribeCompletableToTask(task, emitter);
    }

    /**
     * Rule shared by the create* readers: a size of 0 means the field was written as null. After
     * reading, the position is set to start + size, so the reader always stops at the field's end,
     * however many bytes the read itself consumed.
     */
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return (T[]) array;
    }

    /**
     * Same size-0 and seek rules as createTypedArray, returning an ArrayList.
     */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    /**
     * Lazy: nothing is written until a subscriber arrives, and each subscription writes again
     * through rxSetWithMergeSubscribe.
     */
    public static final Completable rxSetWithMerge(f_2 reference, Object data) {
        Intrinsics.checkNotNullParameter(reference, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Completable completable = Completable.create(emitter -> rxSetWithMergeSubscribe(reference, data, emitter));
        Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n    \u2026teListener(emitter)\n    }");
        return completable;
    }

    /**
     * Unmarshalls all of bytes into a pooled Parcel, rewinds to 0 before reading, builds the
     * object with creator and recycles the parcel. A null creator throws NullPointerException
     * before the parcel is obtained.
     */
    public static <T extends SafeParcelable> T deserializeFromBytes(byte[] bytes, Parcelable.Creator<T> creator) {
        checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        SafeParcelable parcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return (T) parcelable;
    }

    /**
     * Called with the end from validateObjectHeader after all fields are read; a position short of
     * it or past it throws.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * Moves past a field the reader does not handle by using its size, so data carrying extra
     * field ids stays readable.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Codes 1, 9, 11 and 12 have no name here and, like any other unlisted value, give the text
     * unknown status code followed by the number.
     */
    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            default:
                return "unknown status code: " + statusCode;
        }
    }

    public static Objects.ToStringHelper toStringHelper(Object instance) {
        return Objects.toStringHelper(instance);
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * True only when both features are present; cached after the first call.
     */
    public static boolean hasServicesUpdater(Context context) {
        if (hasServicesUpdaterCache == null) {
            PackageManager packageManager = context.getPackageManager();
            hasServicesUpdaterCache = packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                    && packageManager.hasSystemFeature("cn.google.services");
        }
        return hasServicesUpdaterCache;
    }

    /**
     * Fixed-size fields use writeHeader with size 4 and store the boolean as int 1 or 0;
     * readBoolean checks that size and treats any non-zero int as true.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Null rule shared by the variable-size writers: with writeNull a header of size 0 is written,
     * which the readers turn back into null; without it the field is left out entirely. Non-null
     * data sits between beginVariableData and finishVariableData so its length is patched in
     * afterwards.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, start);
    }

    /**
     * True for a watch with the cn.google feature running below O; each part uses its own cached
     * check.
     */
    public static boolean isCnWearable(Context context) {
        return isWearable(context) && hasCnGoogle(context) && !isAtLeastO();
    }

    /**
     * Same null and framing rules as writeBundle.
     */
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeByteArray(bytes);
        finishVariableData(parcel, start);
    }

    /**
     * Size-4 header then the float, matched by readFloat.
     */
    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    /**
     * Same framing as writeBundle; the binder goes in through writeStrongBinder.
     */
    public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVariableData(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * The factor handed to q.a is 1.0, so colors and integers parsed through here are never
     * scaled.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition,
            Object parser) {
        return e.a.a.c0.q.a(reader, composition, 1.0F, parser);
    }

    /**
     * Size-8 header then the long, matched by readLong.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) {
        return new AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE));
    }

    /**
     * Null follows the variable-size writers' rule; otherwise a fixed 8-byte field that
     * readLongObject accepts.
     */
    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * Defaults scale to true.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) {
        return parseFloat(reader, composition, true);
    }

    /**
     * The parcelable writes itself with flags between the begin and finish calls.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    /**
     * Same null and framing rules as writeBundle.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) {
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE));
    }

    /**
     * Same null and framing rules as writeBundle.
     */
    public static void writeStringArray(Parcel parcel, int id, String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(values);
        finishVariableData(parcel, start);
    }

    /**
     * Starts an object with the extended header for id 20293 and returns its data start; close it
     * with finishVariableData, and readers check it with validateObjectHeader.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, 20293);
    }

    /**
     * Same null and framing rules as writeBundle.
     */
    public static void writeStringList(Parcel parcel, int id, List<String> values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(values);
        finishVariableData(parcel, start);
    }

    /**
     * Writes the element count, then for each element a 0 int when it is null or its size and data
     * through writeParcelableWithSize, all inside one variable-size frame.
     */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] parcelables, int flags,
            boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, flags);
            }
        }
        finishVariableData(parcel, start);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * List form of writeTypedArray; elements are always written with flags 0.
     */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginVariableData(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, 0);
            }
        }
        finishVariableData(parcel, start);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    // Writes an extended header with a size placeholder and returns the data start position.
    public static int beginVariableData(Parcel parcel, int id) {
        // Example: from position 0, the id with high bits set goes at 0, the placeholder at 4, and
        // the returned start is 8; finishVariableData later writes the length at 8 − 4.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * String.format runs only when the check fails, so passing ones pay no formatting cost.
     */
    public static void checkArgument(boolean expression, String format, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Throws naming the expected thread and the current one, or null current looper for a thread
     * without a looper.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String currentName;
            if (looper != null) {
                currentName = looper.getThread().getName();
            } else {
                currentName = "null current looper";
            }
            String expectedName = handler.getLooper().getThread().getName();
            throw new IllegalStateException(
                    "Must be called on " + expectedName + " thread, but got " + currentName + ".");
        }
    }

    public static float readFloat(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static void checkHandlerThread(Handler handler, String message) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    // Puts the parameter before an "adurl" parameter when there is one, else appends it.
    public static Uri insertQueryParameter(String url, String name, String value) {
        int index = url.indexOf("&adurl");
        if (index == -1) {
            index = url.indexOf("?adurl");
        }
        if (index != -1) {
            // ++index keeps the & or ? before adurl, so p?a=1&adurl=z with name n and value v
            // becomes p?a=1&n=v&adurl=z. This path inserts name and value as given, while
            // appendQueryParameter below encodes them.
            return Uri.parse(new StringBuilder(url.substring(0, ++index)).append(name).append("=").append(value)
                    .append("&").append(url.substring(index)).toString());
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build();
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Copies the keyword list into a new HashSet, or passes null when there is none, maps gender 1
     * to MALE, 2 to FEMALE and anything else to UNKNOWN, builds the Date from c_5 and passes l
     * through.
     */
    public static MediationAdRequest toMediationAdRequest(zzvg adRequestParcel, boolean isTesting) {
        HashSet keywords = adRequestParcel.f != null ? new HashSet<>(adRequestParcel.f) : null;
        int gender = adRequestParcel.e;
        return new MediationAdRequest(new Date(adRequestParcel.c_5),
                gender != 1 ? gender != 2 ? AdRequest.Gender.UNKNOWN : AdRequest.Gender.FEMALE
                        : AdRequest.Gender.MALE,
                keywords, isTesting, adRequestParcel.l);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static <T> Set<T> createSet(int capacity, boolean withLoadFactor) {
        float loadFactor = withLoadFactor ? 0.75F : 1.0F;
        // Small sets, up to 128 with a load factor or 256 without, use ArraySet. Larger ones use
        // HashSet with a load factor of 0.75 or 1.0.
        if (capacity <= (withLoadFactor ? 128 : 256)) {
            return new ArraySet<>(capacity);
        }
        return new HashSet<>(capacity, loadFactor);
    }

    public static String checkNotEmpty(String value, Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    /**
     * Size 0 means the field was written as null; otherwise the size must be exactly 8 or a
     * ParseException is thrown.
     */
    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, size, 8);
        return parcel.readLong();
    }

    /**
     * Used by the fixed-size readers: the header size must equal expected, so an int field read as
     * a long fails here instead of being misread.
     */
    public static void ensureSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
        }
    }

    // The size is in the high 16 bits of the header unless they mark an extended size that follows.
    public static int readSize(Parcel parcel, int header) {
        // Example: header 262147 has high bits 4 and low bits 3, so the size is 4 for id 3; when
        // the high bits are all ones, the next int is read as the size.
        if ((header & ~0xffff) != -65536) {
            return header >> 16 & 0xffff;
        }
        return parcel.readInt();
    }

    /**
     * Reserves an int, writes the parcelable, then returns to overwrite the reserved int with the
     * byte length and moves back to the end; the 1 first written is always replaced.
     */
    public static <T extends Parcelable> void writeParcelableWithSize(Parcel parcel, T parcelable, int flags) {
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @EnsuresNonNull("#1")
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Builds function(argument);, so f and 1 give f(1);, and passes it to webView.i; argument goes
     * in as raw script text.
     */
    public static void invokeJavascriptFunction(k8 webView, String function, String argument) {
        webView.i(function + "(" + argument + ");");
    }

    @EnsuresNonNull("#1")
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Converts map through zzp.zzkr().E; on JSONException it logs and sends nothing, otherwise
     * event and the object go to webView.f.
     */
    public static void sendMapEvent(k8 webView, String event, Map map) {
        JSONObject json;
        try {
            if (false) {
                throw (JSONException) null;
            }
            json = zzp.zzkr().E(map);
        } catch (JSONException e) {
            am.o4("Could not convert parameters to JSON.");
            return;
        }
        webView.f(event, json);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Null json is sent as the text {}.
     */
    public static void sendJsonEvent(k8 webView, String event, JSONObject json) {
        webView.y(event, (json == null ? new JSONObject() : json).toString());
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * When task.k() is true the emitter completes; otherwise it gets task.g(), or a generic
     * Throwable when that is null, so onError never receives null.
     */
    public static final void onCompletableTaskComplete(CompletableEmitter emitter, h_2 task) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            emitter.onComplete();
        } else {
            Throwable exception = task.g();
            Throwable error = exception == null ? new Throwable("Something error...") : exception;
            emitter.onError(error);
        }
    }

    /**
     * Calls the supplier once and adds its value only when it is neither null nor empty.
     */
    public static void addIfNotEmpty(List<String> list, b1<String> supplier) {
        String value = supplier.a();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Each signal re-checks checkEmitter, so a dispose between onNext and onComplete stops the
     * completion.
     */
    public static final void onBooleanTaskComplete(ObservableEmitter emitter, h_2 task) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            ObservableEmitter nextEmitter = checkEmitter(emitter);
            if (nextEmitter != null) {
                nextEmitter.onNext(Boolean.TRUE);
            }
            ObservableEmitter completeEmitter = checkEmitter(emitter);
            if (completeEmitter != null) {
                completeEmitter.onComplete();
            }
        } else {
            ObservableEmitter errorEmitter = checkEmitter(emitter);
            if (errorEmitter != null) {
                Throwable exception = task.g();
                errorEmitter.onError(exception == null ? new Throwable("Something error...") : exception);
            }
        }
    }

    /**
     * Records the tick with the current zzky().b() time and the labels only when tracker, tick and
     * tracker.a all allow it, and returns whether it did.
     */
    public static boolean addTick(e.d.b.a.g.a.n0 tracker, e.d.b.a.g.a.l0 tick, String... labels) {
        if (tracker != null && tick != null && tracker.a) {
            tracker.a(tick, zzp.zzky().b(), labels);
            return true;
        }
        return false;
    }

    // Writes the id and size in one int when the size fits, else an extended header.
    public static void writeHeader(Parcel parcel, int id, int size) {
        // 65535 itself goes extended because high bits of all ones mark the extended form in
        // readSize. Example: id 3 with size 4 packs into 3 | 4 << 16, which is 262147.
        if (size >= 65535) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(id | size << 16);
    }

    /**
     * Cold: each subscription starts a new read through rxGetSubscribe.
     */
    public static final Observable<e.d.d.o.g_2> rxGet(f_2 reference) {
        Intrinsics.checkNotNullParameter(reference, "<this>");
        Observable observable = Observable.create(emitter -> rxGetSubscribe(reference, emitter));
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026teListener(emitter)\n    }");
        return observable;
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
        }
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    /**
     * Bridges the task from reference.a() to the emitter through subscribeObservableToTask.
     */
    public static final void rxGetReferenceSubscribe(e.d.d.o.b_2 reference, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(reference, "$this_rxGet");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        h_2 task = reference.a();
        Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        subscribeObservableToTask(task, emitter);
    }

    /**
     * Same size-0 and seek rules as createTypedArray; creator reads the object's own data in
     * place.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return (T) parcelable;
    }

    /**
     * Query form of rxGetReferenceSubscribe: one result from query.a()'s task, then completion.
     */
    public static final void rxGetQuerySubscribe(e.d.d.o.w query, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(query, "$this_rxGet");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        h_2 task = query.a();
        Intrinsics.checkNotNullExpressionValue(task, "this.get()");
        subscribeObservableToTask(task, emitter);
    }

    /**
     * Adds gmp_app_id and then fbs_aiid through insertQueryParameter, each only when the URL lacks
     * that name and the id is non-empty, so a second call adds nothing more.
     */
    public static String appendAppIds(String url, Context context) {
        String gmpAppId = zzp.zzlp().j(context);
        String appInstanceId = zzp.zzlp().k(context);
        if (!url.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
            url = insertQueryParameter(url, "gmp_app_id", gmpAppId).toString();
        }
        return !url.contains("fbs_aiid") && !TextUtils.isEmpty(appInstanceId)
                ? insertQueryParameter(url, "fbs_aiid", appInstanceId).toString() : url;
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    // Fills in the size placeholder written by beginVariableData.
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start − 4 is the placeholder slot written just before start; the position then returns
        // to end so later writes follow the data.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] values = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return values;
    }

    /**
     * On success a non-null h() is emitted and the emitter completes, while a null result sends
     * nothing at all. On failure g(), or a generic Throwable when it is null, goes to onError.
     * Each signal passes through checkEmitter, so a disposed subscriber receives nothing.
     */
    public static final void onObservableTaskComplete(ObservableEmitter emitter, h_2 task) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.k()) {
            Object result = task.h();
            if (result != null) {
                ObservableEmitter nextEmitter = checkEmitter(emitter);
                if (nextEmitter != null) {
                    nextEmitter.onNext(result);
                }
                ObservableEmitter completeEmitter = checkEmitter(emitter);
                if (completeEmitter != null) {
                    completeEmitter.onComplete();
                }
            }
        } else {
            ObservableEmitter errorEmitter = checkEmitter(emitter);
            if (errorEmitter != null) {
                Throwable exception = task.g();
                errorEmitter.onError(exception == null ? new Throwable("Something error...") : exception);
            }
        }
    }

    /**
     * Puts the event name in single quotes and the JSON payload after a comma, calling
     * window.AFMA_ReceiveMessage when the page defines it and a no-op function otherwise: event e
     * with null json gives (window.AFMA_ReceiveMessage || function() {})('e',{});. The event text
     * is not escaped, so it must hold no single quote. The script is logged via am.f4 before going
     * to webView.i.
     */
    public static void dispatchAfmaEvent(k8 webView, String event, JSONObject json) {
        String payload = (json == null ? new JSONObject() : json).toString();
        StringBuilder builder = new StringBuilder();
        builder.append("(window.AFMA_ReceiveMessage || function() {})('");
        builder.append(event);
        builder.append("'");
        builder.append(",");
        builder.append(payload);
        builder.append(");");
        String script = String.valueOf(builder.toString());
        am.f4("Dispatching AFMA event: " + script);
        webView.i(builder.toString());
    }

    /**
     * Same size-0 and seek rules as createTypedArray.
     */
    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    /**
     * Queried once, then served from hasCnGoogleCache.
     */
    public static boolean hasCnGoogle(Context context) {
        if (hasCnGoogleCache == null) {
            hasCnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogleCache;
    }

    /**
     * Subscription work runs on io and downstream callbacks run on the Android main thread.
     */
    public static final <T> Observable<T> applySchedulers(Observable<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as the Observable form.
     */
    public static final <T> Single<T> applySchedulers(Single<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as the Observable form.
     */
    public static final Completable applyCompletableSchedulers(Completable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Null counts as false.
    public static final boolean isTrue(Boolean value) {
        return value != null && value;
    }

    // The emitter, or null once its subscriber has disposed, so late task results go nowhere.
    public static final <T> ObservableEmitter<T> checkEmitter(ObservableEmitter<T> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "<this>");
        return emitter.isDisposed() ? null : emitter;
    }

    /**
     * Unlike rxGetQuerySubscribe this keeps listening: each snapshot of the query is emitted, and
     * disposing removes the listener.
     */
    public static final void listenQuerySubscribe(e.d.d.o.w query, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(query, "$this_listen");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // After onError the emitter counts as disposed, so later callbacks get null from
        // checkEmitter and return.
        s registration = query.addSnapshotListener((snapshot, error) -> {
            ObservableEmitter listener = checkEmitter(emitter);
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onNext(snapshot);
            }
        });
        emitter.setCancellable(registration::remove);
    }

    // Starts the activity itself (not through SubActivity) with the extras and, when given, flags.
    public static final void startActivity(Context context, Class<?> activity, Bundle bundle, Integer flags) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(context, activity);
        // putExtras copies the bundle's entries into the intent's top-level extras, unlike
        // startSubActivity, which nests the bundle under one key.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != null) {
            intent.setFlags(flags.intValue());
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
