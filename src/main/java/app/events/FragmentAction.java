/*
 * Wraps an action string in an immutable object and provides two shared instances with fixed
 * action strings.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAction {
    public static final Companion Companion = new Companion(null);
    public static final FragmentAction showHomeAction = new FragmentAction("ACTION_REMOVE_SERVER_LIST_FRAGMENT");
    public static final FragmentAction showBannerAction = new FragmentAction("ACTION_SHOULD_SHOW_BANNER");
    public final String action;

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {

        }

    }

    public FragmentAction(String action) {
        // The constructor throws, naming the parameter action, when it is given null.
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

}
