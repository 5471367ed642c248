/*
 * Checks the 公共服务 tab after logging in and selecting it. The guide list is searched and narrows,
 * and policy PDFs are downloaded only when the version in the local PDF_db table is missing or
 * older than the backend's. The outlets screen lists the backend's outlets once location
 * permission is granted, and the messages entry opens its screen. `open` taps an entry on the
 * shared tab activity and builds the screen it started; `rowText` lays a list out until the wanted
 * row has a view.
 */
package com.dalneto.czdl;

import static com.dalneto.czdl.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneto.czdl.feature.activity.MapActivity;
import com.dalneto.czdl.feature.activity.MessageViewActivity;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.feature.activity.PDFChangeActivity;
import com.dalneto.czdl.feature.activity.TabActivity;
import com.dalneto.czdl.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The 公共服务 tab: guides and policies as PDFs (38 + downloads), the outlets list, the messages entry. */
@RunWith(RobolectricTestRunner.class)
public class PublicServiceTest {
    /**
     * Kept from setup so every test and `open` tap entries on the same logged-in tab activity.
     */
    private TabActivity tab;

    @Before
    public void logInAndOpenTheTab() {
        TestSupport.freshStart();
        tab = logInToTab("13800138000");
        tap(tab, R.id.rb_service);
    }

    @Test
    public void guideListShowsTheDocumentsAndSearchNarrowsIt() throws Exception {
        PDFChangeActivity guides = open(R.id.guide_head, PDFChangeActivity.class);
        RecyclerView rv = guides.findViewById(R.id.pdfname_rv);
        // The guide list comes from the backend asynchronously, and four documents are expected.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, guides.findViewById(R.id.search_ll).getVisibility());
        assertEquals("办电指南", text(guides, R.id.tv_title));
        assertEquals("低压居民新装办电指南", rowText(rv, 0));

        type(guides, R.id.search_et, "高压");
        tap(guides, R.id.btn_search);
        // Searching "高压" keeps only the single matching guide.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("高压新装办电指南", rowText(rv, 0));

        type(guides, R.id.search_et, "没有这个文件");
        tap(guides, R.id.btn_search);
        // A search with no match shows a toast and leaves the previous single-row result in place.
        waitFor(() -> "没有查询到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void aDocumentIsDownloadedOnceThenReadFromTheSavedCopy() throws Exception {
        PDFChangeActivity policies = open(R.id.policy_head, PDFChangeActivity.class);
        RecyclerView rv = policies.findViewById(R.id.pdfname_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The policy list has no search box, unlike the guide list.
        assertEquals(View.GONE, policies.findViewById(R.id.search_ll).getVisibility());
        String name = rowText(rv, 0);
        // The saved copy is named after the row's title with ".pdf" in the app's PDF directory.
        File saved = new File(FileUtils.getPdfDir(policies), name + ".pdf");

        // first open: downloaded from the backend, recorded with its version, viewer opened for a result
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult first = waitStartedForResult(policies, PDFActivity.class);
        // Request code 2001 marks an open that just downloaded the file. The later open from the
        // saved copy uses -1, so the code shows which path was taken.
        assertEquals(2001, first.requestCode);
        assertEquals(name, first.intent.getStringExtra("title"));
        // ISO-8859-1 maps each byte to one character, so the file's first bytes can be compared
        // with the "%PDF" header.
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        SQLiteDatabase db = policies.openOrCreateDatabase("PDF_db", Context.MODE_PRIVATE, null);
        // Exactly one row records the document, holding the backend's version "2".
        try (Cursor c = db.rawQuery("SELECT ftpVersion FROM PdfListData WHERE ftpName = ?", new String[]{name})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("2", c.getString(0));
        }

        // the viewer shows the saved file and reports its page count
        ShadowLog.clear();
        PDFActivity viewer = Robolectric.buildActivity(PDFActivity.class, first.intent).setup().get();
        waitFor(() -> ShadowLog.getLogsForTag("PDFActivity").stream().anyMatch(l -> "loadComplete".equals(l.msg)));
        assertEquals(View.GONE, viewer.findViewById(R.id.ll_sign).getVisibility());

        // second open of the same version: the saved copy, no download
        saved.setLastModified(1000L);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult second = waitStartedForResult(policies, PDFActivity.class);
        assertEquals(-1, second.requestCode);
        // The timestamp is still 1000, so the saved copy was reused without downloading.
        assertEquals(1000L, saved.lastModified());

        // the stored version is older than the backend's: downloaded again
        db.execSQL("UPDATE PdfListData SET ftpVersion = ? WHERE ftpName = ?", new Object[]{"1", name});
        db.close();
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(2001, waitStartedForResult(policies, PDFActivity.class).requestCode);
        assertTrue(saved.lastModified() > 1000L);
    }

    @Test
    public void outletsScreenListsTheBackendsOutlets() throws Exception {
        // Both location permissions are granted before the screen opens, so its outlet loading is
        // not held back by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapActivity map = open(R.id.navigation_head, MapActivity.class);
        ListView list = map.findViewById(R.id.map_lv);
        // The adapter may be null until the outlets arrive, so both conditions are checked, and
        // five outlets are expected.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        // The row is built straight from the adapter, so its text can be read without laying out
        // the ListView.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("北湖营业厅", text(row, R.id.item_poi_name));
        assertEquals("郴州市北湖区人民西路36号", text(row, R.id.item_poi_address));
        assertEquals("电话：0735-2221001", text(row, R.id.item_poi_info));
    }

    @Test
    public void messagesEntryOpensTheMessagesScreen() throws Exception {
        tap(tab, R.id.user_head);
        assertNotNull(waitStarted(tab, MessageViewActivity.class));
    }

    private <T extends Activity> T open(int entry, Class<T> screen) {
        tap(tab, entry);
        // Robolectric only records the started intent, so it is built into a live activity here.
        return Robolectric.buildActivity(screen, waitStarted(tab, screen)).setup().get();
    }

    private static String rowText(RecyclerView rv, int position) {
        // RecyclerView creates view holders only on layout, so layout is repeated until the wanted
        // position has one.
        waitFor(() -> {
            layout(rv);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return text(rv.findViewHolderForAdapterPosition(position).itemView, R.id.pdf_name_tv);
    }
}
