/*
 * Robolectric checks on the generated resources. One test inflates a single layout through its
 * view binding and confirms that ids and entry names resolve to the hand-written names. The other
 * walks every field of R.layout by reflection and inflates each layout, using the binding class
 * that bindingName points to when one exists and the plain inflater otherwise.
 */
package com.pelraren.acupoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pelraren.acupoint.databinding.FragmentHomeListViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesThroughItsBindingWithTheHandWrittenIds() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentHomeListViewBinding binding = FragmentHomeListViewBinding.inflate(LayoutInflater.from(app));
        assertEquals(R.id.recycler_view, binding.recyclerView.getId());
        assertEquals("recycler_view", app.getResources().getResourceEntryName(R.id.recycler_view));
        assertEquals("fragment_home_list_view", app.getResources().getResourceEntryName(R.layout.fragment_home_list_view));
        assertEquals("com.new.acupoint", app.getPackageName());
    }

    /** Every layout of R inflates, through its binding class where it has one (a missing id or a wrong view type fails there). */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // The themed wrapper applies Theme_Acupoint, so theme attributes that layouts refer to
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Acupoint));
        for (Field field : R.layout.class.getFields()) {
            Class<?> bindingClass;
            try {
                // A layout with no generated binding class raises ClassNotFoundException here, and
                // it falls back to raw inflation so that every layout is still inflated.
                bindingClass = Class.forName("com.pelraren.acupoint.databinding." + bindingName(field.getName()));
            } catch (ClassNotFoundException e) {
                // field.getInt(null) reads the static layout id, and the field name is the
                // assertion message, so a failure names the layout.
                assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
                continue;
            }
            // Each binding's static inflate(LayoutInflater) looks up its views, so a missing id or
            // a wrong view type throws here, wrapped by reflection.
            ViewBinding binding = (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(field.getName(), root);
        }
    }

    /**
     * Maps a snake_case layout name to its binding class name, for example fragment_home_list_view
     * to FragmentHomeListViewBinding. charAt(0) needs every part to be non-empty, so names must
     * not start with an underscore or contain a doubled one; split drops trailing empty parts.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
