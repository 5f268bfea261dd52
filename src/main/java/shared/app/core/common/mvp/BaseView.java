/*
 * The two calls a presenter makes on any screen: report an error and switch loading on or off.
 */
package shared.app.core.common.mvp;

/**
 * What every screen shows for its presenter: an error and the loading state.
 */
public interface BaseView {
    void showError(Throwable throwable);

    void setLoading(boolean isLoading);
}
