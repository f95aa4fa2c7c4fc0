/*
 * Builds SKU lookup tables so a SKU can be found from any partial set of selected attribute
 * values, and formats spec names for display. Each SKU key of the form "id:value|id:value" is
 * reduced to its values joined by ";". Every proper non-empty subset of those values comes from
 * bitmask combinations. Each subset key, and then the full key, is mapped to the SKU. Flash-sale
 * and regular goods SKUs take the same path with their own bean types.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SkuMapUtils {

    /**
     * Stores the entry under the keys joined by ";". If the key already exists, the old entry is
     * replaced by a fresh bean copied from value's key, skuId, activityList and inventory, not by
     * value itself. A new key stores value as is. Either way the last call for a key wins.
     */
    public static void putFlashSkuCombination(HashMap<String, FlashSalesDetailsBean.AllSkusBean> map, ArrayList<String> keys, FlashSalesDetailsBean.AllSkusBean value) {
        String key = TextUtils.join(";", keys);
        if (map.keySet().contains(key)) {
            FlashSalesDetailsBean.AllSkusBean newValue = new FlashSalesDetailsBean.AllSkusBean();
            newValue.key = value.key;
            newValue.skuId = value.skuId;
            newValue.activityList = value.activityList;
            newValue.inventory = value.inventory;
            map.remove(key);
            map.put(key, newValue);
        } else {
            map.put(key, value);
        }
    }

    /**
     * Same rule for goods SKUs: an existing key gets a new bean built from the listed fields of
     * value, and a new key gets value itself.
     */
    public static void putGoodsSkuCombination(HashMap<String, GoodsDetailsInfo.SkusBean> map, ArrayList<String> keys, GoodsDetailsInfo.SkusBean value) {
        String key = TextUtils.join(";", keys);
        if (map.keySet().contains(key)) {
            GoodsDetailsInfo.SkusBean newValue = new GoodsDetailsInfo.SkusBean();
            newValue.key = value.key;
            newValue.id = value.id;
            newValue.skuId = value.skuId;
            newValue.title = value.title;
            newValue.videoCoverUrl = value.videoCoverUrl;
            newValue.videoUrl = value.videoUrl;
            newValue.price = value.price;
            newValue.inventoryStatus = value.inventoryStatus;
            newValue.inventory = value.inventory;
            newValue.listPrice = value.listPrice;
            newValue.salePrice = value.salePrice;
            newValue.dealPrice = value.dealPrice;
            newValue.selected = value.selected;
            newValue.status = value.status;
            newValue.images = value.images;
            newValue.imageUrls = value.imageUrls;
            newValue.activityType = value.activityType;
            newValue.activityPrice = value.activityPrice;
            newValue.activityId = value.activityId;
            newValue.startTime = value.startTime;
            newValue.queryTime = value.queryTime;
            newValue.endTime = value.endTime;
            newValue.tips = value.tips;
            map.remove(key);
            map.put(key, newValue);
        } else {
            map.put(key, value);
        }
    }

    /**
     * Returns every proper non-empty subset, smallest first, each in input order; the empty and
     * full sets are left out. ["red","L"] gives [["red"],["L"]]. A single value gives an empty
     * list, and null or empty input gives null.
     */
    public static ArrayList<ArrayList<String>> getAttrCombinations(String[] valuesTemp) {
        if (valuesTemp == null || valuesTemp.length <= 0) {
            return null;
        }
        int len = valuesTemp.length;
        ArrayList<ArrayList<String>> combArr = new ArrayList<>();
        for (int i = 1; i < len; i++) {
            ArrayList<Integer[]> c = generateCombinationMasks(len, i);
            for (int m = 0; m < c.size(); m++) {
                Integer[] temp = c.get(m);
                ArrayList<String> combArrItem = new ArrayList<>();
                for (int n = 0; n < temp.length; n++) {
                    if (temp[n] == 1) combArrItem.add(valuesTemp[n]);
                }
                combArr.add(combArrItem);
            }
        }
        return combArr;
    }

    /**
     * Lists every way to pick k of nk positions as 0/1 arrays. It starts with the k ones packed at
     * the left and keeps moving the first "10" pair right. For nk=3, k=2 this gives 110, 101, 011.
     * k of zero or less gives an empty list, and k equal to nk gives only the all-ones mask.
     */
    public static ArrayList<Integer[]> generateCombinationMasks(int nk, int k) {
        ArrayList<Integer[]> retVal = new ArrayList<>();
        if (k <= 0) {
            return retVal;
        }
        Integer[] bmp = new Integer[nk];
        int i;
        // init first bitmap
        // 4,2->1100
        for (i = 0; i < nk; i++) {
            bmp[i] = (i < k ? 1 : 0);
        }
        // Each saved mask is a clone because bmp keeps changing in place.
        Integer[] temp = bmp.clone();
        retVal.add(temp);

        boolean rearrange;
        do {
            rearrange = false;
            int n = 0;
            for (int j = 0; j < nk - 1; j++) {
                if (bmp[j] == 1 && bmp[j + 1] == 0) {
                    // The n ones seen before position j are packed back to the left before the
                    // swap. From 110, the pair at j=1 gives 101.
                    for (i = 0; i < j; i++) {
                        bmp[i] = (i < n ? 1 : 0);
                    }
                    bmp[j] = 0;
                    bmp[j + 1] = 1;
                    rearrange = true;
                    Integer[] temp2 = bmp.clone();
                    retVal.add(temp2);
                    // Stops once the last k positions are all ones, the final mask: for 011 with
                    // k=2 the tail "11" has no zero.
                    String subStr = TextUtils.join("", temp2);
                    subStr = subStr.substring(nk - k);
                    if (!subStr.contains("0")) {
                        return retVal;
                    }
                    break;
                }
                if (bmp[j] == 1) {
                    n += 1;
                }
            }
        }
        while (rearrange);

        return retVal;
    }
    @NotNull
    public static void sortValuesBySortKey(@NotNull List<GoodsDetailsInfo.SpecsBean.ValuesBean> valuesTemp) {
        // Bubble sort by ascending sortKey, in place; equal keys are never swapped, so their order
        // is kept.
        for (int i = 0; i < valuesTemp.size() - 1; i++) {
            for (int j = 0; j < valuesTemp.size() - 1 - i; j++) {
                if (valuesTemp.get(j).sortKey > valuesTemp.get(j + 1).sortKey) {
                    GoodsDetailsInfo.SpecsBean.ValuesBean temp = valuesTemp.get(j);
                    valuesTemp.set(j, valuesTemp.get(j + 1));
                    valuesTemp.set(j + 1, temp);
                }
            }
        }
    }

    public static void removeDuplicatePids(List<GoodsDetailsInfo.SpecsBean.ValuesBean> valuesTemp) {
        // Only neighbours are compared, so entries with equal pid that are not adjacent all stay.
        for (int i = 0; i < valuesTemp.size() - 1; i++) {
            for (int j = 0; j < valuesTemp.size() - 1 - i; j++) {
                if (valuesTemp.get(j).pid == valuesTemp.get(j + 1).pid) {
                    // Stepping j back re-compares the same position with its new neighbour, so a
                    // run of three equal pids collapses to one.
                    valuesTemp.remove(j + 1);
                    j--;
                }
            }
        }
    }

    /**
     * An empty string clears the text, while "-1" returns early and leaves the current text as it
     * is.
     */
    public static void setSkuSpaceName(String spaceName, TextView tvSpaceName) {
        AppLogger.log("setSkuSpaceNameText====>" + spaceName);

        if (TextUtils.isEmpty(spaceName)) {
            tvSpaceName.setText("");
            return;
        }

        if(spaceName.equals("-1") ) return;


        String[] newNames = spaceName.split(",");
        StringBuilder builder ;

        SpannableString spannableString ;
        // split drops trailing empty strings, so input such as "," yields no parts and clears the
        // text.
        if(newNames.length == 0) {
            tvSpaceName.setText("");
        } else if(newNames.length == 1) {
            tvSpaceName.setText(newNames[0]);
            tvSpaceName.setTextColor(ResourceUtils.getColor(R.color.text_color_0768FD));
        } else {
            // Each name is padded with spaces and followed by a comma, then the last comma is cut
            // off, so "a,b" becomes " a , b ".
            builder = new StringBuilder();
            for (String spaceKey:newNames) {
                builder.append(" ");
                builder.append(spaceKey) ;
                builder.append(" ,");
            }
            String space1 = builder.toString().substring(0,builder.length() - 1);

            AppLogger.log("setSkuSpaceNameText====>" + space1);

            int i = 0 ;
            String[] split1 = space1.split(",");
            spannableString = new SpannableString(space1);
            // Each segment between commas gets its own color span, and i then skips the segment
            // and its comma. For " a , b " the spans cover 0-3 and 4-7, so the commas keep the
            // default color.
            for (String s1:split1) {
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.text_color_0768FD)),i,(i + s1.length()),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                i += s1.length() + 1;
            }
            tvSpaceName.setText(spannableString);
        }
    }

    /**
     * Parts of the key that are empty or "empty" are skipped, and every other part must hold a
     * colon followed by text. "1:red|2:L" reduces to "red;L". SKUs that reduce to the same string
     * overwrite each other in resultTemp.
     */
    public static HashMap<String, FlashSalesDetailsBean.AllSkusBean> buildFlashSkuMap(List<FlashSalesDetailsBean.AllSkusBean> skus) {
        HashMap<String, FlashSalesDetailsBean.AllSkusBean> result = new HashMap<>();
        HashMap<String, FlashSalesDetailsBean.AllSkusBean> resultTemp = new HashMap<>();
        for (FlashSalesDetailsBean.AllSkusBean sku : skus) {
            String skuKey = sku.key;
            String[] sortKey = skuKey.split("\\|");
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < sortKey.length; i++) {
                String s = sortKey[i];
                if (TextUtils.isEmpty(s) || s.equals("empty")) continue;
                String[] s1 = s.split(":");
                // The separator is left off only after the last part by index. When that last part
                // is skipped, a trailing ";" remains, and the later split on ";" drops it.
                if (i == sortKey.length - 1) str.append(s1[1]);

                else {
                    str.append(s1[1]);
                    str.append(";");
                }
            }
            resultTemp.put(str.toString(), sku);
        }

        // Each partial key such as "red" is written for every SKU that contains it. When SKUs
        // share a partial key, the one visited last in HashMap order is kept.
        for (String skuKeyAttrs : resultTemp.keySet()) {
            FlashSalesDetailsBean.AllSkusBean sku = resultTemp.get(skuKeyAttrs);
            String[] skuKeyAttr = skuKeyAttrs.split(";");
            ArrayList<ArrayList<String>> combArr = getAttrCombinations(skuKeyAttr);
            for (int i = 0; i < combArr.size(); i++) {
                putFlashSkuCombination(result, combArr.get(i), sku);
            }
            result.put(TextUtils.join(";", skuKeyAttr), sku);
        }

        return result;
    }


    /**
     * Goods counterpart of buildFlashSkuMap, with the same key reduction and subset mapping, and
     * it logs the intermediate and final maps.
     */
    public static HashMap<String, GoodsDetailsInfo.SkusBean> buildGoodsSkuMap(List<GoodsDetailsInfo.SkusBean> skus) {
        HashMap<String, GoodsDetailsInfo.SkusBean> result = new HashMap<>();

        HashMap<String, GoodsDetailsInfo.SkusBean> resultTemp = new HashMap<>();

        for (GoodsDetailsInfo.SkusBean sku : skus) {
            String skuKey = sku.key;
            String[] sortKey = skuKey.split("\\|");
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < sortKey.length; i++) {
                String s = sortKey[i];
                if (TextUtils.isEmpty(s) || s.equals("empty")) continue;
                String[] s1 = s.split(":");
                if (i == sortKey.length - 1) str.append(s1[1]);

                else {
                    str.append(s1[1]);
                    str.append(";");
                }
            }
            resultTemp.put(str.toString(), sku);
        }
        AppLogger.log("resultTemp" + resultTemp.toString());

        for (String skuKeyAttrs : resultTemp.keySet()) {
            GoodsDetailsInfo.SkusBean sku = resultTemp.get(skuKeyAttrs);

            String[] skuKeyAttr = skuKeyAttrs.split(";");

            AppLogger.log("skuKeyAttrs" + skuKeyAttrs);
            ArrayList<ArrayList<String>> combArr = getAttrCombinations(skuKeyAttr);
            for (int i = 0; i < combArr.size(); i++) {
                AppLogger.log("combArr" + combArr.get(i).toString());
                putGoodsSkuCombination(result, combArr.get(i), sku);
            }
            result.put(TextUtils.join(";", skuKeyAttr), sku);
        }
        AppLogger.log("result" + result.toString());
        return result;
    }
}
