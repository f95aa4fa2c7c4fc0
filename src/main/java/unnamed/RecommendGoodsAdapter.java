/*
 * Splits a goods list into pages of three for a pager. getCount rounds the page count up and
 * getItem cuts out one page. createBannerView lays that page out as three equal-width cells,
 * filling missing cells with empty views. Each goods cell is built in code from an image, a
 * one-line title and a price. A tap on it opens the goods details when the context is a
 * FragmentActivity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.GoodsInfo;

import java.util.List;

/**
 * Pages of recommended goods for an AutoSwitchView: three goods a page, each with its image, title
 * and price; a tap opens the goods details. type is the kind of recommendation that was asked for.
 */
public class RecommendGoodsAdapter extends BasePagerAdapter {
    private static final int PAGE_SIZE = 3;

    private final Context context;
    private final int type;
    private final List<GoodsInfo> goodsList;

    public RecommendGoodsAdapter(Context context, int type, List<GoodsInfo> goodsList) {
        this.context = context;
        this.type = type;
        this.goodsList = goodsList;
    }

    @Override
    public Object getItem(int position) {
        // Page p covers goods p*3 up to p*3+2. With 7 goods, page 2 is subList(6, 7), a single
        // item. The position must be below getCount, or from passes the list size.
        int from = position * PAGE_SIZE;
        return goodsList.subList(from, Math.min(from + PAGE_SIZE, goodsList.size()));
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 goods give (7+2)/3 = 3 pages, 6 goods give 2, and an empty or null
        // list gives 0.
        return goodsList == null ? 0 : (goodsList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public View createBannerView(int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.HORIZONTAL);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        @SuppressWarnings("unchecked")
        List<GoodsInfo> pageGoods = (List<GoodsInfo>) getItem(position);
        // There are always three slots, so each cell keeps a third of the width. On a short last
        // page the remaining slots get blank views.
        for (int i = 0; i < PAGE_SIZE; i++) {
            // Width 0 with weight 1 shares the row equally among the three children.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = params.rightMargin = dp(4);
            page.addView(i < pageGoods.size() ? createGoodsView(pageGoods.get(i)) : new View(context), params);
        }
        return page;
    }

    private View createGoodsView(GoodsInfo goods) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image has a fixed 110dp height and is cropped to fill it.
        item.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(110)));
        ImageLoadUtils.loadDefaultImage(image, goods.getImage());
        TextView title = new TextView(context);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(Color.parseColor("#FF333333"));
        title.setText(goods.title);
        item.addView(title);
        TextView price = new TextView(context);
        price.setGravity(Gravity.START);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        price.setTextColor(Color.parseColor("#FFF57224"));
        String symbol = goods.getCountrySymbol();
        // With no country symbol the bare sale price is shown; otherwise the symbol, a space and
        // the price.
        price.setText(TextUtils.isEmpty(symbol) ? String.valueOf(goods.getSalePrice()) : symbol + " " + goods.getSalePrice());
        item.addView(price);
        item.setOnClickListener(v -> {
            // Only a FragmentActivity context can open the details. With any other context the tap
            // does nothing.
            if (context instanceof FragmentActivity) {
                AppRouter.openCommonGoodsDetail((FragmentActivity) context, goods.activityType, goods.skuId,
                        goods.activityId, goods.getListingId());
            }
        });
        return item;
    }

    @Override
    public void onPageSelected(View view, int realPosition) {
    }

    @Override
    public View getCurrentView() {
        return null;
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds to the nearest pixel. For example, 4dp at density 1.5
        // gives 6 + 0.5, which truncates to 6.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
