package app.blt.vpn.presentation.state;

import android.animation.Animator;
import android.widget.TextView;

import app.blt.vpn.R;
import app.blt.vpn.ViewIds;

/**
 * Animation listener that shows the waiting state text when the animation ends,
 * unless the connection is already established.
 */

public final class WaitingAnimationListener implements Animator.AnimatorListener {

  public final StateFragment fragment;

  public WaitingAnimationListener(StateFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationStart(Animator animation) {
    // Do nothing
  }

  /**
   * This check keeps the connected state's text from being overwritten. Animator.cancel also ends
   * in onAnimationEnd, so the check runs after a cancel too.
   */
  @Override public void onAnimationEnd(Animator animation) {
    if (!fragment.getStatePresenter().isConnected()) {
      ((TextView) fragment.getView().findViewById(ViewIds.tvState)).setText(
          fragment.getString(R.string.waiting));
    }
  }

  @Override public void onAnimationCancel(Animator animation) {
    // Do nothing
  }

  @Override public void onAnimationRepeat(Animator animation) {
    // Do nothing
  }

}
