package com.pelraren.acupoint;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.pelraren.acupoint.databinding.FragmentHomeListViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
