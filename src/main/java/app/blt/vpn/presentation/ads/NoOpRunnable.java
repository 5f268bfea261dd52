/*
 * Shared singleton RxJava Action whose run does nothing, for callers that require a callback.
 */
package app.blt.vpn.presentation.ads;

import io.reactivex.functions.Action;

/**
 * Action that does nothing.
 */
public final class NoOpRunnable implements Action {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable() {

  }

  @Override public final void run() {

  }
}
