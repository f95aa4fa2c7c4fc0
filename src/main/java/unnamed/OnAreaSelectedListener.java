package unnamed;

import com.elrotia.lite.bean.AddressAreaListInfo;

/**
 * An area was picked in AddressAreaChooseDialogFragment; level tells a state, a city and an area
 * apart.
 */
public interface OnAreaSelectedListener {

    void onAreaSelected(int level, AddressAreaListInfo area);
}
