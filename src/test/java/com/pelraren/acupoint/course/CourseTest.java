/*
 * Robolectric tests of the course tab, course details with video playback, course collecting and
 * the my-courses list. The h800dp qualifier gives a tall screen, so the lists lay out every row
 * the tests reach through getChildAt. details() opens a course and waits for its catalogue rows.
 * next() takes a screen's latest started intent and checks which screen it targets.
 */
package com.pelraren.acupoint.course;

import static com.pelraren.acupoint.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.activity.MyCourseActivity;
import com.pelraren.acupoint.activity.VipActivity;
import com.pelraren.acupoint.fragment.CourseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

//课程页、课程详情与播放、收藏、我的课程
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class CourseTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // Consumes the intent, so each started screen can be checked only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    //打开课程详情，等到目录列出（此时已自动播放第一集）
    private static CourseDetailsActivity details(String typeId) throws Exception {
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("typeId", typeId)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Rows appear only after the server answers, so a child count above zero marks the load.
        TestHost.until(() -> rows.getChildCount() > 0);
        return screen;
    }

    @Test
    public void courseTabPutsChineseMedicineFirstAndOpensACourse() throws Exception {
        TestHost.login("o_course_tab");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = TestHost.fragment(main, CourseFragment.class).getView();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // The grid has two course cells; tv_hot_title heads the page separately from the grid. The
        // second cell opens course c03.
        TestHost.until(() -> grid.getChildCount() == 2);
        assertEquals("中药学基础", text(page, R.id.tv_hot_title));
        assertEquals("经络穴位入门", text(grid.getChildAt(0), R.id.tv_title));
        grid.getChildAt(1).performClick();
        assertEquals("c03", next(main, CourseDetailsActivity.class).getStringExtra("typeId"));
    }

    @Test
    public void detailsPlayVideosAndKeepTheLearnedMark() throws Exception {
        TestHost.login("o_course_play");
        CourseDetailsActivity screen = details("c01");
        assertEquals("经络穴位入门", text(screen, R.id.tv_video_title));
        assertEquals("目录（3）", text(screen, R.id.tv_video_counter));
        JzvdStd player = screen.findViewById(R.id.jzvd);
        // The StubServer serves episode videos under video/, named by episode id.
        String videos = TestHost.server().url() + "video/";
        // jzDataSource is set only once the first episode has started playing.
        TestHost.until(() -> player.jzDataSource != null);
        assertEquals(videos + "v01.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(View.VISIBLE, player.getVisibility());
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Setting state directly puts the player in the paused state without real playback.
        player.state = Jzvd.STATE_PAUSE; //第一集暂停时点第二集，播第二集
        rows.getChildAt(1).performClick();
        // tv_title_state on a row is the learned mark, which appears on episode 2 once it plays.
        TestHost.until(() -> rows.getChildAt(1).findViewById(R.id.tv_title_state).getVisibility() == View.VISIBLE);
        assertEquals(videos + "v02.mp4", player.jzDataSource.getCurrentUrl());

        //已学标记在新打开的页面上仍在
        RecyclerView again = details("c01").findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.tv_title_state).getVisibility());
        assertEquals(View.GONE, again.getChildAt(2).findViewById(R.id.tv_title_state).getVisibility());
    }

    @Test
    public void chargedVideoWithoutVipShowsOpenVip() throws Exception {
        TestHost.login("o_course_charged");
        CourseDetailsActivity screen = details("c03");
        View openVip = screen.findViewById(R.id.tv_open_vip);
        // For the charged course c03 and a user without VIP, the open-VIP prompt replaces the
        // player.
        TestHost.until(() -> openVip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.jzvd).getVisibility());
        View row = ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0);
        // iv_ship marks the charged episode, which is not marked learned because it never played.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_ship).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_title_state).getVisibility());
        openVip.performClick();
        next(screen, VipActivity.class);
    }

    @Test
    public void collectAndUncollectACourse() throws Exception {
        TestHost.login("o_course_collect");
        TextView collect = details("c02").findViewById(R.id.interest_collect);
        collect.performClick();
        TestHost.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        TextView again = details("c02").findViewById(R.id.interest_collect);
        // The newly opened screen shows 已收藏, so the collected state comes back from the server and
        // not from the first screen.
        assertEquals("已收藏", again.getText().toString());
        again.performClick();
        TestHost.until(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", again.getText().toString());
    }

    @Test
    public void myCoursesListOpenAndClear() throws Exception {
        TestHost.login("o_course_history");
        // Opening c03's details alone adds it to the user's course list, even though its video is
        // charged.
        details("c03");
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        TestHost.until(() -> rows.getChildCount() == 1);
        assertEquals("常用保健穴按摩", text(rows.getChildAt(0), R.id.tv_title));
        rows.getChildAt(0).performClick();
        assertEquals("c03", next(screen, CourseDetailsActivity.class).getStringExtra("typeId"));

        screen.findViewById(R.id.iv_clear).performClick();
        // Here the clear confirmation is a PopupWindow, so the shadow's latest popup gives its
        // content view directly, unlike the window walk in AccountTest.
        TestHost.until(() -> TestHost.popup() != null);
        TestHost.popup().getContentView().findViewById(R.id.bt_submit).performClick();
        TestHost.until(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // A new screen that finds nothing shows the list was cleared on the server.
        MyCourseActivity reopened = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        TestHost.until(() -> reopened.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }
}
