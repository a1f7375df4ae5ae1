package com.evriria.etl3.hive.udf;

import com.maxmind.geoip.Location;
import com.maxmind.geoip.LookupService;

import java.io.File;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

/**
 * Looks up the postal code of an IP in the local GeoIP City database; returns "error" when the lookup fails.
 */
public class Ip2PostalCodeUDF extends UDF {

	public Text evaluate(Text ip) {
		String zipCode = "";
		LookupService ls;
		try {
			// The path is resolved against the process working directory, and the database is
			// reopened on every call.
			ls = new LookupService(new File("./GeoIPCity.dat"), LookupService.GEOIP_MEMORY_CACHE | LookupService.GEOIP_CHECK_CACHE);
			// A missing file, a null ip or an address with no location all reach the catch and
			// give "error".
			Location l =ls.getLocation(ip.toString());
			zipCode = l.postalCode == null ? "" : l.postalCode;
		} catch (Exception e) {
			zipCode = "error";
		}
		return new Text(zipCode);
	}
}
