/*
 * An IOException for malformed properties XML, built from a plain message or from a SAX parse
 * error's message alone.
 */
package com.cisco.cpnm.i18n;

import java.io.IOException;

import org.xml.sax.SAXException;

class InvalidPropertiesFormatException extends IOException {
    public InvalidPropertiesFormatException(SAXException saxe)
    {
        super( saxe.getMessage( ) );
    }

    public InvalidPropertiesFormatException(String message) {
        super(message);
    }
}
