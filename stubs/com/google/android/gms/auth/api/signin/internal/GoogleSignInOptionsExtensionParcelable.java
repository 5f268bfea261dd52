// Stand-in for Google Sign-In's options extension (GoogleSignInOptionsExtensionParcelable), which
// no registry here serves: an extension's type and its settings.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public final class GoogleSignInOptionsExtensionParcelable {
    public final int type;
    public final Bundle settings;

    public GoogleSignInOptionsExtensionParcelable(int type, Bundle settings) {
        this.type = type;
        this.settings = settings;
    }
}
