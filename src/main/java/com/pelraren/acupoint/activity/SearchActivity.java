/*
 * Runs a search screen that switches between a history-and-hot-tags panel while the query box is
 * empty and a server result list while it holds text. Every text change drives the switch:
 * clearing the box reloads history from shared preferences and shows the tag panels, while any
 * text hides them and calls getData. getData applies a response only if the box still holds the
 * same keyword. Submitting from the keyboard or tapping a result puts the trimmed query at the
 * front of the history list and saves that list as JSON under one preference key. Tapping a result
 * then passes a login gate, and a VIP gate when the pay switch is on, before a detail screen
 * picked by the item's data type opens. initData uses historyAdapter, which initView creates, so
 * initView has to run first.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.pelraren.acupoint.adapter.DiseaseSearchHistoryTagAdapter;
import com.pelraren.acupoint.adapter.SearchAdapter;
import com.pelraren.acupoint.adapter.SearchHotTagAdapter;
import com.pelraren.acupoint.databinding.ActivitySearchBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.SearchDiseaseBean;
import com.pelraren.acupoint.model.SearchDiseaseWrapBean;
import com.pelraren.acupoint.popup.CloseHistoryPopup;
import com.pelraren.acupoint.util.JumpUtil;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseViewBindingActivity<ActivitySearchBinding> {
    SearchHotTagAdapter hotTagAdapter;
    SearchAdapter searchAdapter;
    DiseaseSearchHistoryTagAdapter historyAdapter;
    /**
     * In-memory saved queries, newest first, kept in step with the search_main_history preference
     * and handed to historyAdapter; both the text watcher and initData replace it with a new list.
     */
    List<String> history = new ArrayList<>();
    /**
     * Built on the first clear-history tap and reused after that.
     */
    private CloseHistoryPopup historyPopup;

    /**
     * Opens the screen with an optional prefilled query; a non-empty key is searched by initData
     * with the loading view shown.
     */
    public static void start(Context c, String key) {
        Intent in = new Intent(c, SearchActivity.class);
        in.putExtra("key", key);
        c.startActivity(in);
    }

    @Override
    public void initView() {

        // The launch key is set before the text watcher is attached, so this setText starts no
        // search; initData runs that search instead.
        KeyboardUtils.showSoftInput();
        String key = getIntent().getStringExtra("key");
        if (key != null) {
            binding.etSearch.setText(key);
            binding.etSearch.setSelection(key.length());
        }

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.etSearch.requestFocus();
        // On the keyboard search action, a non-blank trimmed query goes to index 0 unless an equal
        // entry exists, and the list is then saved: history [a, b] with query " c " becomes [c, a,
        // b], while query "a" leaves it unchanged. No request is sent here, because the watcher
        // already searched while the user typed.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    boolean isNew = true;
                    for (String s : history) {
                        if (s.equals(binding.etSearch.getText().toString().trim())) {
                            isNew = false;
                            break;
                        }
                    }
                    if (isNew) {
                        history.add(0, binding.etSearch.getText().toString().trim());
                        SharedPrefUtil.saveHistory("search_main_history", GsonUtils.toJson(history));
                        historyAdapter.setList(history);
                    }
                    binding.llHistory.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.hideSoftInput(binding.etSearch);
            }
            // Returning false leaves the action to the editor's default handling.
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty box: reload history (a new empty list when nothing is saved), hide
                // results, the empty view and the clear button, then show the empty view when
                // there is no history or the history panel when there is; hot tags always show.
                if (TextUtils.isEmpty(s)) {
                    String historyJson = SharedPrefUtil.getHistory("search_main_history");
                    if (TextUtils.isEmpty(historyJson)) {
                        history = new ArrayList<>();
                    } else {
                        history = GsonUtils.fromJsonList(historyJson, String.class);
                    }
                    historyAdapter.setList(history);

                    binding.rlEmpty.setVisibility(View.GONE);
                    binding.rvData.setVisibility(View.GONE);
                    binding.btClose.setVisibility(View.GONE);
                    if (history.size() == 0) {
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                        binding.llHistory.setVisibility(View.GONE);
                    } else {
                        binding.llHistory.setVisibility(View.VISIBLE);
                    }
                    binding.llHot.setVisibility(View.VISIBLE);

                } else {
                    // Any text hides both tag panels and searches without a loading view, so each
                    // keystroke sends its own request.
                    binding.llHistory.setVisibility(View.GONE);
                    binding.llHot.setVisibility(View.GONE);
                    binding.btClose.setVisibility(View.VISIBLE);
                    getData(false);
                }
            }
        });


        historyAdapter = new DiseaseSearchHistoryTagAdapter(new ArrayList<>());
        // setText also fires the watcher, whose non-empty branch calls getData(false) for the same
        // keyword.
        binding.tflHistory.setOnTagClickListener((view, position, parent) -> {

            binding.etSearch.setText(historyAdapter.getData().get(position));
            binding.etSearch.setSelection(historyAdapter.getData().get(position).length());

            getData(false);
            return false;
        });
        binding.tflHistory.setAdapter(historyAdapter);


        // Hot tags are a fixed list built here, not loaded from the server.
        List<String> data = new ArrayList<>();
        data.add("中府");
        data.add("迎香");
        data.add("下关");
        data.add("太白");
        data.add("少府");
        data.add("天宗");
        data.add("命门");
        data.add("中药学");

        hotTagAdapter = new SearchHotTagAdapter(data);
        binding.tflHot.setOnTagClickListener((view, position, parent) -> {

            String hotKey = hotTagAdapter.getData().get(position);
            binding.etSearch.setText(hotKey);
            binding.etSearch.setSelection(hotKey.length());
            // Unlike the history and watcher paths, a hot tag search shows the loading view.
            getData(true);
            return false;
        });
        binding.tflHot.setAdapter(hotTagAdapter);
        // 搜索结果
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the launch key, or an empty string, as its keyword; each applied
        // response replaces it through setList.
        searchAdapter = new SearchAdapter(this, TextUtils.isEmpty(key) ? "" : key, new ArrayList<>());
        searchAdapter.setOnItemClickDataListener((v, position, item) -> {
            onClickItem(item);
        });
        binding.rvData.setAdapter(searchAdapter);
        // Clearing the text runs the watcher's empty branch, which restores the history and
        // hot-tag panels.
        binding.btClose.setOnClickListener(view -> {
            binding.etSearch.setText("");
        });

        binding.btClear.setOnClickListener(view -> {
            if (historyPopup == null) {
                historyPopup = new CloseHistoryPopup(this) {
                    @Override
                    public void dismissSubmit() {
                        // Confirming wipes history in all three places it lives (preference,
                        // adapter and in-memory list) and shows the empty view.
                        SharedPrefUtil.clearHistory("search_main_history");
                        historyAdapter.setList(new ArrayList<>());
                        binding.llHistory.setVisibility(View.GONE);
                        history.clear();
                        binding.rlEmpty.setVisibility(View.VISIBLE);
                    }
                };
            }
            historyPopup.showPopupWindow();
        });
    }

    /**
     * Fills the box with the tapped title, records it in history like a keyboard search, hides the
     * keyboard, and then opens the matching detail screen.
     */
    private void onClickItem(SearchDiseaseBean data) {

        LogUtils.showLog("onClickItem:" + data.getTitle());
        LogUtils.showLog("onClickItem:dataType" + data.getDataType());
        // This setText fires the watcher as well, so a new search for the title starts before
        // navigation.
        binding.etSearch.setText(data.getTitle());
        binding.etSearch.setSelection(data.getTitle().length());

        if (!TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
            boolean isNew = true;
            for (String s : history) {
                if (s.equals(binding.etSearch.getText().toString().trim())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                history.add(0, binding.etSearch.getText().toString().trim());
                SharedPrefUtil.saveHistory("search_main_history", GsonUtils.toJson(history));
                historyAdapter.setList(history);
            }

        }
        KeyboardUtils.hideSoftInput(binding.etSearch);

        String dataType = data.getDataType();


        // The launch runs only after the login gate. When the paySwitch preference is true it also
        // needs the VIP gate. video opens course details by typeId, acupoints and meridians open
        // acupoint details with true, dongsQiAcupoint opens them with false, and any other type
        // opens nothing.
        JumpUtil.jumpActivityNeedLogin(mActivity, new Runnable() {
            @Override
            public void run() {
                if (SharedPrefUtil.getBoolean("paySwitch")) {
                    JumpUtil.jumpActivityNeedVip(mActivity, () -> {
                        if ("video".equals(dataType)) {
                            CourseDetailsActivity.start(mContext, data.getTypeId());
                        } else if ("acupoints".equals(dataType) || "meridians".equals(dataType)) {
                            AcupointDetailsActivity.start(mContext, data.getId(), data.getDataType(), true, data.isCharge());

                        } else if ("dongsQiAcupoint".equals(dataType)) {
                            AcupointDetailsActivity.start(mContext, data.getId(), data.getDataType(), false, data.isCharge());

                        }
                    });

                } else {
                    if ("video".equals(dataType)) {
                        CourseDetailsActivity.start(mContext, data.getTypeId());
                    } else if ("acupoints".equals(dataType) || "meridians".equals(dataType)) {
                        AcupointDetailsActivity.start(mContext, data.getId(), data.getDataType(), true, data.isCharge());
                    } else if ("dongsQiAcupoint".equals(dataType)) {
                        AcupointDetailsActivity.start(mContext, data.getId(), data.getDataType(), false, data.isCharge());
                    }

                }
            }
        });

    }

    /**
     * Loads saved history into a new list. With an empty box it shows the hot tags, plus the
     * history panel only when history is non-empty; otherwise it searches the launch key with the
     * loading view.
     */
    @Override
    public void initData() {
        history = new ArrayList<>();
        String historyJson = SharedPrefUtil.getHistory("search_main_history");
        if (!TextUtils.isEmpty(historyJson)) {
            history.addAll(GsonUtils.fromJsonList(historyJson, String.class));
        }
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {

            historyAdapter.setList(history);
            if (history.size() > 0)
                binding.llHistory.setVisibility(View.VISIBLE);
            binding.llHot.setVisibility(View.VISIBLE);
            binding.rlEmpty.setVisibility(View.GONE);
        } else {
            binding.btClose.setVisibility(View.VISIBLE);
            getData(true);
        }
    }

    /**
     * Searches the untrimmed box text, so "a " and "a" are separate requests; the keyword is
     * captured once so the response can be matched against the box later.
     */
    private void getData(boolean isShowLoad) {
        String keyword = binding.etSearch.getText().toString();

        // An empty box sends no request and leaves the loading view untouched.
        if (TextUtils.isEmpty(keyword)) return;


        if (isShowLoad) {
            showLoadView();
        }

        MyHttpRetrofit.getChineseSearchList(keyword, new BaseObserver<SearchDiseaseWrapBean>() {

            @Override
            public void onSuccess(SearchDiseaseWrapBean data) {
                // A response for text that has since changed or been cleared is dropped.
                if (!keyword.equals(binding.etSearch.getText().toString())) {
                    hideLoadView();
                    return;
                }
                if (searchAdapter != null) {
                    // Results are paired with the keyword captured when the request was made.
                    searchAdapter.setList(keyword, data.getList());
                }

                // An empty result list shows the empty view in place of the list.
                if (data.getList().size() == 0) {
                    binding.rvData.setVisibility(View.GONE);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.rvData.setVisibility(View.VISIBLE);
                    binding.rlEmpty.setVisibility(View.GONE);
                }
                hideLoadView();
            }

            // On failure the error message is toasted and the empty view shown; the result list
            // keeps its visibility and contents.
            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
                binding.rlEmpty.setVisibility(View.VISIBLE);
                hideLoadView();
            }

        });

    }
}
