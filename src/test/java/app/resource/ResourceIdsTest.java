/*
 * Checks that each id held in DrawableIds, LayoutIds and StringIds resolves to the resource its
 * field is named after. It also checks that the first ThemeAttrs entry is the state_error
 * attribute.
 */
package app.resource;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ThemeAttrs;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachHeldIdResolvesToItsFieldName() throws Exception {
        for (Class<?> holder : new Class<?>[]{DrawableIds.class, LayoutIds.class, StringIds.class}) {
            for (Field field : holder.getDeclaredFields()) {
                // Only static fields hold ids; instance fields are skipped.
                if (!Modifier.isStatic(field.getModifiers())) continue;
                // The holder's name is the failure message, so a mismatch says which holder is
                // wrong.
                assertEquals(holder.getSimpleName(), field.getName(),
                        resources.getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals("state_error", resources.getResourceEntryName(ThemeAttrs.themeAttrs[0]));
        assertEquals("attr", resources.getResourceTypeName(ThemeAttrs.themeAttrs[0]));
    }
}
