/*
 * Dialog that shows loading progress in one of three styles chosen at construction: an
 * indeterminate indicator, a percentage ring, or a current/total ring. Setters called before the
 * dialog is created find the views still null, so they store their values instead. onCreate then
 * replays the stored values once the layout has been inflated.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrotia.widgets.R;
import com.elrotia.widgets.loading.LoadingPartLayout;

import java.text.DecimalFormat;

public class MatisseLoadingDialog extends Dialog {

    /**
     * Loading styles; onCreate treats any value other than PERCENT_TYPE or PROGRESS_TYPE the same
     * as INDICATOR_TYPE.
     */
    public static final int INDICATOR_TYPE = 1;
    public static final int PERCENT_TYPE = 2;
    public static final int PROGRESS_TYPE = 3;
    private String loadingText = "";
    private float mPercent;

    private TextView tvLoading;
    private int mTotal;
    private int mCurrent;
    private Context context;
    private int loadingType;
    private TextView tvPercent;
    private LoadingPartLayout indicatorLoading;
    private ColorfulRingProgressView circleProgressView;

    public MatisseLoadingDialog(Context context) {
        this(context, R.style.loadingDialogStyle, INDICATOR_TYPE);
    }

    public MatisseLoadingDialog(Context context, int theme, int loadingType) {
        super(context, theme);
        this.context = context;
        this.loadingType = loadingType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_matisse_loading);
        tvLoading = findViewById(R.id.tv_loading);
        tvPercent = findViewById(R.id.tv_percent);
        circleProgressView = findViewById(R.id.circle_progress_view);
        indicatorLoading = findViewById(R.id.indicator_loading);
        setLoadingText(loadingText);
        //init view
        tvPercent.setVisibility(View.VISIBLE);
        indicatorLoading.setVisibility(View.GONE);
        circleProgressView.setVisibility(View.VISIBLE);
        // Replays the values stored by setters that ran before the views existed.
        if (loadingType == PERCENT_TYPE) {
            setPercent(mPercent);
        } else if (loadingType == PROGRESS_TYPE) {
            setProgress(mTotal, mCurrent);
        } else {
            tvPercent.setVisibility(View.GONE);
            circleProgressView.setVisibility(View.GONE);
            indicatorLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * set text for loading
     */
    public void setLoadingText(String loadingText) {
        if (!TextUtils.isEmpty(loadingText)) {
            if (tvLoading != null) {
                tvLoading.setText(loadingText);
            }
            // Kept so that onCreate can apply the text again when this setter ran before the
            // layout existed.
            this.loadingText = loadingText;
        } else {
            this.loadingText = "Loading";
        }
    }

    /**
     * set Percent for PERCENT_TYPE loading
     *
     * @param percent progress
     */
    public void setPercent(float percent) {
        try {
            // Rounds to one decimal using the default locale's separator, e.g. 45.67 becomes
            // "45.7", or "45,7" in a comma locale, which the replace below turns back into 45.7
            // for parsing.
            String one_str = new DecimalFormat("0.0").format(percent);
            if (circleProgressView != null) {
                // the formatted text may use a comma as decimal separator
                float one = "0,0".equals(one_str) ? 0.0f : Float.parseFloat(one_str.replace(',', '.'));
                circleProgressView.setPercent(one);
                tvPercent.setText(one_str + "%");
            } else {
                // Before onCreate, the raw value is kept and formatted later.
                mPercent = percent;
            }
        } catch (Exception e) {
            // Formatting or parsing failures are only printed, and the display is left unchanged.
            e.printStackTrace();
        }
    }

    public void setProgress(int total, int current) {
        if (circleProgressView != null) {
            // The cast makes the division floating-point so it is not truncated to 0, e.g. total 4
            // and current 1 give 25.0 on the ring and "1/4" as the text.
            float p = (float) current / total * 100f;
            circleProgressView.setPercent(p);
            tvPercent.setText(current + "/" + total);
        } else {
            mTotal = total;
            mCurrent = current;
        }

    }
}
