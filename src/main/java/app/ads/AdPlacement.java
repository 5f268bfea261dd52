/*
 * Lists three fixed placement constants; the enum constructor takes no arguments and does nothing.
 */
package app.ads;

public enum AdPlacement {
  LAUNCH,
  PURCHASE,
  TRAFFIC;

  AdPlacement() {
  }
}
