package app.melnerix.vpn.common.base;

import c.o.e_2;
import c.o.h_2;
import c.o.q;

import f.c.p.a;

import g.i.b.c_2;

import j.a.a$a;

import shared.app.core.common.mvp.BaseView;

public abstract class BasePresenter<T extends BaseView> implements h_2{

    public T view;

    public a disposable;

    public final a getDisposable() {
        return this.disposable;
    }

    @q(e_2.a.ON_CREATE)
    public void onCreate() {
        // Each ON_CREATE gets a fresh container, which ON_DESTROY disposes.
        disposable = new a();
    }

    @q(e_2.a.ON_DESTROY)
    public void onDestroy() {
        // The null check covers a destroy that arrives without a prior create.
        if(disposable != null) getDisposable().e();
        // Once the view is dropped, reportError still logs but no longer reaches the view.
        view = null;
    }

    public void reportError(Throwable throwable) {
        c_2.e(throwable, "throwable");
        if ((a$a) j.a.a.c == null) {
            throw null;
        }
        j.a.a.b_2[] trees = j.a.a.b;
        int length = trees.length;
        // Every entry of j.a.a.b gets the error before the view does.
        for (int i = 0; i < length; i++) {
            j.a.a.b_2 tree = trees[i];
            tree.c(throwable);
        }
        BaseView baseView = this.view;
        if (baseView != null) {
            baseView.g(throwable);
        }
    }
}
