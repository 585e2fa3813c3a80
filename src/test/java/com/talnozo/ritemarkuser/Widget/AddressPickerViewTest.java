/*
 * Feeds AddressPickerView a two-province address set parsed with Gson and walks it with item
 * clicks on its list. Picking a province narrows the list to that province's cities by their p
 * field, and picking a city narrows it to that city's districts. Confirming through the bar
 * reports the joined names and the three i ids.
 */
package com.talnozo.ritemarkuser.Widget;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ywp.addresspickerlib.YwpAddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressPickerViewTest {

    @Test
    public void picksACityOfTheProvinceAndADistrictOfTheCityAndHandsOnTheirIds() {
        // Each city and each district points at its parent through p, which holds the i of the
        // level above.
        YwpAddressBean bean = new Gson().fromJson("{"
                + "\"province\":[{\"i\":\"1\",\"n\":\"浙江省\"},{\"i\":\"2\",\"n\":\"江苏省\"}],"
                + "\"city\":[{\"i\":\"11\",\"n\":\"杭州市\",\"p\":\"1\"},{\"i\":\"21\",\"n\":\"南京市\",\"p\":\"2\"}],"
                + "\"district\":[{\"i\":\"111\",\"n\":\"西湖区\",\"p\":\"11\"},{\"i\":\"211\",\"n\":\"玄武区\",\"p\":\"21\"}]}",
                YwpAddressBean.class);
        AddressPickerView picker = new AddressPickerView(RuntimeEnvironment.getApplication());
        picker.setData(bean);
        final List<String> sure = new ArrayList<>();
        picker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                sure.add(address + " " + provinceCode + " " + cityCode + " " + districtCode);
            }
        });
        // The picker's second child is the list that shows each level in turn; the first child is
        // the bar.
        ListView list = (ListView) picker.getChildAt(1);

        // Position 1 in the province list picks 江苏省, so only its one city remains.
        list.performItemClick(null, 1, 1);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("南京市", list.getAdapter().getItem(0));
        // Position 0 picks 南京市, then position 0 again picks 玄武区 from the district list.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        LinearLayout bar = (LinearLayout) picker.getChildAt(0);
        // The bar's fourth child is the button that fires onSureClick.
        bar.getChildAt(3).performClick();

        assertEquals(1, sure.size());
        // The names are joined with no spaces and followed by the province, city and district ids.
        assertEquals("江苏省南京市玄武区 2 21 211", sure.get(0));
    }
}
