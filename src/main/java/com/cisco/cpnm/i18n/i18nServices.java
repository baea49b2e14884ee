/*
 * Localizes date strings and font names through a ResourceBundleHandler, whose bundle is shared
 * statically with every other handler.
 */
package com.cisco.cpnm.i18n;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class i18nServices {

	ResourceBundleHandler rbh = new ResourceBundleHandler();

	
 /**
  * The pattern itself is the lookup key: time is parsed as US English with currentFormat, then
  * reformatted with the localized pattern. Any failure returns time unchanged.
  */
 public String getLocalizedtime(String time, String currentFormat) 
 	{
 	System.out.println(time);	
	SimpleDateFormat formatter = new SimpleDateFormat( currentFormat, new Locale("en", "US") );
	
	String localizedPattern = rbh.getString(currentFormat, currentFormat);
	SimpleDateFormat localizedFormatter = new SimpleDateFormat( localizedPattern );
	
    String dateInString = time;
        
	try{
         Date date = formatter.parse(dateInString);
         System.out.println(date);
         dateInString = localizedFormatter.format(date);  
    }catch(Exception ex){
     dateInString = time;
    }
  return  dateInString;
 }

  
  public String getlocalizedfont(String key)
  {
  	return rbh.getString(key, "serif");
  }
}
