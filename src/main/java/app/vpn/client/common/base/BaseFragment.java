/*
 * Is the base for MVP fragments. Injection, presenter wiring and setupViews are tied to view
 * creation in a fixed order, and the subclass supplies the layout, the presenter and the view.
 * Injection must come first, because getPresenter returns the injected field. Errors are shown in
 * a confirm dialog, and the loading indicator is a no-op hook.
 */
package app.vpn.client.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.blt.vpn.R;
import app.dialog.ConfirmDialogFragment;
import app.melnerix.vpn.common.MyApp;
import app.melnerix.vpn.common.base.BasePresenter;

import shared.app.core.common.di.component.AppComponent;
import shared.app.core.common.mvp.BaseView;

/**
 * A screen with its layout and presenter. When its view is made it is injected from MyApp's
 * component, gives its MVP view to the presenter and adds the presenter as a lifecycle observer;
 * setupViews runs once the view exists.
 *
 * @param <V> the screen's view type
 * @param <P> the screen's presenter type
 */
public abstract class BaseFragment<V, P> extends Fragment implements BaseView {

    public abstract int getLayoutId();

    public abstract BasePresenter getPresenter();

    public abstract void injectDependencies(AppComponent appComponent);

    /** The view the presenter talks to; named so as not to clash with Fragment.getView(). */
    public abstract BaseView asView();

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Injection fills the subclass's presenter field, so it must run before getPresenter is
        // called.
        injectDependencies(MyApp.getInstance().component.getValue());
        BasePresenter presenter = getPresenter();
        // The view is set before the observer is added, so the presenter's create callback already
        // sees it.
        presenter.view = asView();
        // The presenter gets ON_CREATE now and ON_DESTROY when the fragment goes.
        getLifecycle().addObserver(presenter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs after the view exists, so requireView works inside it.
        setupViews();
    }

    /** Shows the error's message in a confirm dialog; without a context nothing is shown. */
    @Override
    public void showError(Throwable throwable) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // When the message is null, the dialog shows throwable.toString() instead.
        String message = throwable.getLocalizedMessage();
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setTitle(context.getString(R.string.alert_dialog_title));
        dialog.setMessage(message != null ? message : throwable.toString());
        dialog.setPositiveText(context.getString(R.string.ok));
        dialog.show(getChildFragmentManager(), "showError");
    }

    /**
     * Does nothing here, so screens that need a loading state must override it.
     */
    @Override
    public void setLoading(boolean isLoading) {
    }
}
