/*
 * Generates, loads and times property bundles. Depending on the method called, one resource name
 * serves as a classpath resource, a bundle base name or an output file path. The generators write
 * 1999 numbered key/value pairs, either as XML properties or as plain properties lines. The
 * loaders fill props through XMLUtils or rb through ResourceBundle.getBundle. setBaseKeyNumber
 * must be called before a generator to offset the numbering.
 */
package com.cisco.cpnm.i18n;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.ResourceBundle;

public class XMLRBLoader {
    private String xmlResource;
    private Properties props;
    private ResourceBundle rb;
    private int baseKeyNumber;

    public XMLRBLoader(String xmlResource) {
        baseKeyNumber = 0;
        this.xmlResource = xmlResource;
        this.props = new Properties();
    }

    public void loadXMLProperties() {
        URL resourceURL;
        URLConnection conn;
        InputStream is;

        // The name is resolved relative to this class's package unless it starts with '/'. A
        // missing resource gives null, and the NullPointerException that follows is not caught by
        // the IOException handler.
        resourceURL = getClass().getResource(xmlResource);
        try {
            conn = resourceURL.openConnection();
            is = conn.getInputStream();
            try {
                XMLUtils.load(props, is);
            }
            finally {
                is.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void loadClassicProperties() {
        rb = ResourceBundle.getBundle(xmlResource);
    }
    
    public void exhibitClassicRB() {
        rb.getKeys();
    }

    public void exhibit() {
        System.out.println(props.toString());
    }


    public void generateXMLPairs() {
        OutputStream os;

        try {
            os = new FileOutputStream(xmlResource);
            Writer out = new OutputStreamWriter(os);
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            out.write("<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">\n");
            out.write("\t<properties>\n");
            // Writes i = 1..1999; with baseKeyNumber 1000 the first entry has key "aKey 1001",
            // with a space, and value "key1001".
            for (int i=1; i<2000; i++) {
                out.write("\t<entry key=\"aKey "+(i+baseKeyNumber)+"\">"+"key"+(i+baseKeyNumber)+"</entry>\n");
            }
            out.write("\t</properties>\n");
            out.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void generatePropertiesPairs() {
        OutputStream os;

        try {
            os = new FileOutputStream(xmlResource);
            Writer out = new OutputStreamWriter(os);
            for (int i=1; i<2000; i++) {
                // Unlike the XML generator, these keys have no space, as in aKey1001=key1001.
                out.write("aKey"+(i+baseKeyNumber)+"="+"key"+(i+baseKeyNumber)+"\n");
            }
            out.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setBaseKeyNumber(int aNumber) {
        baseKeyNumber = aNumber;
    }
    /**
     * Times ten ResourceBundle.getBundle loads of autoTrialRB_0..9 and prints the elapsed
     * milliseconds; a missing bundle throws MissingResourceException.
     */
    public static void main(String[] args) {
        long time1, time2;
        time1 = System.currentTimeMillis();
        for (int i=0; i<10; i++) {
            XMLRBLoader theLoader = new XMLRBLoader("com.cisco.cpnm.i18n.autoTrialRB_"+i);
            theLoader.loadClassicProperties();
        }
        time2 = System.currentTimeMillis();
        System.out.println("=========total loading time from XML file is: ===========");
        System.out.println(time2-time1);
    }
}
