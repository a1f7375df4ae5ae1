/*
 * Hive UDF that parses a user agent text into a map of four operating system details: group, name,
 * device type and manufacturer. Any value it cannot read keeps a fixed default, so the map is
 * still filled when parsing yields nothing.
 */
package com.evriria.etl3.hive.udf;

import eu.bitwalker.useragentutils.OperatingSystem;
import eu.bitwalker.useragentutils.UserAgent;

import java.util.HashMap;
import java.util.Map;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.hive.ql.udf.UDFType;
import org.apache.hadoop.io.Text;

/**
 * Parses a user agent string into its operating system group, name, device type and manufacturer.
 */
@Description(name="parse_user_agent",
         value="_FUNC_(userAgentText) returns Map<String,String>, Keys: osGroupName, osName, deviceType, manufacturerName'.")
@UDFType(deterministic = true)
public class ParseUserAgent extends UDF { 
    
    public Map<String, String> evaluate(Text userAgentText) { 
        Map <String,String> result = new HashMap<String, String>(4);
        
        /* Defaults when nothing can be parsed */
        String osGroupName = "Unknown";
        String osName = "Unknown";
        String deviceType = "Unknown";
        String manufacturerName = "Other";
        UserAgent parser = null;
        
        // Exceptions are swallowed, so fields assigned before a failure keep their parsed values
        // while later ones stay at their defaults, and one map can mix both.
        try {
            // Null input skips parsing and yields all defaults: Unknown, Unknown, Unknown and
            // Other.
            if (userAgentText != null) {
                parser = UserAgent.parseUserAgentString(userAgentText.toString());
                OperatingSystem operatingSystem = parser.getOperatingSystem();
                if (operatingSystem != null) {
                    osName = operatingSystem.getName();
                    deviceType = operatingSystem.getDeviceType().getName();
                    manufacturerName = operatingSystem.getManufacturer().getName();
                    osGroupName = operatingSystem.getGroup().getName();
                }
            }
        } catch (Exception e) {  }
        // The four keys are put after the try block, so every return path carries all of them.
        result.put("osGroupName", osGroupName);
        result.put("osName", osName);
        result.put("deviceType", deviceType);
        result.put("manufacturerName", manufacturerName);
        return result;
    }
}
