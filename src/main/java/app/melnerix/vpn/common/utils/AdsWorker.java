/*
 * A WorkManager job that turns the banner on: it stores a true "KEY_SHOULD_SHOW_BANNER"
 * preference, then posts the show-banner fragment event. The preference keeps the request on
 * record after the event has gone out. It reports success on every run, so WorkManager never
 * retries it.
 */
package app.melnerix.vpn.common.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import app.events.FragmentAction;

public final class AdsWorker extends Worker {
	public final Context context;
	
	/**
	 * @param context   The context the worker runs with
	 * @param wp Parameters of this worker
	 */
	public AdsWorker(Context context, WorkerParameters wp) {
		super(context, wp);
		Intrinsics.checkNotNullParameter(context, "context");

		Intrinsics.checkNotNullParameter(wp, "wp");

        this.context = context;

    }

	@Override
	public ListenableWorker.Result doWork() {

		// The preference is written before the event is posted, so whatever handles the event
		// already sees the stored flag.
		CommonUtils.putPrefBoolean(context, "KEY_SHOULD_SHOW_BANNER", true);

        CommonUtils.postEvent(this, FragmentAction.showBannerAction);

		ListenableWorker.Result result = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success()");

        return result;
    }
}
