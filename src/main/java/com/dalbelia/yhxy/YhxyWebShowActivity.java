/*
 * Shows a web page on a screen built on BaseWebViewActivity. The title and URL reach it as Intent
 * extras set by start, then getUrl and init read them back. The overrides supply the layout, the
 * view ids and the URL that the base class works with.
 */
package com.dalbelia.yhxy;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalbelia.basemodule.BaseWebViewActivity;

public class YhxyWebShowActivity extends BaseWebViewActivity {

    /**
     * The extra keys must match those read in getUrl and init; the context should be an Activity,
     * since no new-task flag is set.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_dialog_web;
    }

    @Override
    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void init() {
        super.init();

        TextView mTextViewTitle = findViewById(R.id.tvTitle);
        findViewById(R.id.imgBtnBack).setOnClickListener(v -> onBackPressed());


        // A missing title extra leaves the title blank.
        mTextViewTitle.setText(getIntent().getStringExtra("title"));
    }
}
