package io.belvovan.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.DatabaseUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.belvovan.sdk.adapter.DatabaseHelper;
import io.belvovan.sdk.core.record.MediaRecord;
import io.belvovan.sdk.core.record.Record;
import io.belvovan.sdk.core.record.RecordDatabase;
import io.belvovan.sdk.core.record.RecordInfo;
import io.belvovan.sdk.core.record.RecordManager;
import io.belvovan.sdk.core.store.Crop;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class RecordJobsTest extends SdkTestBase {

    @Test
    public void aScriptsRecordIsStoredUnderTheCropsVersionAndCountedUntilExported() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        hive.updateCrop("wifi-ip", "sdk.record(JSON.stringify({ip: String(wifi.publicIp().value)}));", 3);
        Crop crop = install("wifi-ip");
        start(sdk, crop);
        assertEquals(List.of("{\"ip\":\"203.0.113.7\"}"), stored("wifi-ip", 3));
        assertEquals("1/0", stats("wifi-ip"));
        export("wifi-ip");
        assertEquals(List.of("3:{\"ip\":\"203.0.113.7\"}"), received("wifi-ip"));
        assertEquals("0/1", stats("wifi-ip"));
    }

    @Test
    public void exportSendsEachVersionAsADatasetWithTheDataTokenThenDeletesTheRecords() throws Exception {
        install("steps");
        save("steps", 2, "{\"n\":3}");
        save("steps", 1, "{\"n\":1}");
        save("steps", 1, "{\"n\":2}");
        export("steps");
        assertEquals(List.of("1:{\"n\":1}", "1:{\"n\":2}", "2:{\"n\":3}"), received("steps"));
        JsonObject dataset = JsonParser.parseString(hive.datasets("steps").get(0)).getAsJsonObject();
        assertEquals(JsonParser.parseString("{\"device\":\"Android\",\"timestamp\":\"42\"}"),
                dataset.get("metadata"));
        assertEquals(JsonParser.parseString("{\"app\":\"test\"}"), dataset.get("header"));
        assertTrue(stored("steps", 1).isEmpty() && stored("steps", 2).isEmpty());
        int sent = hive.datasets("steps").size();
        export("steps");
        assertEquals(sent, hive.datasets("steps").size());
    }

    @Test
    public void a413HalvesThePageUntilItFitsAndARecordTooLargeAloneIsDropped() throws Exception {
        install("closed");
        List<String> expected = new ArrayList<>();
        for (int version = 1; version <= 2; version++) {
            for (int i = 0; i < 6; i++) {
                String data = "{\"n\":" + i + ",\"pad\":\"" + "x".repeat(80) + "\"}";
                save("closed", version, data);
                expected.add(version + ":" + data);
            }
            if (version == 1) {
                save("closed", 1, "{\"big\":\"" + "x".repeat(COLLECT_LIMIT) + "\"}");
            }
        }
        export("closed");
        assertEquals(expected, received("closed"));
        // 500 halves to 3, the most that fit; the big record alone halves it to 1, the kept limit.
        assertEquals(List.of(3, 3, 1, 1, 1, 1, 1, 1), hive.datasets("closed").stream()
                .map(d -> JsonParser.parseString(d).getAsJsonObject().getAsJsonArray("body").size())
                .collect(Collectors.toList()));
        assertTrue(stored("closed", 1).isEmpty() && stored("closed", 2).isEmpty());
    }

    @Test
    public void anUploadRefusedOrUnreachableKeepsTheRecordsAndMedia() throws Exception {
        install("steps");
        save("steps", 1, "{\"n\":1}");
        File media = media("steps", "m.bin");
        hive.removeSubscription(null, "steps");
        export("steps");
        sdk.records().exportMediaForId("steps").join(20000);
        assertTrue(hive.datasets("steps").isEmpty() && hive.media("steps").isEmpty());
        assertTrue(media.exists());
        hive.stop();
        export("steps");
        assertEquals(List.of("{\"n\":1}"), stored("steps", 1));
    }

    @Test
    public void mediaExportUploadsEachFileAndRemovesIt() throws Exception {
        install("steps");
        media("steps", "photo 1.jpg");
        media("steps", "clip.mp4");
        sdk.records().exportMediaForId("steps").join(20000);
        assertArrayEquals("clip.mp4".getBytes(), hive.media("steps").get("clip.mp4"));
        assertArrayEquals("photo 1.jpg".getBytes(), hive.media("steps").get("photo 1.jpg"));
        assertEquals(0, MediaRecord.mediaDirectory(app, "steps").list().length);
    }

    @Test
    public void aScriptsSyncUploadsRecordsAndMediaOnceAtATimeAndAgainLater() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        hive.updateCrop("wifi-ip", "sdk.record('{\"s\":1}'); sdk.sync(); sdk.sync();", 1);
        Crop crop = install("wifi-ip");
        media("wifi-ip", "m.bin");
        start(sdk, crop);
        awaitSyncs();
        assertEquals(List.of("1:{\"s\":1}"), received("wifi-ip"));
        assertTrue(hive.media("wifi-ip").containsKey("m.bin"));
        new Result<Crop>() {{ sdk.crops().restart(crop, this); }}.get();
        awaitSyncs();
        assertEquals(List.of("1:{\"s\":1}", "1:{\"s\":1}"), received("wifi-ip"));
    }

    private void save(String slug, int version, String data) {
        sdk.records().save(new Record(new RecordInfo(hiveUrl + "/collect/" + slug, version), slug,
                data, System.currentTimeMillis()));
    }

    private void export(String slug) throws InterruptedException {
        Thread export = sdk.records().exportForId(slug, "42", Map.of("app", "test"));
        export.join(20000);
        assertFalse("export still running", export.isAlive());
    }

    private File media(String slug, String id) throws Exception {
        File file = new File(MediaRecord.mediaDirectory(app, slug), id);
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), id.getBytes()).toFile();
    }

    private void awaitSyncs() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().equals(RecordManager.SYNC_THREAD_NAME))) {
            assertTrue("sync still running", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** "version:record" for each record the collector received, in order. */
    private List<String> received(String slug) {
        List<String> records = new ArrayList<>();
        List<Integer> versions = hive.datasetVersions(slug);
        List<String> datasets = hive.datasets(slug);
        for (int i = 0; i < datasets.size(); i++) {
            for (JsonElement record : JsonParser.parseString(datasets.get(i)).getAsJsonObject()
                    .getAsJsonArray("body")) {
                records.add(versions.get(i) + ":" + record);
            }
        }
        return records;
    }

    private List<String> stored(String slug, int version) {
        List<String> data = new ArrayList<>();
        try (DatabaseHelper db = new DatabaseHelper(app)) {
            for (Record record : new RecordDatabase(db)
                    .retrieveAllForCropAndVersion(slug, version, Long.MAX_VALUE, 100, 0)) {
                data.add(record.data);
            }
        }
        return data;
    }

    /** "to upload/uploaded" of the crop's statistics. */
    private String stats(String slug) {
        try (DatabaseHelper db = new DatabaseHelper(app)) {
            return DatabaseUtils.stringForQuery(db.getReadableDatabase(),
                    "SELECT traces_to_upload || '/' || traces_uploaded FROM statistics WHERE crop_id = ?",
                    new String[]{slug});
        }
    }
}
