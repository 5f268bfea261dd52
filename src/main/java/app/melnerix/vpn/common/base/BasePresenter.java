/*
 * Base for presenters that follow a lifecycle owner: it must be registered as that owner's
 * observer, because the disposable container exists only after ON_CREATE and is disposed at
 * ON_DESTROY, when the view reference is dropped too. Before ON_CREATE, all three getters return
 * null. reportError sends a throwable to every planted Timber tree and then to the view, if one is
 * still attached.
 */
package app.melnerix.vpn.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import shared.app.core.common.mvp.BaseView;

public abstract class BasePresenter<T extends BaseView> implements LifecycleObserver{

    /**
     * Set by the subclass or its caller; it is cleared in onDestroy, so it is null after
     * destruction.
     */
    public T view;

    public CompositeDisposable disposable;

    public final CompositeDisposable getDisposable() {
        return this.disposable;
    }

    /** The same container as getDisposable(), under the name the presenters' callers use. */
    public final CompositeDisposable getCompositeDisposable() {
        return this.disposable;
    }

    /**
     * A third alias returning the same container.
     */
    public final CompositeDisposable getDisposables() {
        return this.disposable;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A new container is made on each ON_CREATE, so subscriptions added earlier are not
        // carried into it.
        disposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposing ends every subscription added to the container, so none of them call back into
        // a destroyed view.
        if(disposable != null) getDisposable().dispose();
        view = null;
    }

    public void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (Timber.asTree() == null) {
            throw null;
        }
        Timber.Tree[] trees = Timber.forest().toArray(new Timber.Tree[0]);
        int length = trees.length;
        // Every planted tree gets the error before the view does.
        for (int i = 0; i < length; i++) {
            Timber.Tree tree = trees[i];
            tree.e(throwable);
        }
        BaseView baseView = this.view;
        // Once onDestroy has run, the error is still logged but no longer shown.
        if (baseView != null) {
            baseView.showError(throwable);
        }
    }
}
