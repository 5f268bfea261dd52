/*
 * Wraps a fixed purchase list as a Callable, so every call returns that same list object as an Rx
 * source.
 */
package app.billing.play;

import java.util.List;
import java.util.concurrent.Callable;

/** Hands the purchases on, starting the sync chain. */
public final class PurchasesCallable implements Callable<List<e.b.a.a.h_2>> {
  private final List<e.b.a.a.h_2> purchases;

  public PurchasesCallable(List<e.b.a.a.h_2> purchases) {
    this.purchases = purchases;
  }

  @Override
  public List<e.b.a.a.h_2> call() {
    return purchases;
  }
}
