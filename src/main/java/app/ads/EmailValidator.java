/*
 * Checks a whole string against Android's stock email pattern; matches() requires the entire text
 * to fit, not just a part of it.
 */
package app.ads;

import android.util.Patterns;

/** Tells whether a text is an email address; null and blank are not. */
public final class EmailValidator {
  public static final EmailValidator INSTANCE = new EmailValidator();

  private EmailValidator() {
  }

  public static boolean isValid(String email) {
    return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }
}
