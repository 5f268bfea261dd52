/*
 * Captures Map<String, Object> as a runtime Type through Gson's subclass trick, exposed in field
 * b.
 */
package app.billing.play;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/** The Gson type of a purchase's JSON read as a map. */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
  public final Type b = getType();
}
