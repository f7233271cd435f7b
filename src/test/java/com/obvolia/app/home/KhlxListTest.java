/*
 * Checks the letters list opened from the tvMessage tile. It must hold six rows: an unread one
 * shows its red dot and a read one keeps the dot invisible. Each letter type opens its own page. A
 * repair letter opens the record page with id 701, an inquiry letter opens the inquiry thread with
 * its ids passed as strings, and an ended letter opens a page whose bottom bar is gone.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KhlxListTest extends ServerTest {

    @Test
    public void marksUnreadLettersAndOpensEachByType() throws Exception {
        Activity letters = GjjyListTest.open(R.id.tvMessage);
        RecyclerView rv = letters.findViewById(R.id.rvPerson);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, AppHost.row(rv, "2024-05-07").findViewById(R.id.red_circle).getVisibility());
        assertEquals(View.INVISIBLE, AppHost.row(rv, "伺服电机报价3200元").findViewById(R.id.red_circle).getVisibility());
        AppHost.row(rv, "请尽快安排人员检修").findViewById(R.id.ll).performClick();
        Intent repair = shadowOf(letters).getNextStartedActivity();
        assertEquals(JlDetailActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals(701, repair.getIntExtra("CustomerBxActivity", 0));
        AppHost.row(rv, "伺服电机报价3200元").findViewById(R.id.ll).performClick();
        Intent inquiry = shadowOf(letters).getNextStartedActivity();
        assertEquals(XqxjXqListActivity.class.getName(), inquiry.getComponent().getClassName());
        // Both inquiry extras are strings, so 902 and 1 are compared as text; getIntExtra would
        // return its default for them.
        assertEquals("902", inquiry.getStringExtra("XqxjListActivity"));
        assertEquals("1", inquiry.getStringExtra("XqxjXqListActivity"));
        AppHost.row(rv, "2024-03-01").findViewById(R.id.ll).performClick();
        // This row is followed into a real activity with AppHost.next, not just inspected as an
        // intent, so the started page's layout can be checked.
        Activity ended = AppHost.next(letters);
        assertEquals(View.GONE, ended.findViewById(R.id.bottom_ll).getVisibility());
    }
}
