/*
 * Gives the c_2 callback two report files on disk and counts how many are left after it receives
 * one response, so each case pins down when the files are deleted.
 */
package com.facebook.internal.e0.f;

import static org.junit.Assert.assertEquals;

import d.d.t;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReportUploadCallbackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportFilesAreDeletedOnlyWhenTheUploadAnswersSuccess() throws Exception {
        assertEquals(0, remaining(new t(new JSONObject("{\"success\":true}"), null)));
        // A non-null second argument keeps both files even though the body says success.
        assertEquals(2, remaining(new t(new JSONObject("{\"success\":true}"), "timeout")));
        assertEquals(2, remaining(new t(new JSONObject("{\"success\":false}"), null)));
        // A body without the flag is a JSON error: nothing is deleted.
        assertEquals(2, remaining(new t(new JSONObject("{}"), null)));
    }

    private int remaining(t response) throws Exception {
        ArrayList<a> reports = new ArrayList<>();
        File first = folder.newFile();
        File second = folder.newFile();
        reports.add(new a(first.getPath()));
        reports.add(new a(second.getPath()));
        new c_2(reports).a(response);
        // The result is 0 when both files were deleted and 2 when both were kept; each case
        // expects one or the other, never 1.
        return (first.exists() ? 1 : 0) + (second.exists() ? 1 : 0);
    }
}
