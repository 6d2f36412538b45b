/*
 * Checks MainActivity's meridian walk page against the current wall-clock time. setUp starts the
 * local server and builds the activity, keeping the MeridianWalkFragment root view in page. tick
 * captures a Calendar for a second the UI has already drawn. The tests then compare the top text
 * fields and the clock hands' rotations with values computed from that Calendar through
 * CalendarUtil and SolarTermsUtil. The remaining tests cover the list loaded from the server: it
 * switches between a list adapter and a two-column grid, and a row opens its details.
 */
package com.pelraren.acupoint.meridian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.utils.GsonUtils;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.MainActivity;
import com.pelraren.acupoint.adapter.MeridianChildAdapter;
import com.pelraren.acupoint.adapter.MeridianChildTwoAdapter;
import com.pelraren.acupoint.fragment.MeridianWalkFragment;
import com.pelraren.acupoint.lunar.CalendarUtil;
import com.pelraren.acupoint.lunar.SolarTermsUtil;
import com.pelraren.acupoint.model.MeridianBean;
import com.pelraren.acupoint.view.DivideView;
import com.pelraren.acupoint.view.MeridianClockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

//经络循行页：顶部时间与农历、两个时钟、循行列表
@RunWith(RobolectricTestRunner.class)
public class MeridianTest {

    private MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = TestHost.fragment(main, MeridianWalkFragment.class).getView();
    }

    //应用读系统时间（Calendar.getInstance），Robolectric 管不到：记下此刻再让计时器走一秒，直到这一秒里界面已按此刻重绘
    private static Calendar tick() {
        Calendar now;
        do {
            now = Calendar.getInstance();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } while (System.currentTimeMillis() / 1000 != now.getTimeInMillis() / 1000);
        return now;
    }

    private String text(int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) out.append(((TextView) page.findViewById(id)).getText()).append(' ');
        // A space follows every value and trim drops the last one. For example, the four time ids
        // give "PM 14 05 09".
        return out.toString().trim();
    }

    @Test
    public void topShowsTimeDateLunarDayAndSolarTerm() {
        Calendar now = tick();
        CalendarUtil lunar = new CalendarUtil(now);
        // The hour is HOUR_OF_DAY (24-hour) next to the AM/PM marker, so 14:05:09 is expected as
        // "PM 14 05 09".
        assertEquals(String.format("%s %02d %02d %02d", now.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM",
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)),
                text(R.id.tv_am_or_pm, R.id.tv_top_hour, R.id.tv_top_minute, R.id.tv_top_second));
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(now.getTime()) + " " + lunar.getWeek(now) + " " + lunar.cyclical() + "年 "
                + lunar.getDay() + " " + new SolarTermsUtil(now).getSolartermsMsg(),
                text(R.id.tv_top_date, R.id.tv_top_week, R.id.tv_lunar_year, R.id.tv_lunar_date, R.id.tv_solar_term));
    }

    @Test
    public void clockHandsFollowTheTime() {
        Calendar now = tick();
        View clock = page.findViewById(R.id.clockView);
        // The hour hand turns 30 degrees per 12-hour hour plus 0.5 per minute, minus 90. At 3:20
        // that is 3*30 + 20*0.5 - 90 = 10. Delta 0 requires an exact match.
        assertEquals(now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) * 0.5f - 90, clock.findViewById(R.id.iv_hour).getRotation(), 0);
        // Six degrees per minute or second, minus 90. At 20 seconds the second hand reads 6*20 -
        // 90 = 30.
        assertEquals(now.get(Calendar.MINUTE) * 6 - 90, clock.findViewById(R.id.iv_minuter).getRotation(), 0);
        assertEquals(now.get(Calendar.SECOND) * 6 - 90, clock.findViewById(R.id.iv_second).getRotation(), 0);
        // ViewPager2's first child is its internal RecyclerView, so the second page's background
        // image can be read from its second child.
        RecyclerView pages = (RecyclerView) ((ViewGroup) page.findViewById(R.id.view_pager)).getChildAt(0);
        ImageView secondBg = pages.getChildAt(1).findViewById(R.id.iv_bg);
        assertEquals(R.mipmap.walk_two_bg, shadowOf(secondBg.getDrawable()).getCreatedFromResId());

        //移出窗口再放回后指针照走
        ViewGroup parent = (ViewGroup) clock.getParent();
        int at = parent.indexOfChild(clock);
        parent.removeView(clock);
        parent.addView(clock, at);
        View second = clock.findViewById(R.id.iv_second);
        // The rotation is set to an off-angle value first, so the following check only passes if
        // the timer redraws the hand after the clock was detached and reattached.
        second.setRotation(1);
        assertEquals(tick().get(Calendar.SECOND) * 6 - 90, second.getRotation(), 0);
    }

    @Test
    public void clockAndDividerCanBeMadeInCode() {
        assertNotNull(new MeridianClockView(main).findViewById(R.id.iv_second));
        assertNotNull(new DivideView(main));
    }

    @Test
    public void aRowWithANumericDataTypeParses() {
        // A numeric dataType in the JSON must end up as the string "1".
        assertEquals("1", GsonUtils.fromJson("{\"id\":\"m01\",\"dataType\":1}", MeridianBean.class).dataType);
    }

    @Test
    public void listLoadsAndSwitchesColumns() throws Exception {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        TestHost.until(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter() instanceof MeridianChildAdapter);
        // The server returns three rows. Each tap on iv_how_row swaps between MeridianChildAdapter
        // and the two-column MeridianChildTwoAdapter grid and back.
        assertEquals(3, list.getAdapter().getItemCount());
        page.findViewById(R.id.iv_how_row).performClick();
        assertTrue(list.getAdapter() instanceof MeridianChildTwoAdapter);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        page.findViewById(R.id.iv_how_row).performClick();
        assertTrue(list.getAdapter() instanceof MeridianChildAdapter);
    }

    @Test
    public void itemOpensItsDetails() throws Exception {
        TestHost.login("o_walk");
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The test waits until all three rows are laid out, since the child views only exist after
        // the data arrives.
        TestHost.until(() -> list.getChildCount() == 3);
        list.getChildAt(2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AcupointDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m03", next.getStringExtra("id"));
        // The third row is m03, a charged item, so its Intent carries isCharge true.
        assertTrue(next.getBooleanExtra("isCharge", false));
    }
}
