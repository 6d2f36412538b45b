/*
 * Robolectric tests of the acupoint detail screen: section tabs and ViewPager2 pages, videos and
 * images inside sections, collecting per module, the text-size popup, sharing and error reports.
 * setUp signs in one user before every test. open() starts the screen the way the lists do and
 * waits for the expected number of section pages. tabs() reads the tab titles, and pages() returns
 * the pager's laid-out pages, so assertions see only bound pages.
 */
package com.pelraren.acupoint.detail;

import static com.pelraren.acupoint.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LiveDataBus;
import com.dalbelia.basemodule.widget.ExitDialog;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.TestHost;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.AcupointFeedbackActivity;
import com.pelraren.acupoint.activity.ImagePreviewActivity;
import com.pelraren.acupoint.adapter.AcupointDetailsAdapter;
import com.pelraren.acupoint.adapter.DefaultViewHolder;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.CollectBean;
import com.pelraren.acupoint.model.MeridianDetailsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

//穴位详情：分节、视频、富文本图片、收藏、字号、分享、纠错
@RunWith(RobolectricTestRunner.class)
public class AcupointDetailsTest {

    /**
     * Base URL of the StubServer, used to build the expected video and image URLs.
     */
    private String host;

    @Before
    public void setUp() throws Exception {
        host = TestHost.server().url();
        TestHost.login("o_detail");
    }

