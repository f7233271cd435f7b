/*
 * Checks the picture viewer opened from a repair row's image grid. A second picture is first added
 * to repair 701 on the server, so tapping grid cell 1 opens the viewer on the second of two
 * images. The test checks the viewer's counter, the URL list it was given and the colour of the
 * first laid-out page's image.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltezo.adapter.ShowImageActivity;
import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShowImageTest extends ServerTest {

    @Test
    public void tileOpensThePicturesFullScreenWithACounter() throws Exception {
        // Synchronising on server keeps this edit from interleaving with any other code that locks
        // the same object.
        synchronized (server) {
            server.row("repairs", 701).getAsJsonArray("issuePicture").add("files/head2.png");
        }
        Activity list = CustomerBxTest.openList();
        GridView grid = AppHost.row(list.findViewById(R.id.rvPerson), "主轴异响").findViewById(R.id.grid_view);
        // Child 1 is the added picture, so the counter must read 2/2.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        Activity show = AppHost.next(list);
        assertTrue(show instanceof ShowImageActivity);
        assertEquals("2/2", AppHost.text(show, R.id.num_tv));
        // Stored relative paths must arrive as absolute URLs under server.baseUrl, in their stored
        // order.
        assertEquals(Arrays.asList(server.baseUrl() + "files/r701.png", server.baseUrl() + "files/head2.png"),
                show.getIntent().getSerializableExtra("list"));
        // The page shows the served picture (head2.png is solid #4caf50), not the grey placeholder.
        RecyclerView pages = show.findViewById(R.id.recyclerView);
        // Polled with waitFor, since the placeholder drawable is shown first and is replaced only
        // later.
        assertTrue(AppHost.waitFor(() -> {
            Drawable d = ((ImageView) pages.getChildAt(0).findViewById(R.id.image)).getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == 0xff4caf50;
        }));
    }
}
