package unnamed;

import android.view.View;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * The values of one spec (colour, size ...) as tags. status 1 marks the chosen value, status 2 a
 * value no sku has; the chosen value is kept apart for the sku lookup.
 */
public class ItemSkuAdapter extends TagAdapter<GoodsDetailsInfo.SpecsBean.ValuesBean> {
    public List<GoodsDetailsInfo.SpecsBean.ValuesBean> valueList;
    public GoodsDetailsInfo.SpecsBean.ValuesBean selectedValue;
    /**
     * The sku dialog's type (add to cart, buy now ...) that the values were built for.
     */
    public int dialogType;

    public ItemSkuAdapter(List<GoodsDetailsInfo.SpecsBean.ValuesBean> datas) {
        this(datas, 0);
    }

    public ItemSkuAdapter(List<GoodsDetailsInfo.SpecsBean.ValuesBean> datas, int dialogType) {
        super(datas);
        this.valueList = tagDatas;
        this.dialogType = dialogType;
    }

    public List<GoodsDetailsInfo.SpecsBean.ValuesBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<GoodsDetailsInfo.SpecsBean.ValuesBean> valueList) {
        this.valueList = valueList;
        this.tagDatas = valueList;
    }

    public GoodsDetailsInfo.SpecsBean.ValuesBean getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(GoodsDetailsInfo.SpecsBean.ValuesBean selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsDetailsInfo.SpecsBean.ValuesBean valuesBean) {
        View view = createTextTag(parent, valuesBean.value);
        view.setEnabled(valuesBean.status != 2);
        return view;
    }

    @Override
    public boolean setSelected(int position, GoodsDetailsInfo.SpecsBean.ValuesBean valuesBean) {
        return valuesBean.status == 1;
    }
}