    @Test
    public void sectionsBeforeTheAcupointGoUnderOverviewAndTheVideoPlaysInItsPage() throws Exception {
        AcupointDetailsActivity a = open("a01", "acupoints", true, false, 4);
        // The first tab, 概述, holds the entries that come before the acupoint's own sections; its
        // page shows 特定穴 as the name.
        assertEquals(Arrays.asList("概述", "取穴", "主治", "操作"), tabs(a));
        assertEquals(View.GONE, a.findViewById(R.id.rl_open_vip).getVisibility());
        assertEquals("特定穴", text(pages(a).get(0), R.id.tv_name));
        View page = pages(a).get(1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_video).getVisibility());
        // The section video sits on page 1, with a URL built from the server base; the other pages
        // hide ll_video.
        assertEquals(host + "video/a01.mp4", ((Jzvd) page.findViewById(R.id.jzvd)).jzDataSource.getCurrentUrl());
        assertEquals(View.GONE, pages(a).get(2).findViewById(R.id.ll_video).getVisibility());
        // 取穴 is the first section: no empty overview
        assertEquals(Arrays.asList("取穴", "主治", "操作"), tabs(open("a09", "acupoints", true, false, 3)));
    }

    @Test
    public void chargedDongsQiDetailShowsTheVipBannerAndItsImageOpensThePreview() throws Exception {
        // d02 in the dongsQiAcupoint module, opened without full data and as charged, shows the
        // VIP banner while its three sections still load.
        AcupointDetailsActivity a = open("d02", "dongsQiAcupoint", false, true, 3);
        assertEquals(Arrays.asList("部位", "主治", "针法"), tabs(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_open_vip).getVisibility());
        Spanned text = (Spanned) ((TextView) pages(a).get(0).findViewById(R.id.tv_content)).getText();
        // Invoking the first ClickableSpan of the rich text does what a tap on its embedded image
        // does.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(a.findViewById(R.id.tv_content));
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(host + "img/d02.png", preview.getStringExtra("imagePath"));
        // The preview screen is built from that intent, so it must start with the given imagePath.
        Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();
    }

    @Test
    public void aFailedRequestToastsItsMessage() throws Exception {
        // A section count of 0 skips the page wait; the server answers x00 with an error, and the
        // screen toasts that error's message.
        open("x00", "acupoints", true, false, 0);
        TestHost.until(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEntryWithoutABodyHidesItsText() {
        MeridianDetailsBean.ContentListDTO entry = GsonUtils.fromJson("{\"title\":\"取穴\"}", MeridianDetailsBean.ContentListDTO.class);
        // The adapter is bound directly with a single entry that has a title and no body; the body
        // view must then be hidden.
        AcupointDetailsAdapter adapter = new AcupointDetailsAdapter(Robolectric.setupActivity(Activity.class), new ArrayList<>(Arrays.asList(entry)), false, 300);
        DefaultViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void collectGoesToTheServerThroughEachKindsEndpoint() throws Exception {
        // Resets the refresh flag, so the true value read below can only come from this collect.
        LiveDataBus.getInstance().with("list_collete_refresh").setValue(false);
        AcupointDetailsActivity a = open("a01", "acupoints", true, false, 4);
        TextView collect = a.findViewById(R.id.interest_collect);
        collect.performClick();
        TestHost.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", collect.getText().toString());
        // Collecting posts true on list_collete_refresh so that open lists reload.
        assertEquals(true, LiveDataBus.getInstance().with("list_collete_refresh").getValue());
        // collected() asks the server for page 1 of the module, which shows the collect reached
        // the server under the right module.
        assertEquals(Arrays.asList("a01"), collected("acupoints"));
        collect.performClick();
        TestHost.until(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", collect.getText().toString());
        assertEquals(Arrays.asList(), collected("acupoints"));

        // A dongsQiAcupoint item is collected too and listed under its own module.
        open("d01", "dongsQiAcupoint", false, false, 3).findViewById(R.id.interest_collect).performClick();
        TestHost.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("d01"), collected("dongsQiAcupoint"));
    }

    @Test
    public void fontChoiceSizesEveryPageAndStays() throws Exception {
        AcupointDetailsActivity a = open("a02", "acupoints", true, false, 4);
        a.findViewById(R.id.iv_font).performClick();
        // The content of the font popup: bt_cd picks a size and bt_submit applies it.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.bt_cd).performClick();
        popup.findViewById(R.id.bt_submit).performClick();
        TestHost.until(() -> {
            // Every page's body must reach 18 sp and the video title on page 1 must reach 22 sp.
            // size() returns 0 for a missing view, which keeps the wait going.
            for (View page : pages(a)) if (size(page, R.id.tv_content) != 18) return false;
            return size(pages(a).get(1), R.id.tv_video_title) == 22;
        });
        // A newly opened detail for a03 already starts at 18, so the chosen size is stored beyond
        // this screen.
        assertEquals(18, size(pages(open("a03", "acupoints", true, false, 4)).get(0), R.id.tv_content));
    }

    @Test
    public void shareAndErrorReportStartTheirScreens() throws Exception {
        AcupointDetailsActivity a = open("a01", "acupoints", true, false, 4);
        a.findViewById(R.id.interest_share).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent travels in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        a.findViewById(R.id.interest_error).performClick();
        assertEquals(AcupointFeedbackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorReportRefusesAnEmptyTextAndThanksAfterSubmitting() throws Exception {
        AcupointFeedbackActivity f = Robolectric.buildActivity(AcupointFeedbackActivity.class).setup().get();
        // A feedback type is chosen first; whitespace-only text is then refused with the toast
        // below.
        f.findViewById(R.id.tv_type_content).performClick();
        EditText content = f.findViewById(R.id.et_content);
        content.setText("  ");
        f.findViewById(R.id.tv_submit).performClick();
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        content.setText("取穴位置描述有误");
        f.findViewById(R.id.tv_submit).performClick();
        // The thank-you ExitDialog appears only after the server answers the submission.
        TestHost.until(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        ExitDialog thanks = (ExitDialog) ShadowDialog.getLatestDialog();
        assertEquals("非常感谢您的支持，我们会尽快处理。", thanks.getTvMessage().getText().toString());
        // Its cancel button closes the feedback screen.
        thanks.getTvBtnCancel().performClick();
        assertTrue(f.isFinishing());
    }

    /** Opens the detail page as the lists do (login check passed) and waits for its section pages. */
    private static AcupointDetailsActivity open(String id, String type, boolean isAllData, boolean isCharge, int sections) throws Exception {
        // A plain activity plays the part of the list. start() fills the intent with the id,
        // module and flags, and the intent is then read back from the shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AcupointDetailsActivity.start(list, id, type, isAllData, isCharge);
        Intent intent = shadowOf(list).getNextStartedActivity();
        AcupointDetailsActivity a = Robolectric.buildActivity(AcupointDetailsActivity.class, intent).setup().get();
        // Waits until the page count matches and page 0 has tv_content, meaning the content is
        // bound.
        if (sections > 0) TestHost.until(() -> pages(a).size() == sections && pages(a).get(0).findViewById(R.id.tv_content) != null);
        return a;
    }

    private static List<String> tabs(AcupointDetailsActivity a) {
        List<String> titles = new ArrayList<>();
        ViewGroup tags = a.findViewById(R.id.ll_tag);
        for (int i = 0; i < tags.getChildCount(); i++) titles.add(text(tags.getChildAt(i), R.id.textView));
        return titles;
    }

    private static List<View> pages(AcupointDetailsActivity a) {
        // ViewPager2's first child is its internal RecyclerView, and that RecyclerView's children
        // are the pages it has laid out.
        ViewGroup list = (ViewGroup) ((ViewPager2) a.findViewById(R.id.main_vp)).getChildAt(0);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) pages.add(list.getChildAt(i));
        return pages;
    }

    private static int size(View root, int id) {
        TextView view = root.findViewById(id);
        // Converts pixels back to dp-scaled units by density and rounds; for example 36 px at
        // density 2.0 gives 18.
        return view == null ? 0 : Math.round(view.getTextSize() / view.getResources().getDisplayMetrics().density);
    }

    private static List<String> collected(String module) throws Exception {
        List<String> ids = new ArrayList<>();
        // Reads page 1 only. The explicit type argument fixes T, which the lambda alone cannot do.
        for (CollectBean bean : TestHost.<BaseWrapListBean<CollectBean>>call(o -> MyHttpRetrofit.getCollectionPage(module, 1, o)).list) ids.add(bean.dataId);
        return ids;
    }
}
