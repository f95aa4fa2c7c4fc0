/*
 * Lists the selectable languages and applies the one tapped. Tapping a language that is not
 * checked sets the locale through LocaleHelper. If that reports a change, the app restarts at
 * MainV2Activity in a fresh task with a fade. The screen then closes in either case.
 */
package com.elrotia.lite.part.main.activity;

import android.content.Intent;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCommonActivity;
import com.elrotia.lite.bean.LanguageBean;

import java.util.Locale;

import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.LocaleHelper;
import unnamed.OnListItemClickListener;
import unnamed.SwitchLanguageBinding;
import unnamed.ToolbarUtils;

public class SwitchLanguageActivity extends BaseCommonActivity<SwitchLanguageBinding> implements OnListItemClickListener<LanguageBean> {

    @Override
    public int getLayoutId() {
        return 2131558502;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        BaseRecyclerAdapter adapter = new BindingRecyclerAdapter<>(this, LanguageBean.getLanguageBeanList(this), 2131558798);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setRefreshAndLoadMoreEnabled(false, false);
        adapter.setItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, LanguageBean data) {

        // Tapping the language that is already checked does nothing and leaves the screen open.
        if (data.isCheck) {
            return;
        }
        boolean changeLocale = LocaleHelper.setLanguage(this, new Locale(data.language));
        if (changeLocale) {
            Intent intent = new Intent(this, MainV2Activity.class);
            // NEW_TASK together with CLEAR_TASK removes the existing activities, so MainV2Activity
            // becomes the only one in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
        // Runs whether or not the locale changed.
        finish();
    }

}
