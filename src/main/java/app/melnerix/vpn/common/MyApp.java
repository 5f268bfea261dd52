/*
 * Holds the single Application instance for static lookup and sets up the ad and push-notification
 * services once at process start. onCreate stores the instance, initializes the Mobile Ads SDK,
 * then builds a settings object, installs it in the shared state of h2, and hands h2.v the project
 * number and app id read from the manifest meta-data. The dependency component is created lazily
 * on first access, and WorkManager gets a default configuration from this class.
 */
package app.melnerix.vpn.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import e.e.h2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.app.core.common.di.component.AppComponent;
import shared.app.core.common.di.component.AppComponentImpl;
import shared.app.core.common.di.module.AppModule;

public final class MyApp extends Application implements androidx.work.Configuration.Provider {
	
	/**
	 * Assigned only in onCreate, so it is null for any code that runs before the Application is
	 * created.
	 */
	public static MyApp self;
	
    public static final MyApp getInstance() {
    	// Reading the instance before onCreate throws an UninitializedPropertyAccessException
    	// instead of returning null.
    	if (self == null) {
    		Intrinsics.throwUninitializedPropertyAccessException("self");
    		throw null;
    	}
    	return self;
    }
    
    @Override
    public void onCreate() {
    	super.onCreate();
    	self = this;
    	

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this);

		// OneSignal
        h2.p logLevel;
        // Verbose output for one level while the other is switched off; both are written into h2's
        // static fields just below.
        logLevel = h2.p.VERBOSE;
        h2.p visualLevel = h2.p.NONE;

        // Initialize the One Signal SDK.
        h2.g = logLevel;
        h2.f = visualLevel;
        h2.g_2 settings = new h2.g_2(this, null);
        h2.s displayOption = h2.s.Notification;
        settings.i = false;
        settings.j = displayOption;
        settings.g = true;
        h2.g_2 current = h2.L;
        // When the settings object already installed has its flag set, its display option is kept
        // over the Notification value chosen above, and only then does the new object replace it.
        if (current.i) {
            settings.j = current.j;
        }
        h2.L = settings;
        // The context is taken out of the settings before that field is cleared, so the lookup
        // below still has it.
        Context context = settings.a;
        settings.a = null;
        try {
            // Without GET_META_DATA metaData would be null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A project number longer than four characters loses its first four, so a 10-character
            // value passes on its last 6; shorter values and null pass through unchanged.
            h2.v(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), h2.L.b, h2.L.c);
        } catch (Throwable e) {
            // Any failure here, including a null metaData bundle when the manifest has no
            // meta-data entries, is only printed, so app start carries on.
            e.printStackTrace();
        }
    }


    /** WorkManager starts on first use with this (library manifests, with its starter, aren't merged). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /**
     * Kotlin's lazy runs the provider at most once, on the first getValue call, and hands the same
     * component to every caller after that.
     */
    public final Lazy<AppComponent> component;

    public MyApp() {
        // Lazily builds the application component.
        final class ComponentProvider extends Lambda<AppComponent> implements Function0<AppComponent> {
            ComponentProvider() {
                super(0);
            }

            @Override
            public AppComponent invoke() {
                MyApp obj = MyApp.this;
                if (obj != null) {
                    // Each component gets a fresh AppModule together with this Application.
                    return new AppComponentImpl(new AppModule(), obj, null);
                }
                throw null;
            }
        }
        component = kotlin.LazyKt.lazy(new ComponentProvider());
    }

}
