package unnamed;

import com.elrotia.lite.bean.BrandInfor;

/**
 * Clicks in a brand list (HomeBrandView): a brand, or the "more" entry where the list has one.
 */
public interface BrandClickListener {

    void onBrandClick(int position, BrandInfor.BrandsBean brand);

    default void onBrandsMoreClick() {
    }
}
