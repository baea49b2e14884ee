package com.cisco.cpnm.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the XML properties format into a Properties table, entry by entry, without validation.
 */
class XMLUtils {
    /**
     * A later entry overwrites an equal key; entries read before a parse failure stay in props.
     * The caller closes the stream.
     */
    static void load(final Properties props, InputStream in)
        throws InvalidPropertiesFormatException, IOException {
        try {
            // No validating parser is asked for; only text inside entry elements is collected, and
            // all other elements are ignored.
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                private String key;
                private StringBuffer value;

                // The properties DTD is never fetched.
                public InputSource resolveEntity(String publicId, String systemId) {
                    // An empty source answers the DTD reference, so parsing needs no file or
                    // network access.
                    return new InputSource(new StringReader(""));
                }

                // The raw qualified name is compared, so a prefixed entry element is not
                // recognised.
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    if (qName.equals("entry")) {
                        key = attributes.getValue("key");
                        value = new StringBuffer();
                    }
                }

                public void characters(char[] ch, int start, int length) {
                    // Text outside an entry, such as whitespace between elements, arrives while
                    // value is null and is dropped.
                    if (value != null) {
                        // One entry's text may arrive in several chunks, so the chunks are
                        // appended.
                        value.append(ch, start, length);
                    }
                }

                public void endElement(String uri, String localName, String qName) {
                    if (qName.equals("entry")) {
                        props.setProperty(key, value.toString());
                        // Cleared so that text after the closing tag is not added to the next
                        // entry.
                        value = null;
                    }
                }
            });
        }
        catch (ParserConfigurationException e) {
            // Only the message is kept, not the cause.
            throw new IOException(e.getMessage());
        }
        catch (SAXException e) {
            throw new InvalidPropertiesFormatException(e);
        }
    }
}
