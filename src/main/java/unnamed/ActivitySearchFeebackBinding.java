/*
 * Declares the views of the search feedback screen as public final fields, plus three bindable
 * variables whose setters a subclass supplies. ActivitySearchFeebackBindingImpl casts its binding
 * slots into this constructor and implements the setters. Each setter stores the value in the
 * protected field, marks it dirty and requests a rebind. The getters here return those fields, so
 * each one is null until its setter runs.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.view.NiceImageView;
import com.elrotia.lite.view.loading.LoadingView;
import com.elrotia.lite.widget.ShadowLayoutView;

/**
 * Views and variables of layout activity_search_feeback, in the order its generated binding ActivitySearchFeebackBindingImpl passes them.
 */
public abstract class ActivitySearchFeebackBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView ivSearchImage;

    @NonNull
    public final LinearLayout layoutImage;

    @NonNull
    public final LinearLayout layoutKeyword;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final RadioGroup rgEvaluation;

    @NonNull
    public final RadioButton rbNoResult;

    @NonNull
    public final RadioButton rbNotRelevant;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final NiceImageView searchImage;

    @NonNull
    public final TextView searchKeywordText;

    @NonNull
    public final ShadowLayoutView btnSubmit;

    @NonNull
    public final LoadingView totalCount;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView tvKeyword;

    /**
     * Written by setCountInfo, which also observes it, so a change of its count switches
     * totalCount between visible (count above 0) and gone.
     */
    @Bindable
    protected CountInfo countInfo;

    /**
     * Null is read as false; the value picks one of two texts for confirmButton and shows tipView
     * only when true.
     */
    @Bindable
    protected Boolean enabledFlag;

    /**
     * Read by the click callback at click time; clicks that arrive while it is null do nothing.
     */
    @Bindable
    protected SearchFeedbackView presenter;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the Impl
     * passes 1, which countInfo uses.
     */
    protected ActivitySearchFeebackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tipView,
            EditText etContent,
            TextView hintText,
            ImageView ivSearchImage,
            LinearLayout layoutImage,
            LinearLayout layoutKeyword,
            LinearLayout llTitleBar,
            RadioGroup rgEvaluation,
            RadioButton rbNoResult,
            RadioButton rbNotRelevant,
            RadioButton rbOther,
            NiceImageView searchImage,
            TextView searchKeywordText,
            ShadowLayoutView btnSubmit,
            LoadingView totalCount,
            Toolbar toolbar,
            TextView confirmButton,
            TextView tvKeyword) {
        // Fields are assigned in parameter order, and the Impl's argument order maps each binding
        // slot to its field, for example slot 19 to etContent and slot 4 to tipView.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.etContent = etContent;
        this.hintText = hintText;
        this.ivSearchImage = ivSearchImage;
        this.layoutImage = layoutImage;
        this.layoutKeyword = layoutKeyword;
        this.llTitleBar = llTitleBar;
        this.rgEvaluation = rgEvaluation;
        this.rbNoResult = rbNoResult;
        this.rbNotRelevant = rbNotRelevant;
        this.rbOther = rbOther;
        this.searchImage = searchImage;
        this.searchKeywordText = searchKeywordText;
        this.btnSubmit = btnSubmit;
        this.totalCount = totalCount;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.tvKeyword = tvKeyword;
    }

    public abstract void setCountInfo(@Nullable CountInfo countInfo);

    @Nullable
    public CountInfo getCountInfo() {
        return countInfo;
    }

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    @Nullable
    public Boolean getEnabledFlag() {
        return enabledFlag;
    }

    public abstract void setPresenter(@Nullable SearchFeedbackView presenter);

    @Nullable
    public SearchFeedbackView getPresenter() {
        return presenter;
    }
}
