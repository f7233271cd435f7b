/*
 * Tests the equipment list opened by GjjyListTest.open with rlMsg, whose rows show expired parts
 * and a button for notifying the customer. Notifying is stored on the server and relabels the
 * row's button. Searching by company narrows the rows, and a row click opens
 * SbCustomerDetailActivity.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltezo.bean.Equipments;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;
import com.obvolia.app.kfsb.SbCustomerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DjhxListTest extends ServerTest {

    /**
     * The notify button of the row whose texts contain name.
     */
    private static TextView notice(RecyclerView rv, String name) {
        return AppHost.row(rv, name).findViewById(R.id.notice_tv);
    }

    @Test
    public void notifiesTheCustomerOnceSearchesAndOpensTheEquipment() throws Exception {
        Activity list = GjjyListTest.open(R.id.rlMsg);
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        assertTrue(AppHost.texts(rv).contains("2个配件过期"));
        ShadowToast.reset();
        // A click on the air compressor's button raises no toast, while the lathe's first click
        // stores notice 1 on equipment 301 and relabels its button.
        notice(rv, "空气压缩机").performClick();
        AppHost.idle(1000);
        assertNull(AppHost.toast());
        assertEquals("通知客户", notice(rv, "数控车床").getText().toString());
        notice(rv, "数控车床").performClick();
        AppHost.idle(1000);
        assertEquals("1", server.row("equipment", 301).get("notice").getAsString());
        assertEquals("已通知", notice(rv, "数控车床").getText().toString());
        ((EditText) list.findViewById(R.id.et_content)).setText("北方");
        AppHost.click(list, R.id.tv_search);
        AppHost.idle(1000);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(AppHost.texts(rv).contains("数控车床"));
        AppHost.row(rv, "空气压缩机").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SbCustomerDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen gets the whole Equipments object as a serializable extra under the key
        // SbDetailActivity; here it carries id 302.
        assertEquals(302, ((Equipments) open.getSerializableExtra("SbDetailActivity")).getEquipmentId());
    }
}
