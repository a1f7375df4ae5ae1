/*
 * Hive UDF that returns only the operating system name parsed from a user agent text, or "Unknown"
 * when no system is found or parsing fails.
 */
package com.evriria.etl3.hive.udf;

import eu.bitwalker.useragentutils.OperatingSystem;
import eu.bitwalker.useragentutils.UserAgent;

import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.io.Text;

public class UserAgentUDF extends UDF {
    public Text evaluate(Text userAgent) {
        String osName;
        try {
            // Null input throws here on toString and is caught below, giving "Unknown".
            UserAgent parser = UserAgent.parseUserAgentString(userAgent.toString());
            OperatingSystem operatingSystem = parser.getOperatingSystem();
            osName = (operatingSystem == null) ? "Unknown" : operatingSystem.getName();
        } catch (Exception e) {
            osName = "Unknown";
        }
        return new Text(osName);
    }
}
