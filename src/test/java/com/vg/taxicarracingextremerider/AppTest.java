/*
 * Checks the app's generated resource constants and its manifest against the packaged app under
 * Robolectric. Each resource constant must map back to its own name, every view id must exist in
 * some layout, and the app must both declare and request its C2D_MESSAGE permission.
 */
package com.vg.taxicarracingextremerider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested class of R is one resource type, and getInt(null) reads its static constant,
        // so a layout constant named main must resolve to the package name followed by
        // ":layout/main".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldEveryView() throws Exception {
        // All layouts are inflated into one shared parent, so findViewById searches every layout
        // at once and an id need only appear in any one of them.
        FrameLayout parent = new FrameLayout(context);
        for (Field field : R.layout.class.getFields()) {
            LayoutInflater.from(context).inflate(field.getInt(null), parent);
        }
        for (Field field : R.id.class.getFields()) {
            // The field name is the assertion message, so a failure names the id that has no view.
            assertNotNull(field.getName(), parent.findViewById(field.getInt(null)));
        }
    }

    @Test
    public void appDeclaresAndRequestsItsPermission() throws Exception {
        PackageManager manager = context.getPackageManager();
        assertEquals(context.getPackageName(),
                manager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        assertTrue(Arrays.asList(manager.getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
