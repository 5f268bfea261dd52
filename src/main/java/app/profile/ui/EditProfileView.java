/*
 * Callbacks through which the edit-profile screen receives a saved user or performs logout.
 */
package app.profile.ui;

import androidx.annotation.NonNull;

import shared.app.core.common.mvp.BaseView;
import app.melnerix.vpn.domain.model.User;

public interface EditProfileView extends BaseView {
    void onUserSaved(@NonNull User user);

    void logout();
}
