package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a TagFlowLayout. On its own it shows each item's text in an item_flow_tag label;
 * subclasses show their own views.
 */
public class TagAdapter<T> {
    public List<T> tagDatas;
    public OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /**
     * Rebuilds the tags of the layout from the current data.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public View getView(FlowLayout parent, int position, T t) {
        return createTextTag(parent, String.valueOf(t));
    }

    /**
     * An item_flow_tag label showing the text.
     */
    public View createTextTag(FlowLayout parent, CharSequence text) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_tag, parent, false);
        ((TextView) view.findViewById(R.id.goods_item_title)).setText(text);
        return view;
    }

    /**
     * Whether the tag starts out checked.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /**
     * Told of a tap on a tag, before the layout's OnTagClickListener.
     */
    public void onSelected(int position, View view) {
    }
}
