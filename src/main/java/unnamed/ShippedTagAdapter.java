/*
 * Supplies text tags to a flow layout and keeps the selection in the beans' isCheck flags. A tap
 * checks the tapped bean and clears every other one, redraws, then passes the bean to the
 * listener. setSelected reads the same flags back, so the beans, not the views, hold which tag is
 * checked.
 */
package unnamed;

import android.view.View;

import com.elrotia.lite.bean.SearchShippedTagBean;
import com.elrotia.lite.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The search filter's "shipped from" tags; one of them is checked at a time.
 */
public class ShippedTagAdapter extends TagAdapter<SearchShippedTagBean> {
    public OnShippedSelectListener<SearchShippedTagBean> onSelectListener;

    public ShippedTagAdapter(List<SearchShippedTagBean> datas) {
        super(datas);
    }

    public void setOnSelectListener(OnShippedSelectListener<SearchShippedTagBean> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public List<SearchShippedTagBean> getDataList() {
        return tagDatas;
    }

    public List<SearchShippedTagBean> getItems() {
        return tagDatas;
    }

    /**
     * Swaps the list reference only; notifyDataChanged is not called here.
     */
    public void replaceItems(List<SearchShippedTagBean> items) {
        tagDatas = items;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchShippedTagBean bean) {
        return createTextTag(parent, bean.content);
    }

    @Override
    public boolean setSelected(int position, SearchShippedTagBean bean) {
        return bean.isCheck;
    }

    @Override
    public void onSelected(int position, View view) {
        // For three tags and a tap on position 1, the flags become false, true, false.
        for (int i = 0; i < tagDatas.size(); i++) {
            tagDatas.get(i).isCheck = i == position;
        }
        notifyDataChanged();
        // Optional; without a listener a tap still moves the check.
        if (onSelectListener != null) {
            onSelectListener.onSelect(position, tagDatas.get(position));
        }
    }
}
