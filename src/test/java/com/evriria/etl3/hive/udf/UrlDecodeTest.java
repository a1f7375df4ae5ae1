/*
 * Checks that UrlDecode.evaluate decodes UTF-8 percent escapes and plus signs, and passes null and
 * malformed input through.
 */
package com.evriria.etl3.hive.udf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class UrlDecodeTest {

    @Test
    public void decodesPercentAndPlus() throws Exception {
        assertEquals(new Text("café au lait"), new UrlDecode().evaluate(new Text("caf%C3%A9+au%20lait")));
    }

    @Test
    public void keepsNullAndMalformedInput() throws Exception {
        assertNull(new UrlDecode().evaluate(null));
        // A bad escape gives back the input unchanged rather than throwing.
        assertEquals(new Text("100%zz"), new UrlDecode().evaluate(new Text("100%zz")));
    }
}
