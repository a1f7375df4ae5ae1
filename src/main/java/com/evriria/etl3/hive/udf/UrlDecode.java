/*
 * Hive UDF that URL-decodes text as UTF-8, passing null through as null and returning the input
 * unchanged when decoding fails.
 */
package com.evriria.etl3.hive.udf;

import java.net.URLDecoder;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;
import org.apache.hadoop.hive.ql.udf.UDFType;
import org.apache.hadoop.io.Text;

/**
 * URL_DECODE
 *  Tiny UDFUrlDecode.
 */
@Description(
        name = "url_decode",
        value = "_FUNC_(inputText) returns url decoded string")
@UDFType(deterministic = true)
public class UrlDecode extends UDF {

    public Text evaluate(Text inputText) throws Exception {
        Text decodedText;
        try {
            // URLDecoder also turns plus signs into spaces, so "a%20b+c" becomes "a b c".
            decodedText = inputText == null ? null : new Text( URLDecoder.decode(inputText.toString(), "UTF-8") );
        } catch (Exception e) {
            // A malformed escape such as "%zz" makes the decoder throw, and the original text is
            // returned.
            decodedText = inputText;
        }
        return decodedText;
    }
}
