package io.belvovan.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.belvovan.sdk.core.crop.CropManager;
import io.belvovan.sdk.core.record.RecordManager;
import io.belvovan.sdk.core.store.Crop;

import org.junit.Test;

public class BelvovanStartTest extends SdkTestBase {

    @Test
    public void startHandsOutTheGraphsManagers() throws Exception {
        assertTrue(sdk.crops() instanceof CropManager);
        assertTrue(sdk.records() instanceof RecordManager);
        Crop crop = new Result<Crop>() {{ sdk.crops().installOrUpdate("wifi-ip", this); }}.get();
        assertEquals("Public IP", crop.getName());
        assertTrue(hive.sdkKeys().contains("example-sdk-key"));
    }
}
