package com.obvolia.app.home;

import android.app.Activity;
import android.widget.GridView;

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
        synchronized (server) {
            server.row("repairs", 701).getAsJsonArray("issuePicture").add("files/r701b.png");
        }
        Activity list = CustomerBxTest.openList();
        GridView grid = AppHost.row(list.findViewById(R.id.rvPerson), "主轴异响").findViewById(R.id.grid_view);
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        Activity show = AppHost.next(list);
        assertTrue(show instanceof ShowImageActivity);
        assertEquals("2/2", AppHost.text(show, R.id.num_tv));
        assertEquals(Arrays.asList("https://api-test.example/files/r701.png", "https://api-test.example/files/r701b.png"),
                show.getIntent().getSerializableExtra("list"));
    }
}
