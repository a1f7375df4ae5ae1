/*
 * Checks that UserAgentUDF.evaluate returns an operating-system name for a user-agent Text, with
 * the device in parentheses for an iPhone string, and Unknown for null.
 */
package com.evriria.etl3.hive.udf;

import static org.junit.Assert.assertEquals;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class UserAgentUDFTest {

    @Test
    public void givesOsName() {
        assertEquals(new Text("iOS 6 (iPhone)"), new UserAgentUDF().evaluate(new Text("Mozilla/5.0 (iPhone; CPU iPhone OS 6_0 "
                + "like Mac OS X) AppleWebKit/536.26 (KHTML, like Gecko) Version/6.0 Mobile/10A5376e Safari/8536.25")));
    }

    @Test
    public void nullGivesUnknown() {
        assertEquals(new Text("Unknown"), new UserAgentUDF().evaluate(null));
    }
}
