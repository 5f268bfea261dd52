/*
 * Hosts a single fragment whose class and arguments arrive as intent extras, so one activity can
 * show many screens.
 */
package app.melnerix.vpn.common.base;

import androidx.fragment.app.Fragment;

import vpn.client.core.common.base.BaseActivity;

/**
 * Shows the fragment whose class and arguments come as extras (CommonUtils.startSubActivity).
 */
public final class SubActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT_CLASS = "EXTRA_FRAGMENT_CLASS";
    public static final String EXTRA_FRAGMENT_ARGS = "EXTRA_FRAGMENT_ARGS";

    @Override
    public Fragment createFragment() {
        // The class extra is required, and the caller must put a Fragment subclass there.
        Class<?> fragmentClass = (Class<?>) getIntent().getSerializableExtra(EXTRA_FRAGMENT_CLASS);
        // The fragment factory builds the fragment through its public no-argument constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass.getName());
        // When no args bundle was passed, the fragment gets null arguments.
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
        return fragment;
    }
}
