package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adlib.ads.source.SourceType;

import org.junit.Test;

import java.util.Arrays;

/** A unit's "#"-separated priority names the slot whose id a network's loader gets. */
public class AdSourceIdsTest {
    @Test
    public void priorityEntriesPickTheirSlots() {
        AdSourceIds ids = new AdSourceIds("unit_home_banner", "obrivik-id",
                Arrays.asList("admob-0", "admob-1", "admob-2"), Arrays.asList("pangle-0"));
        assertEquals("admob-1", ids.getSourceId(SourceType.from("admob1")));
        assertEquals("pangle-0", ids.getSourceId(SourceType.from("pangle")));
        assertNull(ids.getSourceId(SourceType.from("pangle1")));
        assertNull(ids.getSourceId(SourceType.from("applovin")));
        assertEquals("obrivik-id", ids.getSourceId(SourceType.from("obrivik")));
        assertNull(SourceType.from("facebook"));
    }
}
