/*
 * Tests the customer evaluations list opened from the tvPJ tile: its star bars, and the detail
 * pages of a repair evaluation and a service evaluation. The repair page shows its ratings and a
 * signature image and links to the record page with id 703. The service page hides the signature
 * and links to the service detail page, passing the HistoryServiceBean with id 1101. The detail
 * helper clicks the row that holds a text and returns the activity it started.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltezo.bean.HistoryServiceBean;
import com.caltezo.view.RatingBar;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KhPjTest extends ServerTest {

    private static Activity detail(Activity list, String text) throws Exception {
        AppHost.row(list.findViewById(R.id.rvPerson), text).performClick();
        return AppHost.next(list);
    }

    @Test
    public void listsEvaluationsWithStars() throws Exception {
        Activity list = GjjyListTest.open(R.id.tvPJ);
        ViewGroup rv = list.findViewById(R.id.rvPerson);
        // getStar is compared with a zero delta, so the star value must match exactly.
        assertEquals(5f, ((RatingBar) AppHost.row(rv, "维修及时").findViewById(R.id.rat_bar)).getStar(), 0f);
        assertEquals(4f, ((RatingBar) AppHost.row(rv, "保养细致").findViewById(R.id.rat_bar)).getStar(), 0f);
    }

    @Test
    public void showsRatingsAndSignatureAndLinksToTheRecord() throws Exception {
        Activity list = GjjyListTest.open(R.id.tvPJ);
        Activity repair = detail(list, "维修及时");
        List<String> texts = AppHost.texts(repair.getWindow().getDecorView());
        assertTrue(texts.contains("基本解决") && texts.contains("非常满意") && texts.contains("冷却液泄漏"));
        assertEquals(4f, ((RatingBar) repair.findViewById(R.id.rat_bar_no)).getStar(), 0f);
        assertEquals(View.VISIBLE, repair.findViewById(R.id.ll_sign).getVisibility());
        // The signature must hold a real bitmap of width 8, not just a visible layout.
        assertEquals(8, ((BitmapDrawable) ((ImageView) repair.findViewById(R.id.iv_sign)).getDrawable()).getBitmap().getWidth());
        AppHost.click(repair, R.id.ll_detail);
        Intent record = shadowOf(repair).getNextStartedActivity();
        assertEquals(JlDetailActivity.class.getName(), record.getComponent().getClassName());
        // The repair id travels under the extra key named CustomerBxActivity; 0 comes back if the
        // extra is absent.
        assertEquals(703, record.getIntExtra("CustomerBxActivity", 0));
        Activity service = detail(list, "保养细致");
        assertEquals(View.GONE, service.findViewById(R.id.ll_sign).getVisibility());
        AppHost.click(service, R.id.ll_detail);
        Intent fwxq = shadowOf(service).getNextStartedActivity();
        assertEquals(FwxqActivity.class.getName(), fwxq.getComponent().getClassName());
        // The service page receives the whole bean as a serializable extra keyed
        // HistoyrListActivity, not just its id.
        assertEquals(1101, ((HistoryServiceBean) fwxq.getSerializableExtra("HistoyrListActivity")).getId());
    }
}
