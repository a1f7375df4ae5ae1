/*
 * Checks that ParseUserAgent.evaluate turns a user-agent Text into a map keyed by osGroupName,
 * osName, deviceType and manufacturerName; one shared helper compares all four keys.
 */
package com.evriria.etl3.hive.udf;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class ParseUserAgentTest {

    /**
     * Because assertEquals gets a non-null expected string for each key, each call here also
     * proves that the key is present in the map.
     */
    private static void assertParsed(Map<String, String> result, String osGroupName, String osName,
            String deviceType, String manufacturerName) {
        assertEquals(osGroupName, result.get("osGroupName"));
        assertEquals(osName, result.get("osName"));
        assertEquals(deviceType, result.get("deviceType"));
        assertEquals(manufacturerName, result.get("manufacturerName"));
    }

    @Test
    public void parsesWindowsChrome() {
        assertParsed(new ParseUserAgent().evaluate(new Text("Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 "
                + "(KHTML, like Gecko) Chrome/36.0.1985.125 Safari/537.36")),
                "Windows", "Windows 7", "Computer", "Microsoft Corporation");
    }

    @Test
    public void nullGivesDefaults() {
        // Null input still fills every key: Unknown for the OS and device fields, Other for the
        // manufacturer.
        assertParsed(new ParseUserAgent().evaluate(null), "Unknown", "Unknown", "Unknown", "Other");
    }
}
