/*
 * Drives MainActivity's home screen under Robolectric after logging in a test user, with data from
 * the local server that TestHost provides. Each test clicks labels, list cells or group titles,
 * then reads the Intent the activity started through shadowOf(...).getNextStartedActivity.
 * assertDetail then checks the target class and the extras of that Intent. The helpers find,
 * click, page and tabs locate views by their shown text instead of by id, because list cells and
 * tabs are built at run time. The fragments they search are looked up through TestHost.fragment.
 */
package com.pelraren.acupoint.home;

import static com.pelraren.acupoint.TestHost.fragment;
import static com.pelraren.acupoint.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.HomeMoreActivity;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.activity.SearchActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.fragment.HomeAllChildFragment;
import com.pelraren.acupoint.fragment.HomeAllFragment;
import com.pelraren.acupoint.fragment.HomeDongFragment;
import com.pelraren.acupoint.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//首页"经穴"：子页切换、按类型的经络穴位列表、董氏奇穴列表、更多
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.login("o_home");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition waits for both the type list (showing 中府) and the Dong's page (showing
        // 大间穴), so no test starts against a list that is still empty.
        TestHost.until(() -> find(main.getWindow().getDecorView(), "中府") != null && find(page(HomeDongFragment.class), "大间穴") != null);
    }

    @Test
    public void labelsSwitchTheHomePages() {
        main.findViewById(R.id.tv_dong_acupoint).performClick();
        // Clicking the Dong label must move HomeFragment's pager to page index 1.
        assertEquals(1, ((ViewPager2) fragment(main, HomeFragment.class).getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_dong_acupoint).isSelected());
        main.findViewById(R.id.tv_tag_extra).performClick();
        // The tv_tag_extra label drives HomeAllFragment's inner pager to index 2, and
        // tv_tag_twelve must lose its selected state, so these labels act as a single-choice
        // group.
        assertEquals(2, ((ViewPager2) fragment(main, HomeAllFragment.class).getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertFalse(main.findViewById(R.id.tv_tag_twelve).isSelected());
        main.findViewById(R.id.iv_search).performClick();
        // getNextStartedActivity removes the Intent it returns, so each started activity is read
        // only once.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTypeListsItsGroupsAndAPointOpensItsDetail() {
        List<List<String>> tabs = new ArrayList<>();
        // Titles are collected in the order the fragment manager lists the child fragments, so the
        // expected nested list also fixes the order of the types.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeAllChildFragment) tabs.add(tabs(f.getView()));
        }
        assertEquals(Arrays.asList(Arrays.asList("手太阴肺经", "手阳明大肠经", "足阳明胃经"), Arrays.asList("任脉", "督脉"), Arrays.asList("头颈部奇穴")), tabs);
        click(find(main.getWindow().getDecorView(), "中府"));
        // A point in the type list opens its detail with type "acupoints" and isAllData true.
        assertDetail(shadowOf(main).getNextStartedActivity(), "a01", "acupoints", true);
    }

    @Test
    public void aChargedGroupGoesThroughTheVipCheck() {
        // 天枢 sits in a group that the test data marks as charged, so the click leads to
        // VipActivity instead of the detail page.
        click(find(main.getWindow().getDecorView(), "天枢"));
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dongsQiGroupsListTheirPointsAndAPointOpensItsDetail() {
        assertEquals(Arrays.asList("一一部位", "二二部位"), tabs(page(HomeDongFragment.class)));
        click(find(page(HomeDongFragment.class), "大间穴"));
        assertDetail(shadowOf(main).getNextStartedActivity(), "d01", "dongsQiAcupoint", false);
    }

    @Test
    public void aDongsQiGroupTitleOpensAllItsPoints() {
        View pages = page(HomeDongFragment.class).findViewById(R.id.view_pager);
        click(find(pages, "一一部位"));
        // The activity is built from the started Intent, so HomeMoreActivity receives the group
        // through the same extras it would get at run time.
        Activity more = Robolectric.buildActivity(HomeMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("一一部位", text(more, R.id.tv_title));
        click(find(more.findViewById(R.id.recycler_view), "大间穴"));
        assertDetail(shadowOf(more).getNextStartedActivity(), "d01", "dongsQiAcupoint", false);
    }

    @Test
    public void aTypeWithNoGroupsShowsAnEmptyPage() throws Exception {
        // Type 4 has no groups in the test data. commitNow attaches the fragment synchronously,
        // which is why requireView can be called right after it.
        HomeAllChildFragment none = HomeAllChildFragment.newInstance(4);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        ViewPager2 pages = none.requireView().findViewById(R.id.view_pager);
        // The pager only gets its adapter once loading ends, so the test waits for it before
        // counting zero pages.
        TestHost.until(() -> pages.getAdapter() != null);
        assertEquals(0, pages.getAdapter().getItemCount());
    }

    private static void assertDetail(Intent intent, String id, String type, boolean isAllData) {
        assertEquals(AcupointDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(type, intent.getStringExtra("type"));
        // The default is the opposite of the expected value, so a missing extra fails the check
        // whichever value is expected.
        assertEquals(isAllData, intent.getBooleanExtra("isAllData", !isAllData));
    }

    /** A grid cell or a group title takes the click on the text's parent. */
    private static void click(View text) {
        ((View) text.getParent()).performClick();
    }

    private View page(Class<? extends Fragment> type) {
        return fragment(main, type).getView();
    }

    private static List<String> tabs(View page) {
        // Tab titles are read from each tab's custom view, under R.id.textView.
        TabLayout tabLayout = page.findViewById(R.id.tl_title);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.textView)).getText().toString());
        }
        return titles;
    }

    /** The first TextView under root that shows the text, or null. */
    public static View find(View root, String text) {
        // Depth-first search in pre-order. The root itself is tested first, and only a TextView
        // whose full text equals the key matches, so a partial match never counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
