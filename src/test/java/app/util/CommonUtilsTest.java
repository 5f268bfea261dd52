/*
 * Exercises the static helpers in CommonUtils, one group per test, against Robolectric's
 * application and main looper. The groups are status bar and screen units, activity starts,
 * toasts, colour blending and EventBus registration. They continue with WorkManager type codes,
 * preferences, Rx loading wrappers, Firebase wrappers, ad URLs and SafeParcel reading and writing,
 * then platform checks, Lottie parsing, stream copying, preconditions and API status codes. Tests
 * that change global state (Rx scheduler hooks, the gmp app id, the platform caches) restore it in
 * a finally block so other tests start clean.
 */
package app.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import com.google.ads.AdRequest;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.firebase.auth.FirebaseAuth;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.blt.vpn.R;
import app.events.ChangeTabEvent;
import app.melnerix.vpn.common.base.SubActivity;
import e.d.d.o.f_2;
import e.d.d.o.g_2;
import e.d.d.o.l;
import e.d.d.o.o;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okio.Buffer;
import shared.app.core.common.mvp.BaseView;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void statusBarTakesTheColourAndSetsOrClearsTheLightFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Bit 8192 of the system UI visibility is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; passing
        // true sets it.
        CommonUtils.setStatusBarColor(activity, R.color.colorLineChart, true);
        assertEquals(0xFF1565C0, activity.getWindow().getStatusBarColor());
        assertEquals(8192, activity.getWindow().getDecorView().getSystemUiVisibility() & 8192);

        // Mask 2 makes the boolean fall back to its default, so the flag is cleared even though
        // true is passed, while the colour is still applied.
        CommonUtils.setStatusBarColorDefault(activity, R.color.colorTextBlack, true, 2);
        assertEquals(0xFF212121, activity.getWindow().getStatusBarColor());
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & 8192);
    }

    @Test
    public void dpToPxScalesByDensityAndRounds() {
        RuntimeEnvironment.setQualifiers("xhdpi");
        // xhdpi has density 2. So 16dp gives 32px, and 1.3dp gives 2.6, which is rounded to 3
        // rather than truncated to 2.
        assertEquals(32, CommonUtils.dpToPx(app, 16f));
        assertEquals(3, CommonUtils.dpToPx(app, 1.3f));
    }

    @Test
    public void subScreenCarriesFragmentAndArgsAndTheStarterItsExtrasAndFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putBoolean("FROM_CHANGE_PASSWORD", true);
        CommonUtils.startSubActivity(activity, Fragment.class, args, Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(Fragment.class, sub.getSerializableExtra(SubActivity.EXTRA_FRAGMENT_CLASS));
        assertTrue(sub.getBundleExtra(SubActivity.EXTRA_FRAGMENT_ARGS).getBoolean("FROM_CHANGE_PASSWORD"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sub.getFlags());

        // Mask 6 makes both the args and the flags fall back, giving no args extra and flags 0.
        // Mask 0 keeps the values passed.
        CommonUtils.startSubActivityDefault(activity, Fragment.class, args, Intent.FLAG_ACTIVITY_NEW_TASK, 6);
        sub = shadowOf(activity).getNextStartedActivity();
        assertNull(sub.getBundleExtra(SubActivity.EXTRA_FRAGMENT_ARGS));
        assertEquals(0, sub.getFlags());
        CommonUtils.startSubActivityDefault(activity, Fragment.class, args, Intent.FLAG_ACTIVITY_NEW_TASK, 0);
        sub = shadowOf(activity).getNextStartedActivity();
        assertTrue(sub.getBundleExtra(SubActivity.EXTRA_FRAGMENT_ARGS).getBoolean("FROM_CHANGE_PASSWORD"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sub.getFlags());

        // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK.
        // Here the args end up as plain extras, not under EXTRA_FRAGMENT_ARGS.
        CommonUtils.startActivity(activity, Activity.class, args, 268468224);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("FROM_CHANGE_PASSWORD", false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void toastShowsTheMessage() {
        CommonUtils.showToast(app, "Password changed");
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blendKeepsEqualColoursAndMixesInLinearSpace() {
        // Blending a colour with itself returns it unchanged, alpha included.
        assertEquals(0x80123456, CommonUtils.blendColors(0.3f, 0x80123456, 0x80123456));
        // Linear 0.5 is sRGB 188 (0xBC), not 128.
        assertEquals(0xFFBCBCBC, CommonUtils.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
    }

    public static class TabListener {
        final List<ChangeTabEvent> events = new ArrayList<>();

        @Subscribe
        public void onTab(ChangeTabEvent event) {
            events.add(event);
        }
    }

    @Test
    public void eventBusDeliversToSubscribeMethodsOfRegisteredObjectsOnly() {
        TabListener listener = new TabListener();
        CommonUtils.registerEventBus(listener);
        // Registering the same object twice must not throw or duplicate delivery: one post gives
        // one event.
        CommonUtils.registerEventBus(listener);
        CommonUtils.postEvent(this, ChangeTabEvent.DEFAULT);
        assertEquals(List.of(ChangeTabEvent.DEFAULT), listener.events);

        CommonUtils.unregisterEventBus(listener);
        CommonUtils.postEvent(this, ChangeTabEvent.DEFAULT);
        assertEquals(1, listener.events.size());

        // An object with no @Subscribe method is refused with EventBusException.
        assertThrows(EventBusException.class, () -> CommonUtils.registerEventBus(new Object()));
    }

    @Test
    public void workTypesRoundTripAndRefuseUnknownCodes() throws Exception {
        // Codes 0 to 5 all round-trip through WorkInfo states.
        for (int i = 0; i <= 5; i++) {
            assertEquals(i, CommonUtils.workStateToInt(CommonUtils.toWorkState(i)));
        }
        assertEquals(NetworkType.METERED, CommonUtils.toNetworkType(4));
        assertEquals(BackoffPolicy.LINEAR, CommonUtils.toBackoffPolicy(1));
        // Each converter refuses the code one past the highest one checked here: 6 for states, 5
        // for network types, 2 for backoff policies.
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.toWorkState(6));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.toNetworkType(5));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.toBackoffPolicy(2));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The trigger bytes form an ObjectOutputStream record: a count, then each trigger's URI as
        // UTF followed by its descendants flag.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(1);
            out.writeUTF("content://media/images");
            out.writeBoolean(true);
        }
        ContentUriTriggers triggers = CommonUtils.byteArrayToContentUriTriggers(bytes.toByteArray());
        ContentUriTriggers.Trigger trigger = triggers.getTriggers().iterator().next();
        assertEquals(1, triggers.size());
        assertEquals(Uri.parse("content://media/images"), trigger.getUri());
        assertTrue(trigger.shouldTriggerForDescendants());
        // Null bytes give an empty set instead of failing.
        assertEquals(0, CommonUtils.byteArrayToContentUriTriggers(null).size());
    }

    @Test
    public void constantIsReadByNameAndAMissingOneGivesMinusOne() {
        // TAB_PROFILE is 2, matching the profile page's index among the home tabs.
        assertEquals(2, CommonUtils.getStaticIntByName("TAB_PROFILE"));
        assertEquals(-1, CommonUtils.getStaticIntByName("NO_SUCH_CONSTANT"));
    }

    @Test
    public void prefsRoundTrip() {
        // An unset key returns the default passed, whether that is null or not.
        assertNull(CommonUtils.getPrefString(this, "User", null, 0));
        assertEquals("none", CommonUtils.getPrefString(this, "User", "none", 0));
        assertFalse(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));
        CommonUtils.putPrefString(this, "User", "{\"email\":\"demo@example.com\"}");
        CommonUtils.putPrefBoolean(this, "KEY_PREMIUM", true);
        assertEquals("{\"email\":\"demo@example.com\"}", CommonUtils.getPrefString(this, "User", null, 0));
        assertTrue(CommonUtils.getPrefBoolean(this, "KEY_PREMIUM"));
    }

    @Test
    public void loadingIsSetOnSubscribeAndClearedHoweverTheStreamEnds() {
        List<Boolean> loading = new ArrayList<>();
        BaseView view = new BaseView() {
            @Override public void showError(Throwable throwable) {
            }

            @Override public void setLoading(boolean isLoading) {
                loading.add(isLoading);
            }
        };
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // Loading is set to true at subscribe time, before the looper runs. The false comes
            // only after idling, when the end is delivered on the main looper.
            TestObserver<Void> done = Completable.wrap(CommonUtils.completableWithFinally(view, Completable.complete())).test();
            assertEquals(List.of(true), loading);
            idle();
            done.assertComplete();
            assertEquals(List.of(true, false), loading);

            TestObserver<Object> failed = Observable.wrap(CommonUtils.observableWithFinally(view,
                    Observable.error(new IllegalStateException("offline")))).test();
            idle();
            failed.assertErrorMessage("offline");
            // An error still clears loading, adding a second true/false pair.
            assertEquals(List.of(true, false, true, false), loading);
        } finally {
            // Reset in finally so a failed assertion does not leave the inline io scheduler in
            // place for other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void firebaseWrappersWorkAgainstTheAccountsAndDocuments() {
        e.d.d.d_2 firebase = e.d.d.d_2.d();
        // The reset gives known accounts for the sign-ins below, with demo1234 as the demo
        // password.
        firebase.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();

        TestObserver<Void> noUser = Completable.create(e -> CommonUtils.rxChangePasswordSubscribe(auth, "new-pass1", e)).test();
        // With no current user, the password change fails with the generic message before the
        // looper is ever idled.
        noUser.assertErrorMessage("Something error...");
        TestObserver<Object> wrong = Observable.create(e -> CommonUtils.rxSignInWithEmailAndPasswordSubscribe(auth, "demo@example.com", "nope", e)).test();
        TestObserver<Object> signIn = Observable.create(e -> CommonUtils.rxSignInWithEmailAndPasswordSubscribe(auth, "demo@example.com", "demo1234", e)).test();
        TestObserver<Void> reset = Completable.create(e -> CommonUtils.rxSendPasswordResetEmailSubscribe(auth, "gold@example.com", e)).test();
        // These three requests complete only after the main looper runs.
        idle();
        wrong.assertErrorMessage("The password is invalid.");
        signIn.assertValueCount(1).assertComplete();
        // A successful sign-in also sets the current user.
        assertEquals("demo@example.com", auth.getCurrentUser().getEmail());
        reset.assertComplete();
        assertEquals(List.of("gold@example.com"), firebase.passwordResets);

        o component = firebase.d.a(o.class);
        f_2 user = l.b(component.c_5, component.b, component.d, "(default)", component, component.e).a("users").e("demo@example.com");
        TestObserver<Void> set = Completable.create(e -> CommonUtils.rxSetSubscribe(user, Map.of("plan", "free"), e)).test();
        TestObserver<Void> merge = CommonUtils.rxSetWithMerge(user, Map.of("expiry", 42)).test();
        idle();
        set.assertComplete();
        merge.assertComplete();
        TestObserver<g_2> get = CommonUtils.rxGet(user).test();
        idle();
        // The set is queued before the merge, and the merge keeps fields already present, so the
        // document ends with both plan and expiry.
        assertEquals(Map.of("plan", "free", "expiry", 42), get.assertComplete().values().get(0).getData());
    }

    @Test
    public void adErrorCodesMapAndParametersGoBeforeAdUrl() {
        assertEquals(3, CommonUtils.mapErrorCode(AdRequest.ErrorCode.NO_FILL));
        assertEquals(0, CommonUtils.mapErrorCode(AdRequest.ErrorCode.INTERNAL_ERROR));
        // The new parameter goes in just before adurl, so everything after adurl stays part of the
        // target URL; with no adurl it is appended at the end.
        assertEquals("https://ad.test/c?a=1&p=v&adurl=https://shop.test",
                CommonUtils.insertQueryParameter("https://ad.test/c?a=1&adurl=https://shop.test", "p", "v").toString());
        assertEquals("https://ad.test/c?a=1&p=v", CommonUtils.insertQueryParameter("https://ad.test/c?a=1", "p", "v").toString());

        // The gmp app id is shared static state, so it is cleared again in finally.
        zzp.zzlp().gmpAppId = "1:42";
        try {
            assertEquals("https://ad.test/c?gmp_app_id=1:42&adurl=x", CommonUtils.appendAppIds("https://ad.test/c?adurl=x", app));
            // An existing gmp_app_id is left alone and nothing else is added.
            assertEquals("https://ad.test/c?gmp_app_id=7", CommonUtils.appendAppIds("https://ad.test/c?gmp_app_id=7", app));
        } finally {
            zzp.zzlp().gmpAppId = null;
        }
    }

    @Test
    public void safeParcelRoundTripsAndRefusesBadHeadersAndSizes() {
        Parcel parcel = Parcel.obtain();
        int start = CommonUtils.beginObjectHeader(parcel);
        // Each writer puts a header with the field id and payload size before the value.
        // writeLongObject with null and true still writes a header, which reads back as null.
        CommonUtils.writeInt(parcel, 2, 7);
        CommonUtils.writeString(parcel, 3, "gold", false);
        CommonUtils.writeLongObject(parcel, 4, null, true);
        CommonUtils.writeStringList(parcel, 5, List.of("a", "b"), false);
        CommonUtils.writeLong(parcel, 6, 9L);
        // finishVariableData writes the object's total size back at start; validateObjectHeader
        // later turns that size into the end position.
        CommonUtils.finishVariableData(parcel, start);
        parcel.setDataPosition(0);

        int end = CommonUtils.validateObjectHeader(parcel);
        // Each read uses the field header the test reads just before it, so fields must be read in
        // write order.
        assertEquals(7, CommonUtils.readInt(parcel, parcel.readInt()));
        assertEquals("gold", CommonUtils.createString(parcel, parcel.readInt()));
        assertNull(CommonUtils.readLongObject(parcel, parcel.readInt()));
        assertEquals(List.of("a", "b"), CommonUtils.createStringList(parcel, parcel.readInt()));
        int longHeader = parcel.readInt();
        // The long field is still unread, so the position is not at the end and ensureAtEnd
        // refuses.
        assertThrows(ParseException.class, () -> CommonUtils.ensureAtEnd(parcel, end));
        // readInt checks the header's size against 4, and a long header says 8.
        assertTrue(assertThrows(ParseException.class, () -> CommonUtils.readInt(parcel, longHeader)).getMessage()
                .startsWith("Expected size 4 got 8 (0x8)"));

        // Position 8 is past the two-int object header, on the first field's header: id 2 with
        // size 4 packed as 0x40002, which is not an object header.
        parcel.setDataPosition(4 * 2);
        assertTrue(assertThrows(ParseException.class, () -> CommonUtils.validateObjectHeader(parcel)).getMessage()
                .startsWith("Expected object header. Got 0x40002"));
        parcel.setDataPosition(0);
        parcel.writeInt(20293 | 0xffff0000);
        parcel.writeInt(1 << 20);
        parcel.setDataPosition(0);
        // A header that claims a 1 << 20 byte body, far beyond the data written, is refused.
        assertThrows(ParseException.class, () -> CommonUtils.validateObjectHeader(parcel));
        parcel.recycle();
    }

    @Test
    public void platformChecksReadTheSdkAndSystemFeatures() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.setSystemFeature("android.hardware.type.watch", true);
        packages.setSystemFeature("cn.google", true);
        packages.setSystemFeature("com.google.android.feature.services_updater", true);
        // The platform checks cache their answers in these fields. Clearing them before and after
        // makes each check read the features set here.
        CommonUtils.isWearableCache = CommonUtils.hasCnGoogleCache = CommonUtils.hasServicesUpdaterCache = null;
        try {
            assertTrue(CommonUtils.isAtLeastO());
            assertTrue(CommonUtils.isAtLeastR());
            assertTrue(CommonUtils.isWearable(app));
            assertFalse(CommonUtils.isCnWearable(app));
            assertFalse(CommonUtils.hasServicesUpdater(app));
        } finally {
            CommonUtils.isWearableCache = CommonUtils.hasCnGoogleCache = CommonUtils.hasServicesUpdaterCache = null;
        }
    }

    @Test
    public void lottieFloatsAreReadScaledOrAsStored() {
        LottieComposition composition = new LottieComposition();
        // Passing false keeps the stored value; the two-argument form multiplies it by
        // Utils.dpScale().
        assertEquals(2.5f, CommonUtils.parseFloat(json("{\"k\":2.5}"), composition, false).getKeyframes().get(0).startValue, 0f);
        assertEquals(2.5f * Utils.dpScale(),
                CommonUtils.parseFloat(json("{\"k\":2.5}"), composition).getKeyframes().get(0).startValue, 0.001f);
        // Keyframes run to the next one's start; the last only marks the end.
        List<Keyframe<Float>> frames = CommonUtils.parseFloat(
                json("{\"k\":[{\"t\":0,\"s\":[1]},{\"t\":9,\"s\":[4]}]}"), composition, false).getKeyframes();
        // Here the value 1 runs to 4 over frames 0 to 9, so a single keyframe remains, with
        // endValue 4.
        assertEquals(1, frames.size());
        assertEquals(4f, frames.get(0).endValue, 0f);
    }

    @Test
    public void copyStreamCountsTheBytesAndClosesBothWhenAsked() throws Exception {
        List<String> closed = new ArrayList<>();
        // Only the last byte is nonzero, so the array check catches a copy that stops early.
        byte[] data = new byte[2500];
        data[2499] = 9;
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override public void close() {
                closed.add("out");
            }
        };
        assertEquals(2500, CommonUtils.copyStream(new ByteArrayInputStream(data) {
            @Override public void close() {
                closed.add("in");
            }
        }, out, true));
        assertArrayEquals(data, out.toByteArray());
        // With true, the input is closed before the output.
        assertEquals(List.of("in", "out"), closed);

        assertEquals(3, CommonUtils.copyStream(new ByteArrayInputStream(new byte[3]), out, false));
        // With false, neither stream is closed, and the byte count is still returned.
        assertEquals(2, closed.size());
    }

    @Test
    public void preconditionsPassGoodValuesAndThrowWithTheMessage() {
        assertEquals("a", CommonUtils.checkNotEmpty("a"));
        assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkNotEmpty(""));
        // The message form puts the given text in the exception, and null counts as empty.
        assertEquals("no id", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkNotEmpty(null, "no id")).getMessage());
        assertEquals("no app", assertThrows(NullPointerException.class, () -> CommonUtils.checkNotNull(null, "no app")).getMessage());
        // Messages are formatted with their arguments, so x %d with 3 gives x 3.
        assertEquals("x 3", assertThrows(IllegalArgumentException.class, () -> CommonUtils.checkArgument(false, "x %d", 3)).getMessage());
        CommonUtils.checkArgument(true, "unused");
        assertThrows(IllegalStateException.class, () -> CommonUtils.checkState(false));
        // Tests run on Robolectric's main thread, so the main-thread and handler-thread checks
        // pass and checkNotMainThread throws.
        CommonUtils.checkMainThread("off main");
        CommonUtils.checkHandlerThread(new Handler(getMainLooper()));
        assertEquals("on main", assertThrows(IllegalStateException.class, () -> CommonUtils.checkNotMainThread("on main")).getMessage());
    }

    @Test
    public void statusCodesHaveNamesAndAResolutionMakesTheExceptionResolvable() {
        assertEquals("SUCCESS_CACHE", CommonUtils.getStatusCodeString(-1));
        assertEquals("NETWORK_ERROR", CommonUtils.getStatusCodeString(7));
        // Codes without a name fall back to the text unknown status code followed by the number.
        assertEquals("unknown status code: 11", CommonUtils.getStatusCodeString(11));

        ApiException plain = CommonUtils.toApiException(new Status(4, "sign in", null));
        assertFalse(plain instanceof ResolvableApiException);
        assertEquals(4, plain.getStatusCode());
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A Status carrying a PendingIntent resolution becomes a ResolvableApiException; without
        // one, it becomes a plain ApiException with the same code.
        assertTrue(CommonUtils.toApiException(new Status(6, "resolve", resolution)) instanceof ResolvableApiException);
    }

    @Test
    public void createSetPicksArraySetForSmallCapacities() {
        // The ArraySet limit depends on the flag: up to 128 when true and up to 256 when false,
        // with a HashSet above that.
        assertTrue(CommonUtils.createSet(128, true) instanceof ArraySet);
        assertTrue(CommonUtils.createSet(129, true) instanceof HashSet);
        assertTrue(CommonUtils.createSet(256, false) instanceof ArraySet);
        assertTrue(CommonUtils.createSet(257, false) instanceof HashSet);
    }

    /**
     * Wraps the text in a Lottie JsonReader over an okio Buffer.
     */
    private static JsonReader json(String text) {
        return JsonReader.of(new Buffer().writeUtf8(text));
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
