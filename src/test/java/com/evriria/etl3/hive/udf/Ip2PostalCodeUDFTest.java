package com.evriria.etl3.hive.udf;

import static org.junit.Assert.assertEquals;

import org.apache.hadoop.io.Text;
import org.junit.Test;

/** Runs in target/test-classes, where ./GeoIPCity.dat is the test database built from the CSVs beside it. */
public class Ip2PostalCodeUDFTest {

    @Test
    public void givesPostalCodeOfKnownAddress() {
        assertEquals(new Text("94043"), new Ip2PostalCodeUDF().evaluate(new Text("192.0.2.7")));
    }

    @Test
    public void unknownAddressGivesError() {
        assertEquals(new Text("error"), new Ip2PostalCodeUDF().evaluate(new Text("203.0.113.1")));
    }

    @Test
    public void locationWithoutPostalCodeGivesEmpty() {
        assertEquals(new Text(""), new Ip2PostalCodeUDF().evaluate(new Text("198.51.100.7")));
    }
}
