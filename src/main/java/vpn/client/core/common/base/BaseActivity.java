/*
 * Puts the subclass's fragment into android.R.id.content on a first start only, so createFragment
 * is called at most once per new activity and never on a restore.
 */
package vpn.client.core.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * An activity that shows one fragment, the one its subclass makes, over its whole content. After
 * a restart the fragment manager brings the fragment back. An activity that finishes before this
 * onCreate gets no fragment.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the saved-state check, a restored activity would add a second fragment over the
        // restored one; a finishing activity skips the transaction so no fragment is created for
        // it.
        if (savedInstanceState == null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, createFragment())
                    .commit();
        }
    }
}
