/*
 * Robolectric tests that check the generated resource class against the packaged resources. They
 * check that every field of each nested type names a resource of that type, that the manifest's
 * application label, icon and theme use the expected ids, and that the progress dialog layout
 * inflates with its expected views.
 */
package com.cm.tank3d;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
  private final Context context = RuntimeEnvironment.getApplication();
  
  @Test
  public void everyIdNamesItsResource() throws Exception
  {
    Resources res = context.getResources();
    // The simple name of each nested type must equal the resource type name.
    for (Class<?> type : R.class.getClasses())
    {
      for (Field field : type.getFields())
      {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in resource names become underscores in field names, so the entry name is
        // normalized before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    // The id one past app_name must not resolve to a string.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
  }
  
  @Test
  public void manifestJoinsLabelIconAndTheme()
  {
    var info = context.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
  
  @Test
  public void progressDialogInflates()
  {
    // With no parent, the inflated view is the layout's root, so the root itself must carry the
    // body id.
    View body = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
    assertEquals(R.id.body, body.getId());
    assertNotNull((TextView) body.findViewById(R.id.message));
  }
}
