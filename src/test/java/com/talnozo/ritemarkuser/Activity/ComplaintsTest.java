/*
 * Walks the complaint flow in one test. The list's right-hand icon starts the form, and the form's
 * submit uploads two files written to external storage. Those uploads are found by comparing the
 * server's upload map before and after the submit. A notice detail screen built with an id extra
 * must then load a page from the server.
 */
package com.talnozo.ritemarkuser.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** B18 complaints, as far as their code goes: the list opens the form, whose submit uploads its files; a row's page comes from the server. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    @Test
    public void theListOpensTheFormWhichUploadsItsFilesAndARowOpensItsPage() throws Exception {
        StubServer server = TestServer.start();
        CommunityComplainActivity list = Robolectric.buildActivity(CommunityComplainActivity.class).setup().get();
        assertEquals("投诉建议", ((TextView) list.findViewById(R.id.common_tv_center)).getText().toString());
        // The click is only checked through the Intent it started; the form is built from that
        // Intent further down.
        list.findViewById(R.id.common_iv_right).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), form.getComponent().getClassName());

        // The form uploads two fixed pictures from the storage root.
        Files.write(new File(Environment.getExternalStorageDirectory(), "test.png").toPath(), "png".getBytes());
        Files.write(new File(Environment.getExternalStorageDirectory(), "test.jpg").toPath(), "jpg".getBytes());
        // Taken before the submit; entries whose keys it already holds are skipped below.
        Map<String, byte[]> kept = server.uploads();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, form).setup().get();
        complain.findViewById(R.id.submit_btn).performClick();
        // The toast is checked right after the click, before any wait on the server.
        assertEquals("点击pic2!", ShadowToast.getTextOfLatestToast());
        // The latest dialog closing is taken as the end of the submit; reading uploads earlier
        // could miss a file.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The server holds both files.
        List<String> files = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : server.uploads().entrySet()) {
            if (!kept.containsKey(f.getKey())) files.add(new String(f.getValue()));
        }
        // Upload order is not fixed, so the contents are sorted, which puts "jpg" before "png".
        Collections.sort(files);
        assertEquals(Arrays.asList("jpg", "png"), files);

        // A row hands its article id on as a long.
        ComunityNoteDetailActivity page = Robolectric.buildActivity(ComunityNoteDetailActivity.class,
                new Intent().putExtra("id", 1L)).setup().get();
        // The id goes in as a long extra, and the fetched page must name the same notice that
        // heads the notices list.
        assertTrue(Shopper.fetch(Shopper.loadedUrl(page)).contains("关于小区停水的通知"));
    }
}
