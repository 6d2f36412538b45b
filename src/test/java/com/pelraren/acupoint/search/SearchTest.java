/*
 * Exercises SearchActivity for a logged-in test user. Each test opens a fresh activity with an
 * empty key, types into et_search, and waits for rows in rv_data, which are located by text
 * through HomeTest.find. Submitted keywords and opened results are kept by SharedPrefUtil under
 * "search_main_history" as a JSON array, which a later activity reads back into tfl_history. Hot
 * keywords appear in tfl_hot. Clicking a row starts another activity, whose Intent is read through
 * shadowOf.
 */
package com.pelraren.acupoint.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.pelraren.acupoint.home.HomeTest.find;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.activity.SearchActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.adapter.SearchAdapter;
import com.pelraren.acupoint.model.SearchDiseaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

//搜索：分组结果与高亮、打开结果、历史与热门标签
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        TestHost.login("o_search");
    }

    @Test
    public void typingShowsResultsInTheirRowKindAndAResultOpensItsDetail() throws Exception {
        SearchActivity a = search(open(), "入门", "经络穴位入门");
        // The matching TextView's parent is the whole row, which holds the icon and takes the
        // click.
        View row = (View) find(a.findViewById(R.id.rv_data), "经络穴位入门").getParent();
        assertNotNull(row.findViewById(R.id.iv_icon));
        row.performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c01", course.getStringExtra("typeId"));
        // Opening the result stored its title in history, not the typed keyword "入门". Typing alone
        // saves nothing.
        assertEquals("[\"经络穴位入门\"]", SharedPrefUtil.getHistory("search_main_history"));

        ((EditText) a.findViewById(R.id.et_search)).setText("没有这个");
        // A keyword with no match shows rl_empty.
        TestHost.until(() -> a.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anAnswerForTextSinceClearedIsDropped() throws Exception {
        SearchActivity a = open();
        EditText field = a.findViewById(R.id.et_search);
        field.setText("入门");
        field.setText("");
        // Roughly a second of real time (100 steps of 10 ms), idling the main looper at each step
        // so the late answer for "入门" gets delivered.
        for (int i = 0; i < 100; i++) { //等「入门」的回应到达
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list stays hidden and the empty view stays shown, proving the answer for the earlier
        // text was ignored.
        assertEquals(View.GONE, a.findViewById(R.id.rv_data).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void aKeywordOccurringTwiceIsHighlightedTwice() throws Exception {
        SearchActivity a = search(open(), "三", "三叉三穴");
        List<String> sections = new ArrayList<>();
        for (SearchDiseaseBean bean : ((SearchAdapter) ((RecyclerView) a.findViewById(R.id.rv_data)).getAdapter()).getList()) {
            sections.add(bean.getTitle());
        }
        // Results are grouped under section titles, here "穴位" then "动气穴".
        assertEquals(Arrays.asList("穴位", "动气穴"), sections);
        Spanned title = (Spanned) ((TextView) find(a.findViewById(R.id.rv_data), "三叉三穴")).getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // 三叉三穴 holds 三 at index 0 and index 2, so there are two spans, [0,1) and [2,3), in colour
        // 0xFFCF3D3D.
        assertEquals(2, spans.length);
        assertArrayEquals(new int[]{0, 1, 2, 3, 0xFFCF3D3D}, new int[]{title.getSpanStart(spans[0]), title.getSpanEnd(spans[0]),
                title.getSpanStart(spans[1]), title.getSpanEnd(spans[1]), spans[1].getForegroundColor()});
    }

    @Test
    public void withPayingOnEveryResultGoesThroughTheVipCheck() throws Exception {
        // With the pay switch on, even a meridian result must go through VipActivity.
        SharedPrefUtil.saveBoolean(SharedPrefUtil.PAY_SWITCH, true);
        SearchActivity a = search(open(), "阳明", "手阳明大肠经");
        ((View) find(a.findViewById(R.id.rv_data), "手阳明大肠经").getParent()).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyIsNewestFirstWithoutDuplicates() throws Exception {
        SearchActivity a = open();
        for (String key : new String[]{"中府", "迎香", "中府"}) submit(a, key);
        // Trace: after 中府 the history is [中府], after 迎香 it is [迎香, 中府], and the repeated 中府 is
        // already present, so the list stays unchanged.
        assertEquals(Arrays.asList("迎香", "中府"), tags(a, R.id.tfl_history));
        assertEquals("[\"迎香\",\"中府\"]", SharedPrefUtil.getHistory("search_main_history"));
    }

    @Test
    public void historyIsKeptAndItsTagsHotTagsAndClearingWork() throws Exception {
        // History written by one activity must show up in a newly opened one, so it survives
        // through SharedPrefUtil.
        submit(open(), "中府");
        SearchActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_history).getVisibility());
        assertEquals(Arrays.asList("中府"), tags(a, R.id.tfl_history));
        ((ViewGroup) a.findViewById(R.id.tfl_history)).getChildAt(0).performClick();
        // Tapping a history tag runs a search for it.
        TestHost.until(() -> find(a.findViewById(R.id.rv_data), "中府") != null);

        a.findViewById(R.id.bt_close).performClick();
        // bt_close clears the search and brings back the history and hot panels.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_history).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hot).getVisibility());
        find(a.findViewById(R.id.tfl_hot), "迎香").performClick();
        TestHost.until(() -> find(a.findViewById(R.id.rv_data), "迎香") != null);

        a.findViewById(R.id.bt_clear).performClick();
        // Idling lets the confirm popup show before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_dismiss).performClick();
        // Pressing bt_dismiss in the popup empties history here and in a newly opened activity, so
        // the stored array is cleared too.
        assertEquals(Arrays.asList(), tags(a, R.id.tfl_history));
        assertEquals(Arrays.asList(), tags(open(), R.id.tfl_history));
    }

    private static SearchActivity open() {
        // An empty key starts the activity with no search running.
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("key", "")).setup().get();
    }

    /** Types the keyword and waits for the result showing the title. */
    private static SearchActivity search(SearchActivity a, String keyword, String title) throws Exception {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        TestHost.until(() -> find(a.findViewById(R.id.rv_data), title) != null);
        return a;
    }

    /** Types the text and presses the keyboard's search key. */
    private static void submit(SearchActivity a, String text) {
        EditText field = a.findViewById(R.id.et_search);
        field.setText(text);
        // Passing IME_ACTION_SEARCH acts as the keyboard's search key, the path that saves the
        // keyword to history.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> tags(SearchActivity a, int id) {
        ViewGroup flow = a.findViewById(id);
        List<String> tags = new ArrayList<>();
        // Every child of the flow layout is cast straight to TextView.
        for (int i = 0; i < flow.getChildCount(); i++) tags.add(((TextView) flow.getChildAt(i)).getText().toString());
        return tags;
    }
}
