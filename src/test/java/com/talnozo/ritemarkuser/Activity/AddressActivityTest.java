/*
 * Runs the address screens end to end against the server Buyer logs in to: creating, listing,
 * editing and deleting a buyer's addresses through their views, then checking what the server
 * kept. Each form screen is built from the intent the list screen last started, and every wait on
 * a server answer polls with TestServer.await. fillAndSave drives the create form, including its
 * region popup, and text() reads one field of a list row.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talnozo.ritemarkuser.Model.UserAddress;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;
import com.talnozo.ritemarkuser.Widget.AddressPickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Lets outstanding answers arrive and closes every screen opened through Buyer.open, so
     * nothing carries into the next test.
     */
    @After
    public void settle() {
        Buyer.settle();
    }

    @Test
    public void createTwoAddressesEditOneAndDeleteTheOther() {
        Buyer buyer = new Buyer("13666000401");
        AddressActivity list = Buyer.open(AddressActivity.class, new Intent());
        assertEquals("我的地址", ((TextView) list.findViewById(R.id.common_tv_center)).getText().toString());
        // Opened with an empty intent, the list shows no pick-up control.
        assertEquals(View.GONE, list.findViewById(R.id.pick_up).getVisibility());

        list.findViewById(R.id.address_tv_create).performClick();
        CreateAddressActivity create = Buyer.open(CreateAddressActivity.class,
                shadowOf(list).getNextStartedActivity());
        // Saving the empty form must be refused with a toast; the same form is then filled by
        // fillAndSave.
        create.findViewById(R.id.tv_create_address_save).performClick();
        assertEquals("请选择或输入联系人", ShadowToast.getTextOfLatestToast());
        fillAndSave(create, "张三", true);
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The list refreshes by itself after the form closes; the test only waits for the row to
        // appear.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.address_tv_create).performClick();
        fillAndSave(Buyer.open(CreateAddressActivity.class,
                shadowOf(list).getNextStartedActivity()), "王五", false);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2);
        // Row 0 holds the address saved as default, its name followed by the default tag.
        assertEquals("张三  [默认地址]", text(rows, 0, R.id.address_tv_name));
        assertEquals("杭州市西湖区文三路1号", text(rows, 0, R.id.address_tv_address));

        Buyer.row(rows, 0).findViewById(R.id.item_tv_address_edite).performClick();
        CreateAddressActivity edit = Buyer.open(CreateAddressActivity.class,
                shadowOf(list).getNextStartedActivity());
        assertEquals("编辑地址", ((TextView) edit.findViewById(R.id.common_tv_center)).getText().toString());
        EditText name = edit.findViewById(R.id.et_create_address_name);
        assertEquals("张三", name.getText().toString());
        name.setText("张三丰");
        edit.findViewById(R.id.tv_create_address_save).performClick();
        // The edit form saves in place: the same row, still default, must show the new name.
        TestServer.await(() -> text(rows, 0, R.id.address_tv_name).equals("张三丰  [默认地址]"));

        // Deleting the non-default row leaves one row, and the server's own list is then read to
        // confirm only the renamed address remains.
        Buyer.row(rows, 1).findViewById(R.id.item_tv_address_delete).performClick();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1);
        List<UserAddress> left = TestServer.ok(o -> buyer.http.getAddress(o, buyer.id));
        assertEquals("张三丰", left.get(0).getName());
        assertEquals(1, left.size());
    }

    /** Fills the form, with the region picked in its popup, and saves it. */
    private static void fillAndSave(CreateAddressActivity create, String name, boolean isDefault) {
        ((EditText) create.findViewById(R.id.et_create_address_name)).setText(name);
        ((EditText) create.findViewById(R.id.et_create_address_phone)).setText("13912345678");
        // The region popup opens once the regions have arrived.
        TestServer.await(() -> {
            // Clicked on every poll, because a click before the regions have arrived shows no
            // popup.
            create.findViewById(R.id.rl_create_address).performClick();
            return Buyer.popup() != null
                    && Buyer.popup().isShowing();
        });
        AddressPickerView picker = Buyer.popup()
                .getContentView().findViewById(R.id.apvAddress);
        // The picker's second child is the region list; each click opens the next level, province
        // then city then district, as the joined text checked below shows.
        ListView regions = (ListView) picker.getChildAt(1);
        regions.performItemClick(null, 1, 1);
        regions.performItemClick(null, 0, 0);
        regions.performItemClick(null, 0, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(3).performClick();
        // After the click on the fourth view of the picker's first child, the city field must show
        // the three chosen names joined.
        assertEquals("浙江省杭州市西湖区", ((TextView) create.findViewById(R.id.tv_create_address_chose_city)).getText().toString());
        ((EditText) create.findViewById(R.id.et_create_address_street)).setText("文三路1号");
        ((CheckBox) create.findViewById(R.id.default_checkbox)).setChecked(isDefault);
        create.findViewById(R.id.tv_create_address_save).performClick();
        // The form finishes only after the server accepts it; showedToast then checks every toast
        // shown, not just the latest one.
        TestServer.await(create::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    private static String text(RecyclerView rows, int position, int id) {
        View row = Buyer.row(rows, position);
        // Gives an empty string while the row is not laid out, so await conditions can poll
        // without meeting a null view.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}
